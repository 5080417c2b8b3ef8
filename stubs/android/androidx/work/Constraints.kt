// Stand-in for WorkManager (androidx.work:work-runtime, an AAR not on Maven Central): workers are
// constructed and run directly; nothing schedules them.
package androidx.work

class Constraints(@JvmField val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED) {
    class Builder {
        private var requiredNetworkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder {
            requiredNetworkType = networkType
            return this
        }

        fun build(): Constraints = Constraints(requiredNetworkType)
    }
}
