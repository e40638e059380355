// Stand-in for the ASNP ad SDK's native ad API (nativead.NativeAd, also named gb.NativeAdApi): a
// self-rendered ad's content, its views and its listeners.
package nativead;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.adsdk.AdExposureListener;
import app.adsdk.CloseListener;
import app.adsdk.DownloadListener;
import unified.AdPattern;
import unified.UnifiedAdInfo;
import unified.UnifiedAdListener;
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedMediaView;

public interface NativeAd {
    void registerView(Activity activity, ASNPUnifiedExpressContainer container, List<View> clickViews);

    UnifiedAdInfo getAdInfo2();

    void setListener(UnifiedAdListener listener);

    void bindMediaView(Activity activity, ASNPUnifiedMediaView mediaView);

    void registerClickViews(List<View> clickViews);

    void setDownloadListener(DownloadListener listener);

    String getActionButtonText();

    String getAdLogoUrl();

    AdPattern getAdPattern();

    String getDesc();

    String getIconUrl();

    List<String> getImagesUrl();

    String getMainImageUrl();

    String getTitle();

    void setCloseListener(CloseListener listener);

    void setExposureListener(AdExposureListener listener);
}
