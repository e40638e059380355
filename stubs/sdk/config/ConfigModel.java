// Stand-in for the ASNP ad SDK core's config model (sdk.config.ConfigModel): its extra values.
package sdk.config;

import java.util.Map;

public interface ConfigModel {
    Map<String, Object> getExtras();
}
