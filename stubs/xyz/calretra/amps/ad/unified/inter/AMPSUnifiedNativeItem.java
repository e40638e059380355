// Stand-in for the AMPS ad SDK core's self-render item (xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem):
// the parts the app renders, binding its views to the ad, and its event listener.
package xyz.calretra.amps.ad.unified.inter;

import android.app.Activity;
import android.view.View;

import java.util.List;

import xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedView;

public interface AMPSUnifiedNativeItem {
    String getTitle();

    String getDesc();

    String getActionButtonText();

    AMPSUnifiedPattern getAdPattern();

    View getAdSourceLogo();

    AMPSUnifiedView getMainImageView();

    List<AMPSUnifiedView> getMainImageViews();

    AMPSAppDetail getAppDetail();

    boolean isValid();

    boolean isViewObject();

    int getEcpm();

    void setAdEventListener(AMPSUnifiedAdEventListener listener);

    void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer rootContainer, List<View> clickViews, List<View> creativeViews);

    void bindAdToMediaView(Activity activity, AMPSUnifiedMediaViewStub mediaView, AMPSUnifiedVideoListener videoListener);
}
