// Stands in for the device-info core (atd.info) of a third-party device-attestation SDK whose
// artefact is not available; only what the app.device.info providers call.
package atd.info

sealed class InfoResult<out T> {
    class Success<out T>(val value: T) : InfoResult<T>()

    class Failure(val reason: Reason) : InfoResult<Nothing>() {
        enum class Reason { NULL_OR_BLANK, UNSUPPORTED_OR_DEPRECATED, MISSING_PERMISSION }
    }

    object ResultFactory {
        object TextFactory {
            fun create(value: String): String = value
            fun success(value: String): InfoResult<String> = Success(value)
        }

        object ListFactory {
            fun create(value: List<String>): List<String> = value
            fun success(value: List<String>): InfoResult<List<String>> = Success(value)
        }

        object LongFactory {
            fun create(value: Long): Long = value
            fun success(value: Long): InfoResult<Long> = Success(value)
        }
    }
}
