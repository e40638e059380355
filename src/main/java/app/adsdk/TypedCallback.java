/*
 * Generic callback that delivers one result of a CallbackResult subtype.
 */
package app.adsdk;

public interface TypedCallback<T extends CallbackResult> {
    void onResult(T result);
}
