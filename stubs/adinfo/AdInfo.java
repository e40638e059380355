// Stand-in for the ASNP ad SDK core's ad info (adinfo.AdInfo): the ad's interaction.
package adinfo;

import interaction.IInteractionInfo;

public interface AdInfo {
    IInteractionInfo getInteractionInfo();
}
