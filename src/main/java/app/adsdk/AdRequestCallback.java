package app.adsdk;

import xyz.calretra.ad.AdRequestModel;

/**
 * 广告请求回调接口
 */
public interface AdRequestCallback {
    /**
     * 广告请求成功回调
     *
     * @param adapter      广告适配器实例
     */
    void onLoaded(AdAdapter adapter, AdRequestModel module);

    /**
     * 广告请求失败回调
     *
     * @param adapter   广告适配器实例
     * @param session   广告会话
     */
    void onFailed(AdAdapter adapter, AdSession session);

    /**
     * 广告关闭回调
     */
    void onClose();
}
