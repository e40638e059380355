package xyz.calretra.ad;

import android.content.Context;

import addata.AdData;
import adsdk.AdSlotStrategy;
import app.adsdk.AdViewBinder;
import app.adsdk.ExpressAdHandle;

/**
 * 广告展示器抽象接口
 */
public interface AdDisplay extends ExpressAdHandle{

    /**
     * 展示广告
     */
    void show();

    /**
     * 设置广告渲染监听
     * @param listener 渲染监听器
     */
    public void setListener(AdViewBinder listener);


    /**
     * The factory always builds an ExpressAdImpl, whatever the strategy or request model.
     */
    class AdDisplayFactory {

        /**
         * 创建广告渲染展示器
         * @param context 上下文
         * @param adSource 广告源
         * @param strategy 广告位策略
         * @param adRequestModel 广告请求模型
         * @return 广告渲染展示器
         */
        public static AdDisplay create(Context context, AdData adSource, AdSlotStrategy strategy, AdRequestModel adRequestModel) {
            // All four arguments are passed straight to the implementation, unchanged.
            return new ExpressAdImpl(context, adSource, strategy, adRequestModel);
        }

    }
}
