// Stand-in for the ASNP ad SDK core's API callback (apicallback.ApiCallback): told when an ad was
// complained about.
package apicallback;

public interface ApiCallback {
    void onComplained();
}
