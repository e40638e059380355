// Stand-in for the ASNP ad SDK core's price info (pricing.PriceInfo): an ad's price, read once.
package pricing;

public interface PriceInfo {
    double getPrice();

    String getCurrency();

    void consume();
}
