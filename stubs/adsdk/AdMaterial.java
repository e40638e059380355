// Stand-in for the ASNP ad SDK core's ad material (adsdk.AdMaterial): its type and name.
package adsdk;

public interface AdMaterial {
    int getType();

    String getName();
}
