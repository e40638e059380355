/*
 * Binds an ad view to its event dispatcher. bindView records the view and ad type and disables the
 * dispatcher, start enables it, and stop resets it. bindData stores the data, then calls the
 * subclass hook. notifyEvent sends a sensor trigger to the sensor manager, then passes the event
 * and bound view to the dispatcher, then to the optional tracker. bindView should therefore run
 * before any event is raised.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import addata.AdData;
import app.adsdk.AdType;
import adsdk.EventHolder;
import adsdk.EventHolderProvider;
import adsdk.EventTracker;
import adsdk.InteractionBinder;
import adsdk.SensorTriggerManager;

/**
 * 广告内容视图
 */
public abstract class AbstractAdView implements InteractionBinder<View, AdData>, EventHolderProvider {


    /**
     * 是否开始
     */
    protected boolean started = false;

    /**
     * 广告视图
     */
    protected View view;

    /**
     * ID
     */
    protected final String adSlotId;

    /**
     * 广告数据
     */
    protected AdData adData;

    /**
     * 事件功能
     */
    private final ClickEventListener eventDispatcher;

    /**
     * 上下文
     */
    protected final Context context;

    /**
     * 绑定模式
     */
    protected AdType adMode;

    /**
     * Optional; while it is null, notifyEvent dispatches events but does no tracking.
     */
    private EventTracker trackerListener;

    /**
     * 设置事件追踪监听
     *
     * @param trackerListener 追踪监听
     */
    public void setTrackerListener(EventTracker trackerListener) {
        this.trackerListener = trackerListener;
    }


    public AbstractAdView(Context context, String adSlotId) {

        this.eventDispatcher = new ClickEventListener();

        this.context = context.getApplicationContext();

        this.adSlotId = adSlotId;
    }

    /**
     * 由子类实现，提供广告视图和数据的准备接口。
     */
    protected abstract void onAdDataReady();

    /**
     * 停止并重置事件分发
     */
    @Override
    public void stop() {

        started = false;

        this.eventDispatcher.reset();
    }



    @Override
    public EventHolder getEventHolder() {

        return eventDispatcher;
    }


    /**
     * 分发事件消息，发送给上层应用层处理
     *
     * @param event 事件
     */
    protected void notifyEvent(ClickController.ClickEvent event) {

        // Only the Euler and shake triggers notify the sensor manager, which receives the ad type
        // recorded by bindView.
        if (event == ClickController.ClickEvent.EULER_INTERACTIVE_TRIGGER || event == ClickController.ClickEvent.SHAKE_INTERACTIVE_TRIGGER) {

            SensorTriggerManager.getInstance().getOrCreateImplement(context).onSensorTrigger(adMode);

        }

        // The dispatcher gets the view stored by bindView, which is null if bindView has not run
        // yet.
        this.eventDispatcher.dispatchEvent(event, view);

        if (null != trackerListener) {

            trackerListener.track(view, event.getEventCode());
        }

    }

    /**
     * 绑定对应触发事件数据到具体实现类上
     *
     * @param adData 数据
     */
    @Override
    public void bindData(AdData adData) {

        this.adData = adData;

        // The data is assigned first so the subclass hook can already read adData.
        onAdDataReady();
    }

    @Override
    public void start() {

        // 标记为已开始
        started = true;
        this.eventDispatcher.enable();

    }

    @Override
    public void bindView(View view, AdType adMode) {
        this.view = view;
        this.adMode = adMode;
        // Each bind leaves the dispatcher disabled until start() enables it again.
        this.eventDispatcher.disable(null);
    }
}
