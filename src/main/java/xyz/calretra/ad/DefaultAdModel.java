package xyz.calretra.ad;

/**
 * Adds nothing to BaseAdFrameLayout.
 */
public class DefaultAdModel extends BaseAdFrameLayout {
}
