// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.model.IBaseMacrosMappingModel): a
// model whose @MacrosReplace fields give a map from each macro to the field's value ("" when unset).
package xyz.calretra.common.v2.model;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import xyz.calretra.common.v2.model.annotation.MacrosReplace;

public abstract class IBaseMacrosMappingModel {

    public Map<String, String> getMacrosReplaceMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Field field : getClass().getDeclaredFields()) {
            MacrosReplace macro = field.getAnnotation(MacrosReplace.class);
            if (macro == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(this);
                map.put(macro.macros(), value == null ? "" : String.valueOf(value));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
