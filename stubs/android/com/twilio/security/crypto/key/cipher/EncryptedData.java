// Stands in for a class of Twilio's security library (part of the Verify SDK AAR, outside Maven
// Central); only the members the code calls.
package com.twilio.security.crypto.key.cipher;

/** Ciphertext with the parameters needed to decrypt it. */
public final class EncryptedData {
    private final AlgorithmParametersSpec algorithmParameters;
    private final byte[] encrypted;

    public EncryptedData(AlgorithmParametersSpec algorithmParameters, byte[] encrypted) {
        this.algorithmParameters = algorithmParameters;
        this.encrypted = encrypted;
    }

    public AlgorithmParametersSpec getAlgorithmParameters() {
        return algorithmParameters;
    }

    public byte[] getEncrypted() {
        return encrypted;
    }
}
