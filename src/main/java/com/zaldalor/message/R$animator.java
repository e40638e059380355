/*
 * Holds two animator resource identifiers, 2130837538 and 2130837539, as constants.
 */
package com.zaldalor.message;

public final class R$animator {

    public static final int my_animator = 2130837538;

    public static final int stick_animation_2 = 2130837539;

    private R$animator() {
    }
}
