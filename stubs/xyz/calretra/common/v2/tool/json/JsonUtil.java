// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.tool.json.JsonUtil): org.json reads,
// and models mapped to and from JSON by their @JsonParseNode keys (through Gson; other fields are
// left out).
package xyz.calretra.common.v2.tool.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class JsonUtil {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.getAnnotation(JsonParseNode.class).key())
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    return field.getAnnotation(JsonParseNode.class) == null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static String getStringFromJson(JSONObject json, String key) {
        return json.optString(key, "");
    }

    /** Null when the text is not a JSON object. */
    public static JSONObject parseJSONObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static JSONObject parseEntry2Json(Object entry) {
        try {
            return new JSONObject(GSON.toJson(entry));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> T parseJson2Entry(JSONObject json, Class<T> type) {
        return GSON.fromJson(json.toString(), type);
    }
}
