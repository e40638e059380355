/*
 * Frame layout from BaseAdFrameLayout that adds no behaviour of its own.
 */
package xyz.calretra.ad;

import android.content.Context;

public class DefaultAdModel extends BaseAdFrameLayout {
    public DefaultAdModel(Context context) {
        super(context);
    }
}
