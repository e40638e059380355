// Stand-in for the AMPS ad SDK core's media slot of a self-render layout
// (xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub): a plain container the channel's media view goes in.
package xyz.calretra.amps.ad.unified.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMPSUnifiedMediaViewStub extends FrameLayout {
    public AMPSUnifiedMediaViewStub(Context context) {
        super(context);
    }

    public AMPSUnifiedMediaViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
