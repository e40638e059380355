// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.model.annotation.MacrosReplace):
// the macro a field's value replaces (IBaseMacrosMappingModel).
package xyz.calretra.common.v2.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MacrosReplace {
    String macros();
}
