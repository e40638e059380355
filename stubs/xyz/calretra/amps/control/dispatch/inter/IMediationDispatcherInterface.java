// Stand-in for the AMPS ad SDK core's dispatcher interface
// (xyz.calretra.amps.control.dispatch.inter.IMediationDispatcherInterface): what the core asks a
// mediation dispatcher for, each answer the ad sources to request next.
package xyz.calretra.amps.control.dispatch.inter;

import java.util.List;

import xyz.calretra.amps.model.config.response.AdSourceModel;

public interface IMediationDispatcherInterface {
    List<AdSourceModel> firstDisPatchAdSource();

    List<AdSourceModel> dispatch(AdSourceModel adSourceModel);

    List<AdSourceModel> dispatchAdSourceByFloor();

    List<AdSourceModel> biddingTimeOut();
}
