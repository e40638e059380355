// Stand-in for the ASNP ad SDK core's remote config (adconfig.RemoteConfig): the config its server
// sends (no such server here).
package adconfig;

public interface RemoteConfig {
}
