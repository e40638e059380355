package xyz.calretra.amps.control.dispatch;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface;
import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.SpaceModel;
import xyz.calretra.amps.tool.AMPSListUtil;

/**
 * Sends bidding and WF sources out together at first, as the parallel one does. Afterwards a
 * finished bidding source is followed by one more, and a failed WF source by every waiting WF
 * source at the next price, all at once.
 */
public class CalreTraMediationSamePriceDispatcher extends CalreTraMediationDispatcher {

    public CalreTraMediationSamePriceDispatcher(SpaceModel spaceModel, IAMPSUploadLogListener uploadLogListener,
                                               ICalreTraMediationFilterInterface filterInterfaceImp) {
        super(spaceModel, uploadLogListener, filterInterfaceImp);
    }

    @Override
    protected List<AdSourceModel> dispatchAdContinue(AdSourceModel currentAdSourceModel) {
        String currentBiddingType = currentAdSourceModel.getBiddingType();
        if (isC2SOrS2SAdSource(currentBiddingType)) {
            ArrayList<AdSourceModel> dispatchAdSourceList = new ArrayList<>();
            AMPSListUtil.addDataToList(dispatchAdSourceList, getOneWaitDispatchC2SOrS2SAdSource());
            return dispatchAdSourceList;
        }
        if (!"WF".equalsIgnoreCase(currentBiddingType)
                || currentAdSourceModel.getAdStatus() != 6 || isExistHasSuccessResultWF()) {
            return null;
        }
        // The WF list is sorted by price, so the group ends at the first other price, or at the
        // first source a successful bid already beats.
        List<AdSourceModel> dispatchAdSourceList = new ArrayList<>();
        for (AdSourceModel adSourceModel : mWFAdSourceList) {
            if (null == adSourceModel || !"WF".equalsIgnoreCase(adSourceModel.getBiddingType())
                    || adSourceModel.getAdStatus() != 0) {
                continue;
            }
            if (!dispatchAdSourceList.isEmpty() && adSourceModel.getEcpm() != dispatchAdSourceList.get(0).getEcpm()) {
                break;
            }
            if (!getModelFilterResult(adSourceModel)) {
                continue;
            }
            if (!isHigherThanHasSuccessResultC2SOrS2S(adSourceModel)) {
                break;
            }
            adSourceModel.setAdStatus(1);
            dispatchAdSourceList.add(adSourceModel);
        }
        return dispatchAdSourceList.isEmpty() ? null : dispatchAdSourceList;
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
