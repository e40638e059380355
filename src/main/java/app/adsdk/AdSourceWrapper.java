/*
 * Adapts a ClickInteractiveAdView to the AdSource type by exposing it as a public final field.
 */
package app.adsdk;

import xyz.calretra.ad.ClickInteractiveAdView;

public final class AdSourceWrapper implements AdSource {
    public final ClickInteractiveAdView source;

    public AdSourceWrapper(ClickInteractiveAdView source) {
        this.source = source;
    }
}
