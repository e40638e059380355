/*
 * Runs bidding and waterfall sources side by side. The first round takes up to the bidding cap of
 * C2S and S2S sources plus up to the WF cap of WF sources, bidding ones first in the list. After
 * that, each finished source is replaced by at most one of its own kind. A bidding source is
 * followed by the next undispatched bidding source. A WF source with status 6 is followed by the
 * next WF source in price order, unless some WF source already has status 5 or a status-5 bidding
 * source outbids the candidate. A bidding timeout dispatches nothing.
 */
package xyz.calretra.amps.control.dispatch;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface;
import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.SpaceModel;
import xyz.calretra.amps.tool.AMPSListUtil;

public class CalreTraMediationParallelDispatcher extends CalreTraMediationDispatcher {

    public CalreTraMediationParallelDispatcher(SpaceModel spaceModel, IAMPSUploadLogListener uploadLogListener,
                                              ICalreTraMediationFilterInterface filterInterfaceImp) {
        super(spaceModel, uploadLogListener, filterInterfaceImp);
    }

    /**
     * 获取一个等待分发的wf广告源
     */
    private AdSourceModel getOneWaitDispatchWFAdSource() {
        // Takes the first WF source in sorted order that passes the filter and still has status 0,
        // marking it 1; returns null when none remains. Unlike getWaitDispatchWFAdSourceList, it
        // does not skip empty space ids.
        if (null != mWFAdSourceList && mWFAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mWFAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }
                if (!getModelFilterResult(adSourceModel)) {
                    continue;
                }
                if ("WF".equalsIgnoreCase(adSourceModel.getBiddingType())
                        && adSourceModel.getAdStatus() == 0) {
                    adSourceModel.setAdStatus(1);
                    return adSourceModel;
                }
            }
        }
        return null;
    }

    @Override
    protected List<AdSourceModel> dispatchAdContinue(AdSourceModel currentAdSourceModel) {
        // The finished source must be non-null, since its bidding type picks the branch.
        String currentBiddingType = currentAdSourceModel.getBiddingType();
        // The returned list holds at most one new bidding source, C2S before S2S. It is empty, not
        // null, when none remains.
        if (isC2SOrS2SAdSource(currentBiddingType)) {
            ArrayList<AdSourceModel> dispatchAdSourceList = new ArrayList<>();
            AdSourceModel next = getOneWaitDispatchC2SOrS2SAdSource();
            AMPSListUtil.addDataToList(dispatchAdSourceList, next);
            return dispatchAdSourceList;
        }

        // Only a WF source with status 6 leads to another WF source; any other status or bidding
        // type ends dispatch with null.
        if (!"WF".equalsIgnoreCase(currentBiddingType)
                || currentAdSourceModel.getAdStatus() != 6) {
            return null;
        }
        // Once any WF source has status 5, no further WF source is sent.
        if (isExistHasSuccessResultWF()) {
            return null;
        }
        AdSourceModel dispatchAdSourceWF = getOneWaitDispatchWFAdSource();

        // A null candidate fails this check, so running out of WF sources also returns null. A
        // candidate that a status-5 bidding source outbids keeps status 1 but is not returned.
        if (isHigherThanHasSuccessResultC2SOrS2S(dispatchAdSourceWF)) {
            List<AdSourceModel> dispatchAdSourceList = new ArrayList<>();
            dispatchAdSourceList.add(dispatchAdSourceWF);
            return dispatchAdSourceList;
        }

        return null;
    }

    @Override
    protected List<AdSourceModel> dispatchAdFirst() {
        ArrayList<AdSourceModel> dispatchAdSourceList = new ArrayList<>();
        AMPSListUtil.addDataToList(dispatchAdSourceList, getWaitDispatchC2SOrS2SAdSourceList());
        AMPSListUtil.addDataToList(dispatchAdSourceList, getWaitDispatchWFAdSourceList());
        return dispatchAdSourceList;
    }

    @Override
    public List<AdSourceModel> biddingTimeOut() {
        return null;
    }
}
