// Stand-in for se.simbio.encryption (the "Encryption" helper library), which is published only on JitPack,
// not on Maven Central. AES/CBC with a key derived by PBKDF2 from the key text and salt, Base64 output.
package se.simbio.encryption;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    private final Builder builder;

    private Encryption(Builder builder) {
        this.builder = builder;
    }

    public String encrypt(String data) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String data) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE);
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, builder.secretKey, new IvParameterSpec(builder.iv));
        return cipher;
    }

    public static class Builder {
        private byte[] iv;
        private String key;
        private String salt;
        private SecretKeySpec secretKey;

        public static Builder getDefaultBuilder(byte[] iv, String key, String salt) {
            Builder builder = new Builder();
            builder.iv = iv;
            builder.key = key;
            builder.salt = salt;
            return builder;
        }

        public Encryption build() throws NoSuchAlgorithmException {
            try {
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1, 128);
                secretKey = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
            } catch (java.security.spec.InvalidKeySpecException e) {
                throw new NoSuchAlgorithmException(e);
            }
            return new Encryption(this);
        }
    }
}
