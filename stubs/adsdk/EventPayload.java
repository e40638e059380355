// Stand-in for the ASNP ad SDK core's event payload (adsdk.EventPayload): a type only.
package adsdk;

public interface EventPayload {
}
