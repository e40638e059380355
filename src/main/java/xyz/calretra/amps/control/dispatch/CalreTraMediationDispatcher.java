/*
 * Holds one ad space's sources in three pools (C2S, S2S and waterfall, WF) and hands them out
 * under per-kind parallel caps, leaving the order of rounds to subclasses. The constructor reads
 * the caps and weight settings and marks each source's weight hit. It also mixes a random share of
 * minor sources into the WF pool, sorts that pool by ecpm and records the top price.
 * firstDisPatchAdSource and dispatch call the subclass hooks dispatchAdFirst and
 * dispatchAdContinue, then apply the optional price raise to whatever those return. Pickers move a
 * source from status 0 to 1 on the shared model objects, so later scans skip it.
 */
package xyz.calretra.amps.control.dispatch;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.control.dispatch.inter.IMediationDispatcherInterface;
import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface;
import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.AuctionStrategyModel;
import xyz.calretra.amps.model.config.response.MinorExploreStrategyModel;
import xyz.calretra.amps.model.config.response.MinorStrategyModel;
import xyz.calretra.amps.model.config.response.SpaceModel;
import xyz.calretra.amps.report.AMPSEventReportCode;
import xyz.calretra.amps.tool.AMPSListUtil;
import xyz.calretra.amps.tool.AMPSLogUtil;
import xyz.calretra.amps.tool.util.AMPSDateUtil;
import xyz.calretra.amps.tool.util.AMPSRandomUtil;

public abstract class CalreTraMediationDispatcher implements IMediationDispatcherInterface {

    //s2s优选广告源
    protected List<AdSourceModel> mS2SAdSourceList;
    //WF广告源（含备量广告源）
    protected List<AdSourceModel> mWFAdSourceList = new ArrayList<>();
    //对WF进行排序处理。（底价由高到低）
    protected List<AdSourceModel> mWFSortAdSourceList = new ArrayList<>();
    //C->S优选广告源
    protected List<AdSourceModel> mC2SAdSourceList;
    /**
     * Upper bound on WF sources returned by one getWaitDispatchWFAdSourceList call; at 0 that
     * method returns an empty list.
     */
    protected int mWFMaxRequestNum = 0;
    protected IAMPSUploadLogListener iampsUploadLogListener;
    /**
     * Built from the runtime class, so log lines name the concrete subclass rather than this
     * abstract class.
     */
    private final String TAG = this.getClass().getSimpleName();
    private ICalreTraMediationFilterInterface filterInterfaceImp;
    private SpaceModel spaceModel;
    /**
     * Single cap shared by C2S and S2S sources in one getWaitDispatchC2SOrS2SAdSourceList call,
     * with C2S sources counted first.
     */
    private int mC2SMaxRequestNum = 0;
    /**
     * Bid distribution method from the space. When it is 1, the constructor keeps a sorted WF
     * snapshot and bidding sources in a dispatched list get the bidding price raise.
     */
    private int mAdRequestType = 0;
    /**
     * Passed with each source's start and end weight to set its hit-weight flag, which the sort
     * uses to break price ties.
     */
    private int mWeightRandomNum = 0;
    /**
     * Highest WF ecpm after sorting, fixed at construction and used to cap raised WF prices; it
     * stays 0 when the WF pool is empty.
     */
    private int mCurrentHighestPrice;

