/*
 * Ordered parameter map for one request, plus state PayHttpClient reads: requestId, an optional
 * file list that makes the request multipart, and platform, which picks how the response is
 * handled. Callers fill contentJson with putContent, then encryptWithToken or encryptWithModel
 * DES-encrypts it into the message entry. sign computes a MAC over signFields and adds it together
 * with those fields. toJson caches its output, and put, putAll and clear drop that cache.
 */
package talvatia.pay.http;

import android.text.TextUtils;

import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.utils.DesUtils;
import com.talvatia.pay.utils.LogUtils;
import com.talvatia.pay.utils.MacEcbUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数
 */
public class RequestParams extends LinkedHashMap<String, Object> {
    /**
     * Current time in milliseconds as text; copied into the response's remark.
     */
    public String requestId;
    /**
     * When non-null, buildRequest sends multipart form data whatever the method.
     */
    public List<FormFilePart> files;

    // log开关
    public boolean logEnabled = true;
    // 是否启用缓存
    public boolean cacheEnabled = true;
    // 使用测试服？
    public boolean debugMode = false;
    // 参与签名的字段
    public HashMap<String, String> signFields = new HashMap<>();
    public HashMap<String, String> extraFields = new HashMap<>();
    // 保留顺序的字段
    public HashMap<String, String> orderedFields = new LinkedHashMap<>();
    // 请求平台
    public ResultScope platform;
    //加密类型
    public EncryptType signType;

    public JSONObject contentJson;

    private String cachedJson;


    public RequestParams() {
        this.requestId = "" + System.currentTimeMillis();
        this.platform = ResultScope.ALL;
        this.signType = EncryptType.NONE;
        contentJson = new JSONObject();
    }

    @Override
    public Object put(String key, Object value) {
        // Null values are dropped without storing anything or clearing the cache, and null is
        // returned instead of any previous value.
        if (value == null) {
            return null;
        }
        cachedJson = null;
        return super.put(key, value);
    }

    @Override
    public void clear() {
        // Also empties the side maps, but leaves contentJson, files and the other fields as they
        // are.
        cachedJson = null;
        super.clear();
        signFields.clear();
        extraFields.clear();
        orderedFields.clear();
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> map) {
        // Null or empty maps are ignored, keeping the cache.
        if (map != null && !map.isEmpty()) {
            cachedJson = null;
            super.putAll(map);
        }
    }


    public String toJson() {
        // Serializes the entries once; later calls return the cached string until a put, putAll or
        // clear.
        if (cachedJson == null)
            cachedJson = new JSONObject(this).toString();
        return cachedJson;
    }

    public RequestParams putContent(String key, Object value) {
        try {
            // A JSONException is printed and the entry skipped; the method still returns this for
            // chaining.
            contentJson.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Encrypts the current contentJson, so putContent calls must come first; mchnt_cd and order_id
     * are added only when non-empty, and message holds the DES result keyed by the pay model's
     * order token.
     */
    public void encryptWithToken(String mchntCd, String orderId) {
        String content = getContentJson();
        String orderToken = "";
        // 优先使用支付模型中的订单token
        if (FUPayManager.getInstance().getPayModel() != null) {
            orderToken = FUPayManager.getInstance().getPayModel().order_token;
        }
        LogUtils.i("contentJson=" + content);
        if (!TextUtils.isEmpty(mchntCd)) {
            put("mchnt_cd", mchntCd);
        }
        if (!TextUtils.isEmpty(orderId)) {
            put("order_id", orderId);
        }

        put("message", DesUtils.encryptDES(content, orderToken));
    }

    /**
     * The pay model's token wins; the given model's token is used only when no pay model is set.
     */
    public void encryptWithModel(FUPayParamModel paramModel, String mchntCd, String orderId) {
        String content = getContentJson();
        String orderToken = "";
        // 优先使用支付模型中的订单token，其次使用传入模型中的token
        if (FUPayManager.getInstance().getPayModel() != null) {
            orderToken = FUPayManager.getInstance().getPayModel().order_token;
        } else if (paramModel != null) {
            orderToken = paramModel.order_token;
        }
        LogUtils.i("contentJson=" + content);
        if (!TextUtils.isEmpty(mchntCd)) {
            put("mchnt_cd", mchntCd);
        }
        if (!TextUtils.isEmpty(orderId)) {
            put("order_id", orderId);
        }
        put("message", DesUtils.encryptDES(content, orderToken));
    }


    /**
     * 获取待加密的数据
     */
    public String getContentJson() {
        // Returns an empty string if serialization throws.
        String json = "";
        try {
            json = contentJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 按键名排序拼接签名字段，计算MAC签名后放入参数
     */
    public void sign(String key) {
        // With no key or no sign fields, nothing is signed and no sign entry is added.
        if (key == null)
            return;
        int size = signFields.size();
        if (size < 1)
            return;
        String[] keyArr = new String[size];
        signFields.keySet().toArray(keyArr);
        // Keys are sorted in natural String order so the signed text does not depend on HashMap
        // order. Example: {b=2, a=1} signs "a=1&b=2".
        Arrays.sort(keyArr);

        StringBuffer signSource = new StringBuffer();
        for (int i = 0; i < size; i++) {
            String k = keyArr[i];
            signSource.append(k).append("=").append(signFields.get(k));
            // No separator follows the last pair.
            if (i != size - 1)
                signSource.append("&");
        }
        // sign is inserted before the signed fields are copied into the map, so it precedes any of
        // them not already present.
        put("sign", MacEcbUtils.getMac(key, signSource.toString(), "utf-8"));
        putAll(signFields);
    }
}
