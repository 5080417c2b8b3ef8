/*
 * Stores one string encrypted with an RSA key pair kept in the Android Keystore under the alias
 * "lorsatecKeyPair". setValue creates the pair if it is absent, encrypts with the public key and
 * writes Base64 text to shared preferences. decryptMessage takes Base64 text, decrypts it with the
 * private key and returns a UTF-8 string. Key lookups go through keyPairExists and
 * getKeyStoreInstance, and almost every failure is rethrown as SecureStorageException carrying the
 * cause's message.
 */
package de.lorsatec.android.securestoragelibrary;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.pelvarel.mobileapp.universalapplication.R;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public final class KeystoreTool {
    /**
     * Encryption and decryption must use this same transformation, and it matches the PKCS1
     * padding the key pair is generated with.
     */
    private static final String ENCRYPTION_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String ENCRYPTION_PROVIDER = "AndroidKeyStoreBCWorkaround";

    public static String decryptMessage(Context context, String encryptedMessage) throws SecureStorageException {
        try {
            // Decryption names this provider explicitly, while setValue lets the platform choose
            // the provider.
            Cipher output = Cipher.getInstance(ENCRYPTION_ALGORITHM, ENCRYPTION_PROVIDER);
            output.init(Cipher.DECRYPT_MODE, getPrivateKey(context));
            // A malformed Base64 input or a wrong key fails here or while reading, and the catch
            // below turns that failure into a SecureStorageException.
            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(encryptedMessage, Base64.DEFAULT)), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // The stream yields plaintext one byte at a time until it returns -1, so the length of
            // the result is not known in advance.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            // Unboxes the collected bytes into a primitive array that the String constructor can
            // decode.
            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }

            return new String(bytes, 0, bytes.length, "UTF-8");
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e);
        }
    }

    /**
     * Encrypts the value with the stored key pair's public key (made on first use) and keeps it
     * as Base64 under "resourceId" in the "SecurePreferences" file, where the reader finds it.
     */
    public static void setValue(Context context, String value) throws SecureStorageException {
        try {
            // The key pair is made lazily, so the first setValue call creates it and later calls
            // reuse it.
            if (!keyPairExists()) {
                generateKeyPair();
            }
            Cipher input = Cipher.getInstance(ENCRYPTION_ALGORITHM);
            input.init(Cipher.ENCRYPT_MODE, getPublicKey(context));
            // RSA with PKCS1 padding encrypts a single block, so a value longer than the key
            // allows makes doFinal throw, and that surfaces as SecureStorageException.
            String encrypted = Base64.encodeToString(input.doFinal(value.getBytes("UTF-8")), Base64.DEFAULT);
            // Each call overwrites the previous value under the same key, and apply writes to disk
            // asynchronously.
            context.getApplicationContext().getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE)
                    .edit().putString("resourceId", encrypted).apply();
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e);
        }
    }

    private static void generateKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
        // Both purposes and the PKCS1 padding are set so that the one key pair serves both
        // setValue and decryptMessage.
        generator.initialize(new KeyGenParameterSpec.Builder("lorsatecKeyPair",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build());
        generator.generateKeyPair();
    }

    public static PublicKey getPublicKey(Context context) throws SecureStorageException {
        try {
            if (keyPairExists()) {
                // In the Android Keystore the public key is read from the certificate stored with
                // the pair.
                return getKeyStoreInstance().getCertificate("lorsatecKeyPair").getPublicKey();
            }

            throw new SecureStorageException(context.getString(R.string.message_keypair_does_not_exist), null);
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e);
        }
    }

    public static PrivateKey getPrivateKey(Context context) throws SecureStorageException {
        try {
            if (keyPairExists()) {
                // The Android Keystore takes a null password for its keys.
                return (PrivateKey) getKeyStoreInstance().getKey("lorsatecKeyPair", null);
            }

            throw new SecureStorageException(context.getString(R.string.message_keypair_does_not_exist), null);
        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e);
        }
    }

    public static boolean keyPairExists() throws SecureStorageException {
        try {
            // If the store itself fails to load, getKeyStoreInstance throws
            // SecureStorageException, which is passed on rather than turned into false.
            Key key = getKeyStoreInstance().getKey("lorsatecKeyPair", null);
            return key != null;
        } catch (NoSuchAlgorithmException e) {
            throw new SecureStorageException(e.getMessage(), e);
        } catch (KeyStoreException | UnrecoverableKeyException e) {
            return false;
        }
    }

    public static KeyStore getKeyStoreInstance() throws SecureStorageException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the store can be queried, and each call returns a newly
            // loaded instance.
            keyStore.load(null);
            return keyStore;

        } catch (Exception e) {
            throw new SecureStorageException(e.getMessage(), e);
        }
    }
}
