// Stand-in for the ASNP ad SDK core's AdAdapter (app.adsdk.AdAdapter): a type only.
package app.adsdk;

public interface AdAdapter {
}
