// Stand-in for the ASNP ad SDK core's feed item (app.adsdk.FeedItem): a type only.
package app.adsdk;

public interface FeedItem {
}
