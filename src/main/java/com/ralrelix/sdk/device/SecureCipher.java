/*
 * Encrypts and decrypts byte arrays with AES under a key derived once from a password. Each
 * encryption uses a fresh random 16-byte IV and puts it in front of the ciphertext. Decryption
 * splits that same layout back apart. Two instances built from the same password derive the same
 * key, so either one can decrypt the other's output.
 */
package com.ralrelix.sdk.device;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureCipher {

	/**
	 * Holds 16 key bytes, because the derivation requests 128 bits. That makes this an AES-128
	 * key.
	 */
	public final SecretKeySpec key;
	/**
	 * One SecureRandom is shared by all instances and is used only for IVs.
	 */
	public static final SecureRandom rand = new SecureRandom();

	/**
	 * Derives an AES key from the password with PBKDF2 and an all-zero salt.
	 */
	public SecureCipher(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
		// These fixed parameters make derivation deterministic: the same password always gives the
		// same key bytes.
		final int initialIterations = 3;
		final int finalKeyLength = 128;
		final byte[] salt = new byte[8];
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, initialIterations, finalKeyLength);
		byte[] keyBytes = factory.generateSecret(keySpec).getEncoded();

		key = new SecretKeySpec(keyBytes, "AES");
	}

	/**
	 * Each call returns a new array filled with random bytes. The length must match the 16 bytes
	 * that decrypt reads back.
	 */
	public byte[] generateIv() {
		final byte[] iv = new byte[16];
		rand.nextBytes(iv);
		return iv;
	}

	/**
	 * Returns the IV followed by the ciphertext.
	 */
	public final byte[] encrypt(final byte[] plaintext) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// A new IV is drawn for every call, so encrypting the same plaintext twice gives different
		// outputs.
		IvParameterSpec ivSpec = new IvParameterSpec(generateIv());

		Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);

		// The padding fills the data up to whole 16-byte blocks. For example, a 10-byte plaintext
		// gives 16 ciphertext bytes and 32 bytes in total, and an empty plaintext still gives one
		// full padding block.
		byte[] ciphertext = cipher.doFinal(plaintext);

		byte[] ivWithCiphertext = new byte[ivSpec.getIV().length + ciphertext.length];

		System.arraycopy(ivSpec.getIV(), 0, ivWithCiphertext, 0, ivSpec.getIV().length);
		System.arraycopy(ciphertext, 0, ivWithCiphertext, ivSpec.getIV().length, ciphertext.length);

		return ivWithCiphertext;
	}

	/**
	 * The input must start with the 16-byte IV. With fewer than 16 bytes, the first arraycopy
	 * throws IndexOutOfBoundsException. A wrong password or damaged data surfaces as an exception
	 * from doFinal or as wrong plaintext.
	 */
	public final byte[] decrypt(final byte[] ivWithCiphertext) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		final byte[] iv = new byte[16];

		System.arraycopy(ivWithCiphertext, 0, iv, 0, iv.length);

		IvParameterSpec ivSpec = new IvParameterSpec(iv);

		// Everything after the IV is ciphertext. A 32-byte input yields a 16-byte ciphertext.
		byte[] ciphertext = new byte[ivWithCiphertext.length - iv.length];

		System.arraycopy(ivWithCiphertext, iv.length, ciphertext, 0, ciphertext.length);

		Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

		return cipher.doFinal(ciphertext);
	}
}
