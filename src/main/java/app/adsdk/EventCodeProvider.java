package app.adsdk;

/**
 * Implemented by types that expose an integer event code.
 */
public interface EventCodeProvider {

    /**
     * 获取事件code
     *
     * @return 事件code
     */
    int getEventCode();
}
