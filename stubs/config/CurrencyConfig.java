// Stand-in for the ASNP ad SDK core's currency config (config.CurrencyConfig): the currencies an ad
// may be priced in.
package config;

import java.util.List;

public interface CurrencyConfig {
    List<String> getCurrencies();
}
