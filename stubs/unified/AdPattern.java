// Stand-in for the ASNP ad SDK's ad pattern (unified.AdPattern, also named gb.AdPattern).
package unified;

public enum AdPattern {
    TEXT_IMAGE, THREE_IMAGES, VIDEO
}
