package xyz.calretra.ad;

import android.widget.FrameLayout;

/**
 * Common FrameLayout base for ad layouts such as CountdownLayout.
 */
public class BaseAdFrameLayout extends FrameLayout {
    protected BaseAdFrameLayout() {
        super(null);
    }


}
