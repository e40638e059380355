// Stand-in for the ASNP ad SDK's native ad info (unified.UnifiedAdInfo, also named gb.AdInfoModel): a
// type only.
package unified;

public interface UnifiedAdInfo {
}
