/*
 * Encrypts and decrypts strings with AES in CBC mode, using the UTF-8 bytes of the given string
 * directly as the key. encrypt puts a fresh random 16-byte IV in front of the ciphertext and
 * Base64-encodes the whole. decrypt expects that exact layout and splits it back apart. Both
 * methods log any failure and return null instead of throwing. One Cipher instance is kept per
 * object and re-initialised on every call.
 */
package Util;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Crypto {
    /**
     * PKCS7 padding rounds the ciphertext up to the next multiple of 16 bytes. For example, 5
     * plaintext bytes become 16, and 16 bytes become 32.
     */
    private static final String AES_CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";
    /**
     * Matches the AES block size, which is the IV length CBC requires.
     */
    private static final int IV_SIZE_BYTES = 16;

    private Cipher cipher;
    private SecretKey secretKey;

    /**
     * If key or cipher setup throws, the exception is only logged and the affected fields remain
     * null.
     */
    public AES256Crypto(String key) {
        try {
            this.secretKey = this.generateSecretKey(key);
            this.cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);
        } catch (Exception e) {
            Log.e("Crypto", e.getMessage());
        }
    }

    private SecretKey generateSecretKey(String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // The key's byte length selects the AES variant: 16, 24 or 32 UTF-8 bytes give AES-128,
        // -192 or -256, and a character outside ASCII counts as more than one byte.
        byte[] keyBytes = key.getBytes("UTF-8");
        return new SecretKeySpec(keyBytes, "AES");
    }

    public String encrypt(String plainText) {
        try {
            // A new IV per call means encrypting the same text twice gives different output.
            byte[] ivData = this.generateRandomIV();

            IvParameterSpec iv = new IvParameterSpec(ivData);
            this.cipher.init(Cipher.ENCRYPT_MODE, this.secretKey, iv);

            byte[] plainBytes = plainText.getBytes(StandardCharsets.UTF_8);
            byte[] encryptedBytes = this.cipher.doFinal(plainBytes);

            // The IV takes bytes 0 to 15 and the ciphertext follows. For example, 5 bytes of
            // plaintext give 16 + 16 = 32 bytes, which Base64.DEFAULT encodes as 44 characters
            // plus a line break.
            byte[] dataBytes = new byte[ivData.length + encryptedBytes.length];
            System.arraycopy(ivData, 0, dataBytes, 0, ivData.length);
            System.arraycopy(encryptedBytes, 0, dataBytes, ivData.length, encryptedBytes.length);

            return Base64.encodeToString(dataBytes, Base64.DEFAULT);

        } catch (Exception e) {
            Log.e("Crypto", e.getMessage());
        }
        return null;
    }

    public String decrypt(String encodedText) {
        try {
            // Decoding with the same DEFAULT flag accepts the line breaks that encrypt added.
            byte[] rawDataBytes = Base64.decode(encodedText, Base64.DEFAULT);
            byte[] ivData = new byte[IV_SIZE_BYTES];
            // If the decoded data is shorter than 16 bytes, this length is negative and array
            // creation throws, which ends in the catch block.
            byte[] encryptedBytes = new byte[rawDataBytes.length - IV_SIZE_BYTES];

            System.arraycopy(rawDataBytes, 0, ivData, 0, IV_SIZE_BYTES);
            System.arraycopy(rawDataBytes, IV_SIZE_BYTES, encryptedBytes, 0, encryptedBytes.length);

            IvParameterSpec iv = new IvParameterSpec(ivData);
            cipher.init(Cipher.DECRYPT_MODE, this.secretKey, iv);

            // A wrong key or altered bytes usually fail here during padding removal.
            byte[] decryptedBytes = this.cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);

        } catch (Exception e) {
            Log.e("Crypto", e.getMessage());
        }

        return null;
    }

    private byte[] generateRandomIV() {
        byte[] iv = new byte[IV_SIZE_BYTES];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);

        return iv;
    }
}
