// Stands in for a class of Twilio's security library (part of the Verify SDK AAR, outside Maven
// Central); only the members the code calls.
package com.twilio.security.crypto.key.cipher;

/** The cipher parameters kept with encrypted data: their encoded bytes, provider and algorithm. */
public final class AlgorithmParametersSpec {
    private final byte[] encoded;
    private final String provider;
    private final String algorithm;

    public AlgorithmParametersSpec(byte[] encoded, String provider, String algorithm) {
        this.encoded = encoded;
        this.provider = provider;
        this.algorithm = algorithm;
    }

    public byte[] getEncoded() {
        return encoded;
    }

    public String getProvider() {
        return provider;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
