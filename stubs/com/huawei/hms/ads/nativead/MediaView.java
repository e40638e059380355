// Stand-in for Huawei's ads SDK's media view (com.huawei.hms.ads.nativead.MediaView): a plain view
// that shows the media content's image.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        removeAllViews();
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(content.image.getDrawable());
        addView(imageView);
    }
}
