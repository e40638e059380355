/*
 * FrameLayout base whose protected constructor allows creation only by subclasses or by this
 * package.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdFrameLayout extends FrameLayout {
    protected BaseAdFrameLayout(Context context) {
        super(context);
    }


}
