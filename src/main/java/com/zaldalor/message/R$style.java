/*
 * Maps style and theme names to int identifiers, ascending from 2131951629 to 2131952822 in the
 * character-code order of the names.
 */
package com.zaldalor.message;

public final class R$style {

    public static final int AppBaseTheme = 2131951629;

    public static final int BottomAnimation = 2131951911;

    public static final int CheckBox = 2131951916;

    public static final int LaunchTheme = 2131951946;

    public static final int MenuTextStyle = 2131951970;

    public static final int MyDialog = 2131951971;

    public static final int MyProgressBar = 2131951972;

    public static final int NoSpaceActionBarTheme = 2131951975;

    public static final int RadioButton = 2131952006;

    public static final int Theme_MyApplication = 2131952318;

    public static final int ToolBar_Title = 2131952430;

    /**
     * ToolBar_Title and Toolbar_SubTitle differ in the case of B, so each must be written exactly
     * as declared.
     */
    public static final int Toolbar_SubTitle = 2131952431;

    public static final int dialog_float_translucent = 2131952822;

    private R$style() {
    }
}
