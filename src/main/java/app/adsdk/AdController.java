package app.adsdk;

import adsdk.RenderData;

/**
 * 广告控制器接口，提供广告的控制功能
 */
public interface AdController {
    /**
     * 展示广告
     */
    void show();

    /**
     * 广告是否有效
     *
     * @return true广告有效，false广告无效
     */
    boolean isValid();

    /**
     * 获取广告配置
     *
     * @return 广告配置
     */
    RenderData getConfig();

    /**
     * 销毁广告
     */
    void destroy();
}