    public CalreTraMediationDispatcher(SpaceModel spaceModel, IAMPSUploadLogListener uploadLogListener,
                                      ICalreTraMediationFilterInterface filterInterfaceImp) {
        // With a null space model every pool stays empty or null and every cap stays 0.
        if (null == spaceModel) {
            return;
        }
        this.spaceModel = spaceModel;
        this.iampsUploadLogListener = uploadLogListener;
        this.filterInterfaceImp = filterInterfaceImp;
        mC2SMaxRequestNum = spaceModel.getBidParallelNum();
        mWFMaxRequestNum = spaceModel.getWaterfallParallelNum();
        mAdRequestType = spaceModel.getBidDistributionMethod();
        mWeightRandomNum = spaceModel.getWeightRandomNum();
        List<AdSourceModel> s2sAdSourceList = spaceModel.getS2sAdSourceList();
        List<AdSourceModel> c2sAdSourceList = spaceModel.getC2sAdSourceList();
        List<AdSourceModel> wfAdSourceList = spaceModel.getWfAdSourceList();
        if (null != s2sAdSourceList && s2sAdSourceList.size() > 0) {
            // The S2S and C2S fields keep the space model's own list objects, so status changes
            // made while dispatching show through the space model. The WF pool is a separate list
            // holding the same elements.
            mS2SAdSourceList = s2sAdSourceList;
            //计算出广告源是否命中权重
            for (AdSourceModel adSourceModel : s2sAdSourceList) {
                adSourceModel.setHitWeight(AMPSRandomUtil.isHitRandomNum(adSourceModel.getStartWeight(), adSourceModel.getEndWeight(), mWeightRandomNum));
            }
        }
        if (null != c2sAdSourceList && c2sAdSourceList.size() > 0) {
            mC2SAdSourceList = c2sAdSourceList;
            //计算出广告源是否命中权重
            for (AdSourceModel adSourceModel : c2sAdSourceList) {
                adSourceModel.setHitWeight(AMPSRandomUtil.isHitRandomNum(adSourceModel.getStartWeight(), adSourceModel.getEndWeight(), mWeightRandomNum));
            }
        }
        if (null != wfAdSourceList && wfAdSourceList.size() > 0) {
            mWFAdSourceList.addAll(wfAdSourceList);
        }
        // Minor sources join before the weight pass and sort below, so they get a report ecpm and
        // hit flag like regular WF sources and are ordered by price with them rather than staying
        // at the end.
        addMinorAdSourceListToWFAdSourceList(spaceModel);
        if (null != mWFAdSourceList && mWFAdSourceList.size() > 0) {
            //计算出广告源是否命中权重
            for (AdSourceModel adSourceModel : mWFAdSourceList) {
                //对上报价格进行赋值，标记初始底价
                adSourceModel.setReportEcpm(adSourceModel.getEcpm());
                adSourceModel.setHitWeight(AMPSRandomUtil.isHitRandomNum(adSourceModel.getStartWeight(), adSourceModel.getEndWeight(), mWeightRandomNum));
            }

            // Sorting happens before any raise, so both the order and mCurrentHighestPrice reflect
            // configured floors. Example: floors 50, 80 (no hit), 80 (hit) sort to 80 (hit), 80,
            // 50, and the highest price becomes 80.
            sortAdSourceListByEcpm(mWFAdSourceList);

            //分发方式为1时，保存一份排序后的WF广告源
            if (1 == mAdRequestType) {
                // The snapshot already includes the merged minor sources.
                mWFSortAdSourceList.addAll(mWFAdSourceList);
            }
            // The enclosing size check guarantees get(0) has an element, and after the descending
            // sort it holds the maximum ecpm.
            mCurrentHighestPrice = mWFAdSourceList.get(0).getEcpm();
        }
    }


