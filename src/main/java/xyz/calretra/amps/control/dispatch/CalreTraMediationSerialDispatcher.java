package xyz.calretra.amps.control.dispatch;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface;
import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.SpaceModel;

/**
 * Sends one group after another: the bidding sources first, the WF sources once bidding has timed
 * out (at once when there is no bidding source), and each next group of WF sources only when every
 * WF source sent before has failed.
 */
public class CalreTraMediationSerialDispatcher extends CalreTraMediationDispatcher {

    public CalreTraMediationSerialDispatcher(SpaceModel spaceModel, IAMPSUploadLogListener uploadLogListener,
                                            ICalreTraMediationFilterInterface filterInterfaceImp) {
        super(spaceModel, uploadLogListener, filterInterfaceImp);
    }

    /**
     * 获取下一组wf广告源，只取高于已成功竞价的
     */
    private List<AdSourceModel> getNextWFAdSourceGroup() {
        List<AdSourceModel> dispatchAdSourceList = new ArrayList<>();
        for (AdSourceModel adSourceModel : getWaitDispatchWFAdSourceList()) {
            if (isHigherThanHasSuccessResultC2SOrS2S(adSourceModel)) {
                dispatchAdSourceList.add(adSourceModel);
            }
        }
        return dispatchAdSourceList.isEmpty() ? null : dispatchAdSourceList;
    }

    @Override
    protected List<AdSourceModel> dispatchAdContinue(AdSourceModel currentAdSourceModel) {
        // A finished bidding source sends nothing: the WF sources wait for the bidding time out.
        if (!"WF".equalsIgnoreCase(currentAdSourceModel.getBiddingType())
                || currentAdSourceModel.getAdStatus() != 6 || isExistHasSuccessResultWF()) {
            return null;
        }
        for (AdSourceModel adSourceModel : mWFAdSourceList) {
            if (null != adSourceModel && adSourceModel.getAdStatus() == 1) {
                return null;
            }
        }
        return getNextWFAdSourceGroup();
    }

    @Override
    protected List<AdSourceModel> dispatchAdFirst() {
        List<AdSourceModel> dispatchAdSourceList = getWaitDispatchC2SOrS2SAdSourceList();
        return dispatchAdSourceList.isEmpty() ? getWaitDispatchWFAdSourceList() : dispatchAdSourceList;
    }

    @Override
    public List<AdSourceModel> biddingTimeOut() {
        return getNextWFAdSourceGroup();
    }
}
