// Stand-in for the ASNP ad SDK core's bid request part (app.adsdk.ExtModel): a type only.
package app.adsdk;

public class ExtModel {
}
