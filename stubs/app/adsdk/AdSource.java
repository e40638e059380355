// Stand-in for the ASNP ad SDK core's interaction source (app.adsdk.AdSource): a type only.
package app.adsdk;

public interface AdSource {
}
