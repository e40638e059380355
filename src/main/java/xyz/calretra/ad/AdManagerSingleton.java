/*
 * Keeps a single AdManagerSingleton in a static holder class, created on first access, and
 * supplies AdServiceImpl as the AdService built for a context.
 */
package xyz.calretra.ad;

import android.content.Context;

import adsdk.AdService;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 广告管理器单例
 *
 */
public class AdManagerSingleton extends IAbstractManager<AdService> {

    /**
     * 单例模式构造方法
     */
    private AdManagerSingleton() {
        // INSTANCE is still null while the holder is being initialised, so only a second
        // construction, such as through reflection, throws.
        if (InstanceHolder.INSTANCE != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    /**
     * 单例控制
     */
    private static class InstanceHolder {
        private static AdManagerSingleton INSTANCE = new AdManagerSingleton();
    }

    /**
     * 获取{@link AdManagerSingleton}实例
     *
     * @return 单例模式的{@link AdManagerSingleton}实例
     */
    public static AdManagerSingleton getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 创建新的{@link AdService}实例实现，提供新创建的实现实例
     *
     * @param context 调用方实现所在{@link Context}
     * @return 见描述
     */
    @Override
    protected AdService createNewImpl(Context context) {
        // Builds a new AdServiceImpl for the given context each time the base class asks for one.
        return new AdServiceImpl(context);
    }
}
