// Stand-in for the ASNP ad SDK core's ad view event (adapi.AdViewEvent): the child view it came from.
package adapi;

import xyz.calretra.ad.AdChildView;

public interface AdViewEvent {
    AdChildView getChildView();
}
