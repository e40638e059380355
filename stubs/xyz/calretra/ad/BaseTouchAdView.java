// Stand-in for the ASNP ad SDK core's touch ad view (xyz.calretra.ad.BaseTouchAdView): an ad view
// whose rendered content view takes touches; an intercepted touch is a click trigger.
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import render.RenderResult;

public class BaseTouchAdView extends AbstractAdView {
    protected View contentView;

    public BaseTouchAdView(Context context, String tag) {
        super(context, tag);
    }

    /** The core's render result: its view is the content view. */
    public void bindContent(RenderResult renderResult) {
        onContentBound(renderResult);
    }

    protected void onContentBound(RenderResult renderResult) {
        contentView = renderResult.getView();
    }

    protected void interceptTouch() {
        notifyEvent(ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER);
    }

    @Override
    protected void onAdDataReady() {
    }
}
