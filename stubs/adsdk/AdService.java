// Stand-in for the ASNP ad SDK core's ad service (adsdk.AdService): the service the ad managers
// create (AdServiceImpl).
package adsdk;

public interface AdService {
}
