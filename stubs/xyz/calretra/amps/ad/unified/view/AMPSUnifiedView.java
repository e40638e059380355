// Stand-in for the AMPS ad SDK core's self-render view part (xyz.calretra.amps.ad.unified.view.AMPSUnifiedView):
// a view and its width and height.
package xyz.calretra.amps.ad.unified.view;

import android.view.View;

public class AMPSUnifiedView {
    private View view;
    private int width;
    private int height;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
