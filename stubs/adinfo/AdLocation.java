// Stand-in for the ASNP ad SDK core's ad info part (adinfo.AdLocation): a type only.
package adinfo;

public interface AdLocation {
}
