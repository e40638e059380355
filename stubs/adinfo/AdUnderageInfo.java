// Stand-in for the ASNP ad SDK core's ad info part (adinfo.AdUnderageInfo): a type only.
package adinfo;

public interface AdUnderageInfo {
}
