// Stand-in for the ASNP ad SDK core's location (location.AsnpLocation): a type only.
package location;

public interface AsnpLocation {
}
