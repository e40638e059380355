package app.adsdk;

/**
 * 广告加载监听器接口
 *
 */
public interface AdLoadListener {
    /**
     * 广告加载失败回调
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    void onAdLoadFailed(int errorCode, String message);

}
