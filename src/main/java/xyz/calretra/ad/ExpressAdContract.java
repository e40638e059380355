package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import addata.AdData;
import adsdk.AdSlotStrategy;
import adsdk.EventHolderProvider;
import app.adsdk.AdType;

/**
 * 广告内容接口（具体实现为{@link ExpressAdPresenter}和{@link UnifiedExpressAdPresenter}）
 */
public interface ExpressAdContract extends EventHolderProvider {


    /**
     * 销毁
     */
    void destroy();

    /**
     * 绑定广告数据
     *
     * @param model 广告数据
     * @return 是否成功
     */
    boolean bindAdData(AdData model);

    /**
     * 渲染广告
     */
    void render();

    /**
     * 获取广告内容视图
     *
     * @return 内容视图
     */
    View getExpressView();

    /**
     * 广告内容构造工厂
     *
     */
    class ExpressAdFactory {


        /**
         * 创建广告工厂方法
         *
         * @param context  上下文
         * @param strategy 广告位
         * @return 代理对象
         */
        public static ExpressAdContract create(Context context, AdSlotStrategy strategy) {
            //这里我们需要根据类型检测直接构造不同的实现对象
            if (strategy.getAdType() == AdType.UNIFIED) {
                // Only the UNIFIED type gets the unified presenter. The strategy must be non-null,
                // because getAdType is called on it.
                return new UnifiedExpressAdPresenter(context, strategy);
            }
            // Every other ad type falls back to the express presenter.
            return new ExpressAdPresenter(context, strategy);
        }
    }


}
