// Stand-in for the AMPS ad SDK core's root of a self-render layout
// (xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer): a plain container whose views a
// channel's own ad view wraps (AMPSRootInsertHelper).
package xyz.calretra.amps.ad.unified.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMPSUnifiedRootContainer extends FrameLayout {
    public AMPSUnifiedRootContainer(Context context) {
        super(context);
    }

    public AMPSUnifiedRootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
