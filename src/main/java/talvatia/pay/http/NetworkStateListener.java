package talvatia.pay.http;

/**
 * 网络情况回调
 */
public interface NetworkStateListener {

    /**
     * Wifi状态改变回调
     */
    void onWifiStateChanged(boolean disabled);

    /**
     * 有线状态改变事件回调
     */
    void onEthernetStateChanged(boolean connected);
}
