// Stand-in for the Fuyou pay SDK's DES helper (com.talvatia.pay.utils.DesUtils): DES/ECB/PKCS5 with
// the key's first 8 bytes, the cipher text in Base64.
package com.talvatia.pay.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {
    public static String encryptDES(String content, String key) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8), key));
    }

    public static String decryptDES(String content, String key) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(content), key), StandardCharsets.UTF_8);
    }

    static byte[] run(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
