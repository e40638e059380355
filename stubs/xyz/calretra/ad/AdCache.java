// Stand-in for the ASNP ad SDK core's ad cache (xyz.calretra.ad.AdCache): a type only.
package xyz.calretra.ad;

import android.content.Context;

public class AdCache {
    public AdCache(Context context) {
    }
}
