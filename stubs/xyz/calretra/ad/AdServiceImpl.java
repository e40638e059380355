// Stand-in for the ASNP ad SDK core's ad service (xyz.calretra.ad.AdServiceImpl): a type only.
package xyz.calretra.ad;

import android.content.Context;

import adsdk.AdService;

class AdServiceImpl implements AdService {
    AdServiceImpl(Context context) {
    }
}
