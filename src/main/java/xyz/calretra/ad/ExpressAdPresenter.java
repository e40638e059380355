/*
 * Renders an express ad. bindAdData stores the ad controller and reports whether it is valid.
 * render then enables the event holder and asks the controller's renderer to draw at the slot
 * size. On success, the render callback stores the resulting layout and dispatches RENDER_SUCCESS;
 * every failure path dispatches RENDER_FAILED with null data. Call bindAdData before render, and
 * read getExpressView only after success, since it is null until then. destroy releases the
 * controller and resets the holder.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import addata.AdData;
import app.adsdk.AdController;
import adsdk.AdSlotStrategy;
import adsdk.AdStrategy;
import app.adsdk.AdStrategyManager;
import app.adsdk.AdType;
import adsdk.EventHolder;
import adsdk.EventHolderProvider;
import adsdk.RenderData;

import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;
import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.log.SDKLog;

/**
 * 广告内容实现
 *
 */
public class ExpressAdPresenter implements ExpressAdContract, EventHolderProvider {



    /**
     * 广告内容视图
     */
    private NativeAdLayout expressView;

    /**
     * 事件接口
     */
    private final RenderEventListener adEventHolder;

    /**
     * 广告
     */
    private AdController expressAd;

    /**
     * 上下文
     */
    private final Context context;


    /**
     * 请求
     */
    private final AdSlotStrategy adRequest;

    /**
     * 广告渲染策略
     */
    private final AdStrategy adManager;


    public ExpressAdPresenter(Context context, AdSlotStrategy adRequest) {
        this.context = context;
        this.adRequest = adRequest;

        this.adEventHolder = new RenderEventListener();
        this.adManager = AdStrategyManager.getInstance().getOrCreateImplement(context);
    }

    /**
     * 获取广告大小，开屏广告未设置的宽高使用屏幕宽高
     *
     * @param adRequest 广告请求参数
     * @return 广告大小数组
     */
    private float[] getAdSize(AdSlotStrategy adRequest) {

        float[] size = adRequest.getSize();

        // Only splash ads are adjusted: a width or height of zero or less takes the screen's width
        // or height, so a splash size of {0, 500} becomes {screen width, 500}.
        if (adRequest.getAdType() == AdType.SPLASH) {

            if (size[0] <= 0) {

                size[0] = ScreenUtil.getScreenWidth(context);
            }

            if (size[1] <= 0) {

                size[1] = ScreenUtil.getScreenHeight(context);
            }
        }

        return size;
    }

    @Override
    public boolean bindAdData(AdData event) {
        // The ad data is the controller that renders and shows the ad.
        expressAd = event;
        return expressAd.isValid();
    }

    @Override
    public void render() {

        if (null != expressAd && expressAd.isValid()) {

            // The holder is enabled before rendering starts, so it is already enabled when the
            // callback dispatches its result.
            adEventHolder.enable();

            //显示广告。
            showAd(expressAd);

        } else {

            // A missing or invalid ad fails at once, with null render data.
            notifyRenderFailed(null);


        }

    }


    @Override
    public EventHolder getEventHolder() {
        return adEventHolder;
    }

    /**
     * 通知渲染失败
     */
    private void notifyRenderFailed(RenderData error) {

        this.adEventHolder.dispatchEvent(RenderController.RenderEvent.RENDER_FAILED, error);

    }


    @Override
    public void destroy() {
        if (null != expressAd) {
            expressAd.destroy();
            // Clearing the field makes a later render report failure instead of using a destroyed
            // ad.
            expressAd = null;
        }

        if (null != adEventHolder) {
            adEventHolder.reset();
        }

    }

    /**
     * 显示广告。
     *
     * @param ad 广告控制器
     */
    private void showAd(AdController ad) {

        RenderData renderData = ad.getConfig();

        // 渲染器不为空时才进行渲染
        if (null != renderData.getRenderer()) {

            // 获取不同格式广告的尺寸参数
            float[] size = getAdSize(adRequest);

            SDKLog.i("Render", "广告展示大小 " + size[0] + " " + size[1]);


            // Only a two-element size is used; the int casts truncate, so 320.7 becomes 320.
            if (size.length == 2) {

                int w_args = (int) size[0];
                int h_args = (int) size[1];

                // 设置显示大小
                renderData.getRenderer().setWidth(w_args);
                // 设置显示大小
                renderData.getRenderer().setHeight(h_args);
                // 设置渲染回调
                renderData.getRenderer().setRenderCallback(new RenderCallback());

                // 开始渲染
                renderData.getRenderer().render();
                // Returning here leaves the failure notice below for the no-renderer and
                // wrong-size cases only.
                return;
            }

        }



        notifyRenderFailed(null);

    }


    /**
     * 广告渲染回调
     */
    private class RenderCallback implements RenderData.RenderCallback {

        @Override
        public void onRenderSuccess(NativeAdLayout view) {
            // The view is stored before RENDER_SUCCESS is dispatched, so listeners can already
            // read it through getExpressView.
            expressView = view;
            adEventHolder.dispatchEvent(RenderController.RenderEvent.RENDER_SUCCESS, null);
        }

        @Override
        public void onRenderFail() {
            notifyRenderFailed(null);
        }
    }




    @Override
    public View getExpressView() {
        return expressView;
    }
}
