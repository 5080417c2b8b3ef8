// Stand-in for the Adyen client-side encryption library (an AAR of the payment SDK, not on Maven Central).
// Each non-empty field is put in a small JSON object with its generation time, encrypted with a fresh
// AES-128-GCM key, and that key is encrypted with the RSA public key given as "exponent|modulus" in hex
// (the form the payment server hands out). Result: "adyenan0_1_1$" + base64(RSA(aesKey)) + "$" +
// base64(iv + ciphertext).
package com.adyen.checkout.cse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardEncrypter {
    private static final SecureRandom RANDOM = new SecureRandom();

    private CardEncrypter() {
    }

    public static EncryptedCard encryptFields(UnencryptedCard card, String publicKey) {
        BigInteger[] key = parse(publicKey);
        String time = java.time.Instant.now().toString();
        return new EncryptedCard(encrypt("number", card.number, time, key), encrypt("expiryMonth", card.expiryMonth, time, key),
                encrypt("expiryYear", card.expiryYear, time, key), encrypt("cvc", card.cvc, time, key));
    }

    /** The "exponent|modulus" key (hex) as its two numbers. */
    private static BigInteger[] parse(String publicKey) {
        String[] parts = publicKey == null ? new String[0] : publicKey.split("\\|");
        if (parts.length != 2) throw new IllegalArgumentException("Invalid public key: expected exponent|modulus");
        try {
            return new BigInteger[] {new BigInteger(parts[0], 16), new BigInteger(parts[1], 16)};
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid public key", e);
        }
    }

    /** RSA with PKCS#1 v1.5 padding (type 2) of the data under the key. */
    private static byte[] rsa(byte[] data, BigInteger[] key) {
        int k = (key[1].bitLength() + 7) / 8;
        if (data.length > k - 11) throw new IllegalArgumentException("Invalid public key: too short for the card key");
        byte[] block = new byte[k];
        block[1] = 2;
        for (int i = 2; i < k - data.length - 1; i++) {
            byte b;
            do {
                b = (byte) RANDOM.nextInt(256);
            } while (b == 0);
            block[i] = b;
        }
        System.arraycopy(data, 0, block, k - data.length, data.length);
        byte[] sealed = new BigInteger(1, block).modPow(key[0], key[1]).toByteArray();
        byte[] out = new byte[k];
        int from = Math.max(0, sealed.length - k);
        System.arraycopy(sealed, from, out, k - (sealed.length - from), sealed.length - from);
        return out;
    }

    private static String encrypt(String field, String value, String time, BigInteger[] key) {
        if (value == null || value.isEmpty()) return null;
        try {
            String plain = new JSONObject().put(field, value).put("generationtime", time).toString();
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            SecretKey aesKey = generator.generateKey();
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
            byte[] sealed = aes.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] body = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, body, 0, iv.length);
            System.arraycopy(sealed, 0, body, iv.length, sealed.length);
            Base64.Encoder b64 = Base64.getEncoder();
            return "adyenan0_1_1$" + b64.encodeToString(rsa(aesKey.getEncoded(), key)) + "$" + b64.encodeToString(body);
        } catch (GeneralSecurityException | JSONException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }
}
