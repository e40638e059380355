// Stand-in for Huawei's ads SDK's creative image (com.huawei.hms.ads.Image): a solid grey
// rectangle of the image's size.
package com.huawei.hms.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class Image {
    private final int width;
    private final int height;
    private final GradientDrawable drawable = new GradientDrawable();

    Image(int width, int height) {
        this.width = width;
        this.height = height;
        drawable.setColor(Color.GRAY);
        drawable.setSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
