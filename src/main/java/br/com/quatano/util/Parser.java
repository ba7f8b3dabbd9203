/*
 * Encrypts and decrypts strings with Triple DES (DESede) under one fixed key, taking text in as
 * UTF-8 and giving ciphertext out as Base64 or hex text. The key spec, key factory, cipher and
 * secret key are all built by field initializers when an instance is made. All four public methods
 * share that one cipher and call init before each use, so no state carries over from the previous
 * call. A failure caught inside a method is printed and gives a null result.
 */
package br.com.quatano.util;

import br.com.quatano.sinesp.ocr.SCFinder;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.apache.geronimo.mail.util.Base64;
import org.apache.geronimo.mail.util.Hex;

public class Parser {

	public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

	private String algorithm = DESEDE_ENCRYPTION_SCHEME;

	/**
	 * DESedeKeySpec uses the first 24 bytes of this array and rejects a shorter one, so
	 * construction fails when the encoded value is under 24 bytes.
	 */
	byte[] keyBytes = SCFinder.$VLR.getBytes("UTF8");
	private KeySpec keySpec = new DESedeKeySpec(keyBytes);
	private SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
	private Cipher cipher = Cipher.getInstance(algorithm);
	SecretKey secretKey = keyFactory.generateSecret(keySpec);

	/**
	 * The throws clause is required because the field initializers above throw these checked
	 * exceptions; the body itself does nothing.
	 */
	public Parser() throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, NoSuchPaddingException {
	}

	public String decrypt(String encryptedString) {
		String decryptedText = null;
		try {
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] encryptedText = Base64.decode(encryptedString);
			byte[] plainText = cipher.doFinal(encryptedText);
			// Decoded with the platform's default charset, unlike decryptHex, which decodes UTF-8.
			decryptedText = new String(plainText);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return decryptedText;
	}

	public String decryptHex(String encryptedString) {
		String decryptedText = null;
		try {
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			// DESede works on 8-byte blocks, so valid input is a whole number of blocks; for
			// example, 16 hex characters decode to exactly one block, and other lengths end in a
			// caught block-size or padding exception and a null result.
			byte[] encryptedText = Hex.decode(encryptedString);
			byte[] plainText = cipher.doFinal(encryptedText);
			decryptedText = new String(plainText, "UTF-8");
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return decryptedText;
	}

	public String encrypt(String unencryptedString) {
		String encryptedString = null;
		try {
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			// A null argument fails here with a NullPointerException, which none of the catch
			// clauses handle.
			byte[] plainText = unencryptedString.getBytes("UTF8");
			byte[] encryptedText = cipher.doFinal(plainText);
			encryptedString = new String(Base64.encode(encryptedText));
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return encryptedString;
	}

	public String encryptHex(String unencryptedString) {
		String encryptedString = null;
		try {
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			byte[] plainText = unencryptedString.getBytes("UTF8");
			byte[] encryptedText = cipher.doFinal(plainText);
			// Each ciphertext byte becomes two hex characters, so one 8-byte block gives 16
			// characters, where encrypt's Base64 gives 12.
			encryptedString = new String(Hex.encode(encryptedText), "UTF-8");
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return encryptedString;
	}

}
