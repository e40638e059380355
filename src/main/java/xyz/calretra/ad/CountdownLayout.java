/*
 * Ad frame that starts its countdown when it is attached to a window. The countdown must be set
 * before attachment, because setting it afterwards does not start it; a null countdown is skipped.
 */
package xyz.calretra.ad;

import android.content.Context;

import xyz.calretra.common.v2.thread.timer.cd.PauseAbleCountDown;

public class CountdownLayout extends BaseAdFrameLayout {


    private PauseAbleCountDown countDown;

    public CountdownLayout(Context context) {
        super(context);
    }

    public void setCountDown(PauseAbleCountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.countDown != null) {
            this.countDown.start();
        }
    }
}
