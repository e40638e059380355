// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.encrypt.LinkedEncryptManager): the
// linked cipher; each id of the chain is an AES-CFB step keyed by that id (AesUtil).
package xyz.calretra.common.v2.encrypt;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;

import xyz.calretra.common.v2.encrypt.impl.AesUtil;
import xyz.calretra.common.v2.singleton.IAbstractManager;

public class LinkedEncryptManager extends IAbstractManager<ILinkedEncrypt> {
    private static final LinkedEncryptManager INSTANCE = new LinkedEncryptManager();

    public static LinkedEncryptManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected ILinkedEncrypt createNewImpl(Context context) {
        return new ILinkedEncrypt() {
            @Override
            public String encrypt(String text, String chain, B64Model model, boolean urlSafe) {
                Base64.Encoder encoder = urlSafe ? Base64.getUrlEncoder() : Base64.getEncoder();
                for (String id : chain.split(",")) {
                    text = encoder.encodeToString(AesUtil.cfb(Cipher.ENCRYPT_MODE, id.trim(), text.getBytes(StandardCharsets.UTF_8)));
                }
                return text;
            }

            @Override
            public String decrypt(String data, String chain, B64Model model, boolean urlSafe) {
                Base64.Decoder decoder = urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder();
                String[] ids = chain.split(",");
                try {
                    for (int i = ids.length - 1; i >= 0; i--) {
                        data = new String(AesUtil.cfb(Cipher.DECRYPT_MODE, ids[i].trim(), decoder.decode(data)), StandardCharsets.UTF_8);
                    }
                    return data;
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        };
    }
}
