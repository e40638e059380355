// Stand-in for the ASNP ad SDK core's registrable (adsdk.Registrable): a part that registers itself.
package adsdk;

public interface Registrable {
    void register();
}
