// Stand-in for the AMPS ad SDK core's self-render view part (xyz.calretra.amps.ad.unified.view.AMPSUnifiedView):
// a view and its width and height, handed to the core, which is not here.
package xyz.calretra.amps.ad.unified.view;

import android.view.View;

public class AMPSUnifiedView {
    public void setView(View view) {
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }
}
