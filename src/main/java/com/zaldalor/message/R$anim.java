/*
 * Holds a single animation resource identifier as a static int constant, and nothing else.
 */
package com.zaldalor.message;

public final class R$anim {

    public static final int stick_animation = 2130772083;

    private R$anim() {
    }
}
