// Stand-in for the ASNP ad SDK core's error codes (adapi.AdErrorCode): an ad's error, handed to a view
// binder as its item.
package adapi;

import app.adsdk.FeedItem;

public enum AdErrorCode implements FeedItem {
    NULL_EXPRESS_VIEW, INVALID_MEDIA_STRUCT
}