    /**
     * 按命中的时段比率随机选取备量广告源，追加到WF广告源列表末尾
     *
     * @param spaceModel
     */
    private void addMinorAdSourceListToWFAdSourceList(SpaceModel spaceModel) {
        if (null == spaceModel) {
            return;
        }
        // Any exception here is printed and swallowed, so the WF pool keeps the regular sources
        // already added.
        try {
            //解析最原始的备量数据
            MinorExploreStrategyModel minorExploreStrategyModel = spaceModel.getWfExploreStrategy();

            if (null == minorExploreStrategyModel) {
                return;
            }

            //获取当前小时
            int currentHour = AMPSDateUtil.getCurrentHour();

            // A negative hour from the date helper disables minor sources for this instance.
            if (currentHour < 0) {
                return;
            }

            List<MinorStrategyModel> timeStrategyList = new ArrayList<>();
            // The time strategies are copied into a fresh list so the default can be appended
            // without touching the model's own list.
            AMPSListUtil.addDataToList(timeStrategyList, minorExploreStrategyModel.getTimeStrategy());

            // The default strategy is tried last, so a matching time strategy wins over it. The
            // default must still match by its own time field.
            MinorStrategyModel defaultStrategy = minorExploreStrategyModel.getDefaultStrategy();
            if (null != defaultStrategy) {
                timeStrategyList.add(defaultStrategy);
            }

            // Only the first strategy whose range holds the current hour sets the rate. With no
            // match the rate stays 0 and no minor source is added.
            int minorRate = 0;

            //获取命中的备量信息
            for (MinorStrategyModel minorStrategyModel : timeStrategyList) {
                if (null == minorStrategyModel) {
                    continue;
                }

                if (isHitMinorTimeStrategy(minorStrategyModel, currentHour)) {
                    minorRate = minorStrategyModel.getRate();
                    break;
                }
            }

            if (minorRate <= 0) {
                return;
            }

            List<AdSourceModel> minorAdSourceList = spaceModel.getMinorAdSourceList();
            int dispatcherMinorAdSourceNum;
            if (null == minorAdSourceList || minorAdSourceList.isEmpty()) {
                return;
            }

            //校正备量占比
            if (minorRate > 100) {
                minorRate = 100;
            }

            //获取当前最大值
            dispatcherMinorAdSourceNum = (int) (Math.floor(((minorRate / 100.0) * minorAdSourceList.size())));

            List<AdSourceModel> randomMinor = new ArrayList<>();
            int mLen = minorAdSourceList.size();
            int len = Math.min(dispatcherMinorAdSourceNum, mLen);
            // Only a rate of 100 makes the count equal the list size; then every minor source is
            // taken in list order without drawing.
            if (len == mLen) {
                randomMinor.addAll(minorAdSourceList);
                for (AdSourceModel adSourceModel : randomMinor) {
                    adSourceModel.setMinor(1);
                }
            } else {
                Random random = new Random();
                // Partial Fisher-Yates: each pick is drawn from the first mLen - i positions and
                // swapped to the tail, so no index is chosen twice. Example: with 5 sources the
                // first draw covers 0-4 and moves its pick to index 4; the next covers 0-3. The
                // swaps reorder the space model's minor list in place.
                for (int i = 0; i < len; i++) {
                    int randomPosition = random.nextInt(mLen - i);
                    AdSourceModel adSourceModel = minorAdSourceList.get(randomPosition);
                    // A null entry is skipped without the swap, so that pass adds nothing and
                    // fewer sources are chosen.
                    if (null == adSourceModel) {
                        continue;
                    }
                    // The minor flag is set on the shared model objects before they join the WF
                    // pool.
                    adSourceModel.setMinor(1);
                    randomMinor.add(adSourceModel);
                    Collections.swap(minorAdSourceList, randomPosition, mLen - 1 - i);
                }
            }

            if (randomMinor.isEmpty()) {
                return;
            }

            mWFAdSourceList.addAll(randomMinor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a time field of the form start-end in hours and tests the current hour with both ends
     * inclusive. Example: 9-18 matches hours 9 through 18. A non-numeric part throws, is caught
     * and counts as no match.
     */
    private boolean isHitMinorTimeStrategy(MinorStrategyModel minorStrategyModel, int currentHour) {
        try {
            String time = minorStrategyModel.getTime();
            if (TextUtils.isEmpty(time)) {
                return false;
            }
            if (!time.contains("-")) {
                return false;
            }
            // Only the first two parts are read; any further parts are ignored.
            String[] split = time.split("-");
            if (null == split || split.length < 2) {
                return false;
            }
            int startTime = Integer.parseInt(split[0]);
            int endTime = Integer.parseInt(split[1]);

            if (currentHour < startTime) {
                return false;
            }
            if (currentHour > endTime) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理竞价广告源提价,使用随机数判断是否命中
     */
    private void handleBiddingRaisePrice(AdSourceModel adSourceModel) {
        // Raises a C2S or S2S source's ecpm at most once per model. Example: ecpm 50 with raise 10
        // becomes 60, origin ecpm records 50, and a positive second price 40 becomes 50. Unlike
        // the WF raise, the result is not capped by mCurrentHighestPrice.
        if (null == adSourceModel) {
            return;
        }

        if (!isC2SOrS2SAdSource(adSourceModel.getBiddingType())) {
            return;
        }

        AuctionStrategyModel auctionStrategy = adSourceModel.getAuctionStrategy();

        if (auctionStrategy == null) {
            return;
        }

        //已经发生过提价
        if (auctionStrategy.isRaise()) {
            return;
        }

        if (!AMPSRandomUtil.isHitRandomNum(auctionStrategy.getEffectRate())) {
            return;
        }

        // The raise flag set here is what stops a second raise when the same model is dispatched
        // again.
        auctionStrategy.setHit(true);
        auctionStrategy.setRaise(true);

        //提高价格
        int raiseSortPrice = auctionStrategy.getRaiseSortPrice();
        int raisePrice = adSourceModel.getEcpm() + raiseSortPrice;

        // In this path the origin ecpm is recorded only on a hit, just before the ecpm is
        // overwritten.
        auctionStrategy.setOriginEcpm(adSourceModel.getEcpm());
        adSourceModel.setEcpm(raisePrice);

        if (auctionStrategy.getSecondPrice() > 0) {
            auctionStrategy.setSecondPrice(auctionStrategy.getSecondPrice() + raiseSortPrice);
        }
    }

    /**
     * 处理分发广告源的提价,使用随机数判断是否命中
     */
    private void handleWFRaisePrice(List<AdSourceModel> adSourceModelList) {
        if (null == adSourceModelList || adSourceModelList.isEmpty()) {
            return;
        }
        for (AdSourceModel adSourceModel : adSourceModelList) {
            if (null == adSourceModel) {
                continue;
            }

            // Bidding sources get the bidding raise only when the distribution method is 1.
            // Otherwise they, like any type other than WF, pass through unchanged.
            if (isC2SOrS2SAdSource(adSourceModel.getBiddingType()) && mAdRequestType == 1) {
                handleBiddingRaisePrice(adSourceModel);
                continue;
            }

            if (!"WF".equalsIgnoreCase(adSourceModel.getBiddingType())) {
                continue;
            }

            AuctionStrategyModel auctionStrategy = adSourceModel.getAuctionStrategy();

            if (null == auctionStrategy) {
                continue;
            }

            //已经发生过提价
            if (auctionStrategy.isRaise()) {
                continue;
            }

            // Unlike the bidding raise, the origin ecpm is recorded even when the rate draw below
            // misses.
            int currentEcpm = adSourceModel.getEcpm();

            //记录原始底价
            auctionStrategy.setOriginEcpm(currentEcpm);

            //判断是否命中比率
            if (!AMPSRandomUtil.isHitRandomNum(auctionStrategy.getEffectRate())) {
                continue;
            }
            auctionStrategy.setHit(true);
            auctionStrategy.setRaise(true);

            //提高价格
            int raiseSortPrice = auctionStrategy.getRaiseSortPrice();

            int originEcpm = auctionStrategy.getOriginEcpm();

            // Example with highest 100: a source at 80 with raise 30 reaches 110 and is capped to
            // 99, while with raise 10 it stays at 90. The source already at 100 has an origin that
            // is not below the highest, so it rises to 130 uncapped.
            int raisePrice = currentEcpm + raiseSortPrice;

            //如果提价后高于等于最高底价，要求必须低于最高底价
            if (raisePrice >= mCurrentHighestPrice) {
                //原底价低于最高底价时，把提价的广告源设置为最高底价减一
                if (originEcpm < mCurrentHighestPrice) {
                    raisePrice = mCurrentHighestPrice - 1;
                }
            }

            adSourceModel.setEcpm(raisePrice);
        }
    }

    /**
     * 继续分发广告源
     */
    @Override
    public List<AdSourceModel> dispatch(AdSourceModel adSourceModel) {
        // Unlike firstDisPatchAdSource, a null or empty list from the subclass is returned as is
        // and no forward-result event is logged.
        List<AdSourceModel> adSourceModelList = dispatchAdContinue(adSourceModel);

        //提价配置处理
        handleWFRaisePrice(adSourceModelList);

        return adSourceModelList;
    }

    /**
     * 获取底价广告源列表
     */
    @Override
    public List<AdSourceModel> dispatchAdSourceByFloor() {

        // Returns the space model's floor list directly, with no filtering, status change or
        // raise.
        return spaceModel.getFloorAdSourceList();
    }

    /**
     * 首次分发广告源
     */
    @Override
    public List<AdSourceModel> firstDisPatchAdSource() {
        // The raise runs before the forward-result event is logged. That event is sent even when
        // nothing is dispatched, and an empty result is turned into null.
        List<AdSourceModel> adSourceModelList = dispatchAdFirst();

        //提价配置处理
        handleWFRaisePrice(adSourceModelList);

        iampsUploadLogListener.callBackUpLoadLog(null, AMPSEventReportCode.EVENT_FORWARD_RESULT_CODE, "", "", 0);
        if (null == adSourceModelList || adSourceModelList.size() == 0) {
            return null;
        }
        return adSourceModelList;
    }

    /**
     * Asks the filter whether a source may be used and reports the outcome to the upload-log
     * listener on every call. With no filter set, the result is false, so every source is rejected
     * and logged as a filter failure. Pickers rescan whole pools, so a source already dispatched
     * is filtered and logged again on each scan.
     */
    protected boolean getModelFilterResult(AdSourceModel adSourceModel) {
        boolean filterResult = false;
        if (null != filterInterfaceImp) {
            filterResult = filterInterfaceImp.channelFilter(adSourceModel);
        }
        if (filterResult) {
            iampsUploadLogListener.callBackUpLoadLog(adSourceModel, AMPSEventReportCode.EVENT_ADSOURCE_FILTER_SUCCESS_CODE, "", "", 0);
        } else {
            iampsUploadLogListener.callBackUpLoadLog(adSourceModel, AMPSEventReportCode.EVENT_ADSOURCE_FILTER_FAIL_CODE, AMPSErrorCode.ReportLogErrorEnum.REPORT_LOG_ADSOURCE_FILTER_FAIL.getErrorCode(),
                    AMPSErrorCode.ReportLogErrorEnum.REPORT_LOG_ADSOURCE_FILTER_FAIL.getErrorMsg(), 0);
            AMPSLogUtil.d("amps_log_tag", TAG + " filter not pass spaceId:" + adSourceModel.getSpaceId());
        }
        return filterResult;
    }

    /**
     * 获取一个等待分发的c2s或s2s广告源
     */
    protected AdSourceModel getOneWaitDispatchC2SOrS2SAdSource() {
        // C2S sources are tried before S2S, each in list order. Only the C2S pass goes through the
        // filter, and each list yields only entries of its own bidding type.
        if (null != mC2SAdSourceList && mC2SAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mC2SAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }
                if (!getModelFilterResult(adSourceModel)) {
                    continue;
                }

                if ("C2S".equalsIgnoreCase(adSourceModel.getBiddingType()) && adSourceModel.getAdStatus() == 0) {
                    // Moving status 0 to 1 on the shared model makes later scans skip this source.
                    adSourceModel.setAdStatus(1);
                    return adSourceModel;
                }
            }
        }
        if (null != mS2SAdSourceList && mS2SAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mS2SAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }
                if ("S2S".equalsIgnoreCase(adSourceModel.getBiddingType()) && adSourceModel.getAdStatus() == 0) {
                    adSourceModel.setAdStatus(1);
                    return adSourceModel;
                }
            }
        }
        return null;
    }

    /**
     * 获取可同时出价c2s或s2s广告源
     */
    protected List<AdSourceModel> getWaitDispatchC2SOrS2SAdSourceList() {
        // C2S and S2S picks share one cap. Example: with cap 3 and four eligible C2S sources,
        // three are taken and no S2S. With two eligible C2S sources, at most one S2S is added.
        // Sources with an empty space id are never taken.
        List<AdSourceModel> adSourceModelList = new ArrayList<>();
        if (null != mC2SAdSourceList && mC2SAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mC2SAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }
                if (TextUtils.isEmpty(adSourceModel.getSpaceId())) {
                    continue;
                }

                // The filter runs before the cap check, so the first C2S source past the cap is
                // still filtered and logged once before the loop stops.
                if (!getModelFilterResult(adSourceModel)) {
                    continue;
                }
                if (adSourceModelList.size() >= mC2SMaxRequestNum) {
                    break;
                }
                if ("C2S".equalsIgnoreCase(adSourceModel.getBiddingType()) && adSourceModel.getAdStatus() == 0) {
                    adSourceModel.setAdStatus(1);
                    adSourceModelList.add(adSourceModel);
                }
            }
        }
        if (null != mS2SAdSourceList && mS2SAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mS2SAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }

