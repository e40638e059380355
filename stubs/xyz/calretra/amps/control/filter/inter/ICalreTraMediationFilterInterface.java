// Stand-in for the AMPS ad SDK core's source filter
// (xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface): true lets an ad source through.
package xyz.calretra.amps.control.filter.inter;

import xyz.calretra.amps.model.config.response.AdSourceModel;

public interface ICalreTraMediationFilterInterface {
    boolean channelFilter(AdSourceModel adSourceModel);
}
