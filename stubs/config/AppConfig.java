// Stand-in for the Fuyou pay SDK's settings (config.AppConfig): the payment server's base URL, from
// the system property pay.server.url.
package config;

public class AppConfig {
    public static String getAllBaseUrl() {
        return System.getProperty("pay.server.url", "https://pay.backend.example/");
    }
}
