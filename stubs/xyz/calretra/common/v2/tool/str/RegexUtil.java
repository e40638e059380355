// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.tool.str.RegexUtil): each macro in
// a text replaced by its value.
package xyz.calretra.common.v2.tool.str;

import java.util.Map;

public class RegexUtil {
    public static String replaceMacros(String text, Map<String, String> macros) {
        String result = text;
        for (Map.Entry<String, String> macro : macros.entrySet()) {
            result = result.replace(macro.getKey(), macro.getValue());
        }
        return result;
    }
}
