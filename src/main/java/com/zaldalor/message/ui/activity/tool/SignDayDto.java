/*
 * Holds one day's name and sign flag as strings; the flag's accessors are is_sign and set_sign.
 */
package com.zaldalor.message.ui.activity.tool;

public final class SignDayDto {
    private String name;

    private String is_sign;

    public String getName() {
        return name;
    }

    public String is_sign() {
        return is_sign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_sign(String is_sign) {
        this.is_sign = is_sign;
    }
}
