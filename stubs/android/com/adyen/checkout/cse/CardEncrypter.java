// Stand-in for the Adyen client-side encryption library (an AAR of the payment SDK, not on Maven Central).
// Each non-empty field is put in a small JSON object with its generation time, encrypted with a fresh
// AES-128-GCM key, and that key is encrypted with the RSA public key given as "exponent|modulus" in hex
// (the form the payment server hands out). Result: "adyenan0_1_1$" + base64(RSA(aesKey)) + "$" +
// base64(iv + ciphertext).
package com.adyen.checkout.cse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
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
        PublicKey key = parse(publicKey);
        String time = java.time.Instant.now().toString();
        return new EncryptedCard(encrypt("number", card.number, time, key), encrypt("expiryMonth", card.expiryMonth, time, key),
                encrypt("expiryYear", card.expiryYear, time, key), encrypt("cvc", card.cvc, time, key));
    }

    private static PublicKey parse(String publicKey) {
        String[] parts = publicKey == null ? new String[0] : publicKey.split("\\|");
        if (parts.length != 2) throw new IllegalArgumentException("Invalid public key: expected exponent|modulus");
        try {
            return KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(parts[1], 16), new BigInteger(parts[0], 16)));
        } catch (GeneralSecurityException | NumberFormatException e) {
            throw new IllegalArgumentException("Invalid public key", e);
        }
    }

    private static String encrypt(String field, String value, String time, PublicKey key) {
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
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, key);
            Base64.Encoder b64 = Base64.getEncoder();
            return "adyenan0_1_1$" + b64.encodeToString(rsa.doFinal(aesKey.getEncoded())) + "$" + b64.encodeToString(body);
        } catch (GeneralSecurityException | JSONException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }
}
