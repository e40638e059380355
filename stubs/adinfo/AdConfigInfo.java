// Stand-in for the ASNP ad SDK core's ad info part (adinfo.AdConfigInfo): a type only.
package adinfo;

public interface AdConfigInfo {
}
