// Stand-in for the AMPS ad SDK's init config (xyz.calretra.amps.init.AMPSInitConfig): the app id
// init needs; the other settings have nothing to act on here.
package xyz.calretra.amps.init;

import xyz.calretra.amps.config.AMPSPrivacyConfig;

public class AMPSInitConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final AMPSInitConfig c = new AMPSInitConfig();

        public Builder setAppId(String appId) {
            c.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder openDebugLog(boolean open) {
            return this;
        }

        public Builder setAMPSPrivacyConfig(AMPSPrivacyConfig privacyConfig) {
            return this;
        }

        public AMPSInitConfig build() {
            return c;
        }
    }
}
