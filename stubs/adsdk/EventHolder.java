// Stand-in for the ASNP ad SDK core's event holder (adsdk.EventHolder): passes events to the part it
// is attached to, once enabled.
package adsdk;

public interface EventHolder<T, D, P> {
    void attach(T target);

    void enable();
}
