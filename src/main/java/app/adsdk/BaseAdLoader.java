/*
 * Base for ad loaders. The constructor builds the core ApiHolder from the subclass's ad type,
 * context and config, and setListener attaches the listener and starts the load in one call.
 */
package app.adsdk;

import android.content.Context;

/**
 * 广告加载器基类
 */
public abstract class BaseAdLoader<C extends BaseConfig, L extends AdLoadListener> {
    protected C config;
    protected Context context;
    private final ApiHolder<C, L> loaderCore;

    public BaseAdLoader(Context context, C config) {
        this.context = context;
        this.config = config;
        // getAdType runs here, inside the base constructor, so it must not rely on subclass
        // fields.
        loaderCore = ApiHolder.Factory.create(getAdType(), context, config);
    }


    /**
     * 设置广告加载监听器并开始加载
     *
     * @param listener 加载监听器
     */
    protected void setListener(L listener) {
        loaderCore.setLoadListener(listener);
        loaderCore.load();
    }

    /**
     * 获取核心加载器
     *
     * @return core
     */
    protected ApiHolder<C, L> getLoaderCore() {
        return loaderCore;
    }

    /**
     * 获取广告类型
     *
     * @return adType
     */
    protected abstract AdType getAdType();

}
