/*
 * Lists attribute identifiers used by three custom views. R$styleable repeats these exact values
 * in its arrays, so a value changed here must change there too.
 */
package com.zaldalor.message;

public final class R$attr {

    public static final int WidthOrHeight = 2130968578;

    /**
     * This value, 2130968938, is element 0 of R$styleable.FlowTagView.
     */
    public static final int columnSize = 2130968938;

    public static final int highLineTextColor = 2130969209;

    public static final int isFixed = 2130969245;

    public static final int lineSpacing = 2130969499;

    public static final int lineSpacing2 = 2130969500;

    public static final int lrcTextColor = 2130969541;

    public static final int ratio = 2130969819;

    public static final int tagSpacing = 2130970215;

    public static final int textSize = 2130970282;

    private R$attr() {
    }
}
