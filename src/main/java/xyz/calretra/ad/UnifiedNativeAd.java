package xyz.calretra.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

import adsdk.AdSlotStrategy;
import app.adsdk.AdRequestParams;
import app.adsdk.ExpressAdHandle;
import unified.AdPattern;
import unified.UnifiedAdInfo;
import unified.UnifiedAdListener;

import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedMediaView;

/**
 * 信息流广告接口
 * 该接口继承了{@link ExpressAdHandle}接口。
 */
public interface UnifiedNativeAd extends ExpressAdHandle {

    /**
     * 注册广告视图
     *
     *
     * @param activity 当前活动上下文
     * @param container 广告容器
     * @param clickViews 被监听的集合列表
     */
    void registerView(Activity activity, ASNPUnifiedExpressContainer container, List<View> clickViews);

    /**
     * 获取原生广告模型
     *
     * @return 内容模式
     */
    UnifiedAdInfo getAdInfo2();

    /**
     * 设置监听器
     *
     * @param closeListener 监听器
     */
    void setListener(UnifiedAdListener closeListener);

    /**
     * 媒体视图展示
     * @param activity 当前活动上下文
     * @param mediaContainer 媒体容器
     */
    void bindMediaView(Activity activity, ASNPUnifiedMediaView mediaContainer);

    /**
     * 为list中的控件注册点击事件
     * @param clickViews 需要被监听的view
     */
    void registerClickViews(List<View> clickViews);

    /**
     * 获取广告的行为点文字
     *
     * @return 行为文字
     */
    String getActionButtonText();

    /**
     * 获取广告logo图标的URL
     *
     * @return 广告logo图标的URL
     */
    String getAdLogoUrl();


    /**
     * 获取广告内容模式
     *
     * @return 广告内容
     */
    AdPattern getAdPattern();


    /**
     * 获取广告描述
     *
     * @return 广告描述
     */
    String getDesc();

    /**
     * 获取icon 的 URL
     *
     * @return 图像（图片URL）
     */
    String getIconUrl();


    /**
     * 获取广告多图链接集
     *
     * @return 广告图片链接集
     */
    List<String> getImagesUrl();


    /**
     * 获取主要图像
     *
     * @return 主要图像（图片URL）
     */
    String getMainImageUrl();

    /**
     * 获得标题
     *
     * @return 标题字符串
     */
    String getTitle();

    /**
     * 代理类的工厂
     */
    class UnifiedNativeAdFactory {


        /**
         * 创建对应的代理
         *
         * @param context       上下文
         * @param strategy      广告位策略
         * @param requestParams 广告素材
         * @param launcher      请求发起者
         * @return 见描述
         */
        public static UnifiedNativeAd create(Context context, AdSlotStrategy strategy, AdRequestParams requestParams, RequestLauncher launcher) {
            // Always returns a UnifiedNativeAdImpl. The arguments are passed through unchanged.
            return new UnifiedNativeAdImpl(context, strategy, requestParams, launcher);
        }
    }


}
