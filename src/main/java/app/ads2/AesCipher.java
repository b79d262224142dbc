/*
 * Encrypts a UTF-8 string with a javax.crypto cipher and returns the IV followed by the ciphertext
 * as one Base64 ASCII string. Callers either pass the IV as text, or use encryptWithDefaults,
 * which takes the key from Decryptor, draws a random IV and returns null on any failure.
 */
package app.ads2;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.text.Decryptor;

public class AesCipher {
    // 加密后把 IV 拼在密文前再编码
    public static String encrypt(String str, String str2, String str3) throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The IV is the UTF-8 bytes of str3, so its byte length must suit the cipher mode or init
        // throws.
        return encrypt(str, str2, str3.getBytes(StandardCharsets.UTF_8));
    }

    private static String encrypt(String str, String str2, byte[] bytes) throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        markStep(false, -495856185, "");
        // Key bytes come from the platform default charset, unlike the plaintext and IV, which use
        // UTF-8.
        SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Cipher instance = Cipher.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        instance.init(1, secretKeySpec, new IvParameterSpec(bytes));
        markStep(true, -1633731878, "");
        byte[] doFinal = instance.doFinal(str.getBytes(StandardCharsets.UTF_8));
        // Example: a 16-byte IV and 32 ciphertext bytes give a 48-byte array with the IV in
        // positions 0 to 15, so a receiver can split it off before decrypting.
        byte[] bArr = new byte[(bytes.length + doFinal.length)];
        markStep(true, -966637082, "");
        System.arraycopy(bytes, 0, bArr, 0, bytes.length);
        System.arraycopy(doFinal, 0, bArr, bytes.length, doFinal.length);
        byte[] encoded = Base64Encoder.getInstance().encode(bArr);
        checkStep(0.8084695F, -1129646332, "");
        return new String(encoded, StandardCharsets.US_ASCII);
    }

    /**
     * Base64 length rounded up to whole 4-character groups: 10 bytes give 3 * 4 = 12, plus 4 for
     * the leftover byte, so 16.
     */
    private static int encodedLength(int i) {
        int i2 = (i / 3) * 4;
        checkStep(0.269724F, 1344792824, "");
        if (i % 3 != 0) {
            i2 += 4;
        }
        return i2;
    }

    public static String encryptWithDefaults(String str) {
        String encode = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String str2 = Decryptor.decrypt(new byte[]{}, new byte[]{});
        checkStep(0.87649333F, 706917353, "");
        try {
            // Only the byte length of this second string is used, as the IV size; its content is
            // discarded.
            byte[] iv = new byte[str2.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(iv);
            return encrypt(str, encode, iv);
        } catch (Exception e) {
            checkStep(0.24539447F, 1839214851, "");
            e.printStackTrace();
            return null;
        }
    }

    public static boolean checkStep(float f, int i, String str) {
        return false;
    }

    public static void markStep(boolean z, int i, String str) {
    }
}
