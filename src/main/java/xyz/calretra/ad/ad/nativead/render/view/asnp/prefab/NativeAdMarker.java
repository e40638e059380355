/*
 * Declares an empty final class with no members or behavior.
 */
package xyz.calretra.ad.ad.nativead.render.view.asnp.prefab;

public final class NativeAdMarker {
}