                if (TextUtils.isEmpty(adSourceModel.getSpaceId())) {
                    continue;
                }
                if (adSourceModelList.size() >= mC2SMaxRequestNum) {
                    return adSourceModelList;
                }
                if ("S2S".equalsIgnoreCase(adSourceModel.getBiddingType()) && adSourceModel.getAdStatus() == 0) {
                    adSourceModel.setAdStatus(1);
                    adSourceModelList.add(adSourceModel);
                }
            }
        }
        return adSourceModelList;
    }

    /**
     * 获取可同时出价wf广告源
     */
    protected List<AdSourceModel> getWaitDispatchWFAdSourceList() {
        // Scans the WF pool in its sorted order, so the highest-floor eligible sources fill the
        // mWFMaxRequestNum slots first. Entries without a space id or failing the filter are
        // passed over, and minor sources count only if their bidding type is WF.
        List<AdSourceModel> adSourceModelList = new ArrayList<>();
        if (null != mWFAdSourceList && mWFAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mWFAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }
                if (TextUtils.isEmpty(adSourceModel.getSpaceId())) {
                    continue;
                }
                if (!getModelFilterResult(adSourceModel)) {
                    continue;
                }

                if (adSourceModelList.size() >= mWFMaxRequestNum) {
                    return adSourceModelList;
                }

                if ("WF".equalsIgnoreCase(adSourceModel.getBiddingType()) && adSourceModel.getAdStatus() == 0) {
                    adSourceModel.setAdStatus(1);
                    adSourceModelList.add(adSourceModel);
                }
            }
        }
        return adSourceModelList;
    }


    /**
     * The match ignores case, and a null type is neither kind.
     */
    public boolean isC2SOrS2SAdSource(String biddingType) {
        return ("C2S".equalsIgnoreCase(biddingType) || "S2S".equalsIgnoreCase(biddingType));
    }

    /**
     * True when any WF-type source in the pool has status 5. The parallel dispatcher uses this to
     * stop sending further WF sources.
     */
    protected boolean isExistHasSuccessResultWF() {
        if (null != mWFAdSourceList && mWFAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModel : mWFAdSourceList) {
                if (null == adSourceModel) {
                    continue;
                }
                if ("WF".equalsIgnoreCase(adSourceModel.getBiddingType()) && adSourceModel.getAdStatus() == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false for a null candidate. A status-5 C2S source blocks the candidate when its ecpm
     * is equal or higher, while a status-5 S2S source blocks only when strictly higher. Example:
     * candidate 80 is blocked by a status-5 C2S at 80 but not by a status-5 S2S at 80.
     */
    protected boolean isHigherThanHasSuccessResultC2SOrS2S(AdSourceModel adSourceModel) {
        if (null == adSourceModel) {
            return false;
        }

        if (null != mC2SAdSourceList && mC2SAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModelTemp : mC2SAdSourceList) {
                if (null == adSourceModelTemp) {
                    continue;
                }
                if ("C2S".equalsIgnoreCase(adSourceModelTemp.getBiddingType()) && adSourceModelTemp.getAdStatus() == 5 &&
                        adSourceModelTemp.getEcpm() >= adSourceModel.getEcpm()) {
                    return false;
                }
            }
        }
        if (null != mS2SAdSourceList && mS2SAdSourceList.size() > 0) {
            for (AdSourceModel adSourceModelTemp : mS2SAdSourceList) {
                if (null == adSourceModelTemp) {
                    continue;
                }
                if ("S2S".equalsIgnoreCase(adSourceModelTemp.getBiddingType()) && adSourceModelTemp.getAdStatus() == 5 &&
                        adSourceModelTemp.getEcpm() > adSourceModel.getEcpm()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 对广告源按价格降序排序，价格相同时命中权重的在前
     *
     * @param adSourceModelList
     */
    protected void sortAdSourceListByEcpm(final List<AdSourceModel> adSourceModelList) {
        // Collections.sort is stable, so sources equal in both price and weight hit keep their
        // earlier relative order.
        Collections.sort(adSourceModelList, new Comparator<AdSourceModel>() {
            @Override
            public int compare(AdSourceModel o1, AdSourceModel o2) {
                try {
                    int priceDifference = o1.getEcpm() - o2.getEcpm();
                    if (priceDifference > 0) {
                        return -1;
                    } else if (priceDifference < 0) {
                        return 1;
                    } else {
                        if (o1.isHitWeight() == o2.isHitWeight()) {
                            return 0;
                        }

                        if (o1.isHitWeight()) {
                            return -1;
                        }
                        return 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return -1;
            }
        });

        // Each sorted source is logged with its weight range and seat id on every sort call.
        for (AdSourceModel adSourceModel : adSourceModelList) {
            AMPSLogUtil.d("amps_log_tag", " sortAdSourceListByEcpm mWeightRandomNum:" + mWeightRandomNum + ";getStartWeight:" + adSourceModel.getStartWeight() +
                    ";getEndWeight:" + adSourceModel.getEndWeight() + ";getSeatId:" + adSourceModel.getSeatId());
        }
    }


    /**
     * Each subclass decides what to dispatch when bidding times out; the parallel dispatcher
     * returns null.
     */
    @Override
    public abstract List<AdSourceModel> biddingTimeOut();

    /**
     * 分发广告源
     */
    protected abstract List<AdSourceModel> dispatchAdContinue(AdSourceModel currentAdSourceModel);

    /**
     * 首次分发广告源 使用到
     */
    protected abstract List<AdSourceModel> dispatchAdFirst();

}
