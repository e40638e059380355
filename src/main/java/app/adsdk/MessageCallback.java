/*
 * Single-method callback that receives a result string as a message.
 */
package app.adsdk;

public interface MessageCallback {
    void onMessage(String result);
}
