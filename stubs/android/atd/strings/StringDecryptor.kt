// Stands in for the string decryptor (atd.strings) of a third-party device-attestation SDK whose
// artefact is not available. The strings it hides stay hidden: this decodes nothing and returns
// an opaque token made from the id. It runs in static initialisers, so it never throws.
package atd.strings

object StringDecryptor {
    @JvmStatic
    fun decrypt(id: Long): String = "atd#" + java.lang.Long.toHexString(id)
}
