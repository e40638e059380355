// Stand-in for the ASNP ad SDK's native ad click listener (unified.UnifiedAdListener, also named
// gb.AdClickListener).
package unified;

public interface UnifiedAdListener {
    void onAdClicked();
}
