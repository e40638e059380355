/*
 * Reads typed values from a ConfigModel's extras map, falling back when the model, the map or the
 * key is missing or the value has another type.
 */
package xyz.calretra.ad;

import java.util.Map;

import sdk.config.ConfigModel;

final class ExtraValues {

    /**
     * Gives "" as the fallback; for example, an Integer 5 stored under the key yields "".
     */
    static String getStringExtra(ConfigModel configModel, String key) {
        Map<String, Object> extras = configModel == null ? null : configModel.getExtras();
        if (extras == null) {
            return "";
        }
        Object value = extras.get(key);
        return value instanceof String ? (String) value : "";
    }

    /**
     * A value that is not a Boolean, such as the String "true", yields defaultValue.
     */
    static boolean getBooleanExtra(ConfigModel configModel, String key, boolean defaultValue) {
        Map<String, Object> extras = configModel == null ? null : configModel.getExtras();
        if (extras == null) {
            return defaultValue;
        }
        Object value = extras.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
