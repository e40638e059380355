/*
 * Pairs attribute arrays with index constants. Each array holds R$attr values in ascending order,
 * and each constant named Array_attribute gives that attribute's position in its array; for
 * example, LrcView[3] is 2130970282, which is R$attr.textSize.
 */
package com.zaldalor.message;

public final class R$styleable {

    /**
     * Index values repeat (0 occurs three times), so they are not resource ids and only have
     * meaning against their own array.
     */
    public static final int FlowTagView_columnSize = 0;

    public static final int FlowTagView_isFixed = 1;

    public static final int FlowTagView_lineSpacing2 = 2;

    public static final int FlowTagView_tagSpacing = 3;

    public static final int LrcView_highLineTextColor = 0;

    public static final int LrcView_lineSpacing = 1;

    public static final int LrcView_lrcTextColor = 2;

    public static final int LrcView_textSize = 3;

    public static final int RatioImageView_WidthOrHeight = 0;

    public static final int RatioImageView_ratio = 1;

    public static final int[] FlowTagView = { 2130968938, 2130969245, 2130969500, 2130970215 };

    /**
     * This array is empty and has no index constants to match, so reading attributes through it
     * yields nothing.
     */
    public static final int[] HomeItemImageView1 = {};

    public static final int[] LrcView = { 2130969209, 2130969499, 2130969541, 2130970282 };

    public static final int[] RatioImageView = { 2130968578, 2130969819 };

    private R$styleable() {
    }
}
