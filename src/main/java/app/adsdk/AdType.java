/*
 * Ad formats, each pairing a name with a code string. UNIFIED, VIDEO and S2S carry an empty code.
 */
package app.adsdk;

public enum AdType {
    BANNER("banner", "4"),
    NATIVE("native", "3"),
    UNIFIED("unified", ""),
    INTERSTITIAL("interstitial", "2"),
    VIDEO("video", ""),
    SPLASH("splash", "1"),
    /**
     * S2S keeps an upper-case name, unlike the other formats.
     */
    S2S("S2S", "");

    private final String name;
    private final String code;

    AdType(final String name, final String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
