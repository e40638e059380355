// Stand-in for the ASNP ad SDK core's event listener (adsdk.EventListener): an event holder.
package adsdk;

public interface EventListener<T, D, P> extends EventHolder<T, D, P> {
}
