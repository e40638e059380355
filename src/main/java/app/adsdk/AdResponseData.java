/*
 * Wraps an encrypted ad response string. decrypt2 must run first, because it decrypts the text and
 * parses it into the JSON object that getId, getSpaceId and getJson read. Until decrypt2 runs, or
 * when the input is empty, those getters return an empty string or null.
 */
package app.adsdk;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;
import xyz.calretra.common.v2.tool.json.JsonUtil;

public class AdResponseData {
    private final String encryptedData;
    private JSONObject json;

    public AdResponseData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    /**
     * 获取广告位id
     *
     * @return 广告位id，没有时返回空串
     */
    public String getSpaceId() {
        String spaceId = "";
        if (json != null) {
            JSONObject ext = JsonUtil.getJSONObject(json, "ext");
            if (ext != null) {
                // The space id is read from the nested ext object, not from the top level of the
                // response.
                spaceId = JsonUtil.getStringFromJson(ext, "spaceId");
            }
        }
        return spaceId;
    }

    /**
     * 对请求回的数据进行解密
     *
     * @param context 上下文
     */
    public void decrypt2(Context context) {
        if (!TextUtils.isEmpty(encryptedData)) {
            // The decryptor comes from a manager scoped to the Context, so a Context is required
            // even though only the stored string is decrypted.
            json = JsonUtil.parseJSONObject(LinkedEncryptManager.getInstance().getOrCreateImplement(context)
                    .decrypt(encryptedData, "101,1001", ILinkedEncrypt.B64Model.STEP_BY_STEP, true));
        }
    }

    /**
     * 获取广告id
     *
     * @return 广告id，没有时返回空串
     */
    public String getId() {
        String id = "";
        if (json != null) {
            id = JsonUtil.getStringFromJson(json, "id");
        }
        return id;
    }

    public JSONObject getJson() {
        return json;
    }
}
