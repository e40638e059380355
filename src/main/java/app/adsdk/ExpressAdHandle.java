package app.adsdk;

import android.view.View;

import adinfo.AdInfo;

/**
 * Handle for a loaded express ad. It gives the ad's info and view, accepts close, download and
 * exposure listeners, and is released through destroyAd.
 */
public interface ExpressAdHandle {
    /**
     * 获取广告信息
     *
     * @return 广告信息
     */
    AdInfo getAdInfo();

    /**
     * 获取广告展示试图
     *
     * @return 展示view
     */
    View getExpressView();

    /**
     * 关闭的点击监听
     *
     * @param listener 关闭监听
     */
    void setCloseListener(CloseListener listener);

    /**
     * 设置下载监听
     *
     * @param listener 下载监听
     */
    void setDownloadListener(DownloadListener listener);

    /**
     * 设置广告展示监听
     *
     * @param listener 广告展示监听
     */
    void setExposureListener(AdExposureListener listener);

    /**
     * 销毁广告
     */
    void destroyAd();
}
