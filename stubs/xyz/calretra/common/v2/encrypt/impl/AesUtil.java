// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.encrypt.impl.AesUtil): AES-128 in
// CFB mode (javax.crypto), its key and IV taken from the SHA-256 digest of a key text.
package xyz.calretra.common.v2.encrypt.impl;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    private static final String PRICE_KEY = "asnp-price";

    /** The text encrypted with the price key, in Base64. */
    public static String encryptCFB(String text) {
        return Base64.getEncoder().encodeToString(cfb(Cipher.ENCRYPT_MODE, PRICE_KEY, text.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] cfb(int mode, String key, byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(digest, 16, 16));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
