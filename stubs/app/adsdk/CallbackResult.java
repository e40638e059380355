// Stand-in for the ASNP ad SDK core's CallbackResult (app.adsdk.CallbackResult): a type only.
package app.adsdk;

public interface CallbackResult {
}
