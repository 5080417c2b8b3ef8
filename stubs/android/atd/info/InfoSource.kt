// Stands in for the device-info core (atd.info) of a third-party device-attestation SDK whose
// artefact is not available: the base of the app.device.info providers.
package atd.info

abstract class InfoSource {
    abstract fun read(): InfoResult<*>
}
