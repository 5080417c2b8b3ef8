// Stand-in for WorkManager (androidx.work:work-runtime, an AAR not on Maven Central): workers are
// constructed and run directly; nothing schedules them.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
