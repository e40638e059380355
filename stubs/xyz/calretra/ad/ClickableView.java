// Stand-in for the ASNP ad SDK core's clickable view (xyz.calretra.ad.ClickableView): whether an ad
// container takes clicks, and whether it intercepts touches at once.
package xyz.calretra.ad;

public interface ClickableView {
    boolean isClickable();

    boolean isInterceptEnabled();
}
