// Stand-in for the ASNP ad SDK core's event holder provider (adsdk.EventHolderProvider).
package adsdk;

public interface EventHolderProvider {
    EventHolder getEventHolder();
}
