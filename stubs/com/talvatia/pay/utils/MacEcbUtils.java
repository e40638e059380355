// Stand-in for the Fuyou pay SDK's MAC helper (com.talvatia.pay.utils.MacEcbUtils): the source's
// 8-byte blocks (zero-padded) XORed together, DES-encrypted with the key, in upper-case hex.
package com.talvatia.pay.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

public class MacEcbUtils {
    public static String getMac(String key, String src, String charset) {
        byte[] data = src.getBytes(Charset.forName(charset));
        byte[] block = new byte[8];
        for (int i = 0; i < data.length; i++) block[i % 8] ^= data[i];
        byte[] mac = DesUtils.run(Cipher.ENCRYPT_MODE, block, key);
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 8; i++) hex.append(String.format("%02X", mac[i]));
        return hex.toString();
    }
}
