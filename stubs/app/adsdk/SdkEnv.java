// Stand-in for the ASNP ad SDK core's environment (app.adsdk.SdkEnv): this stand-in runs in one
// environment, "release".
package app.adsdk;

public class SdkEnv {
    public static String getConfigSuffix() {
        return "release";
    }
}
