// Stand-in for the AMPS ad SDK core's ad space config (xyz.calretra.amps.model.config.response.SpaceModel):
// a plain holder the core fills from the server's config: the parallel counts, the distribution
// method, the weight random number, the ad sources by kind and the minor (explore) strategy.
package xyz.calretra.amps.model.config.response;

import java.util.List;

public class SpaceModel {
    private int bidParallelNum;
    private int waterfallParallelNum;
    private int bidDistributionMethod;
    private int weightRandomNum;
    private List<AdSourceModel> s2sAdSourceList;
    private List<AdSourceModel> c2sAdSourceList;
    private List<AdSourceModel> wfAdSourceList;
    private List<AdSourceModel> minorAdSourceList;
    private List<AdSourceModel> floorAdSourceList;
    private MinorExploreStrategyModel wfExploreStrategy;

    public int getBidParallelNum() {
        return bidParallelNum;
    }

    public void setBidParallelNum(int bidParallelNum) {
        this.bidParallelNum = bidParallelNum;
    }

    public int getWaterfallParallelNum() {
        return waterfallParallelNum;
    }

    public void setWaterfallParallelNum(int waterfallParallelNum) {
        this.waterfallParallelNum = waterfallParallelNum;
    }

    public int getBidDistributionMethod() {
        return bidDistributionMethod;
    }

    public void setBidDistributionMethod(int bidDistributionMethod) {
        this.bidDistributionMethod = bidDistributionMethod;
    }

    public int getWeightRandomNum() {
        return weightRandomNum;
    }

    public void setWeightRandomNum(int weightRandomNum) {
        this.weightRandomNum = weightRandomNum;
    }

    public List<AdSourceModel> getS2sAdSourceList() {
        return s2sAdSourceList;
    }

    public void setS2sAdSourceList(List<AdSourceModel> s2sAdSourceList) {
        this.s2sAdSourceList = s2sAdSourceList;
    }

    public List<AdSourceModel> getC2sAdSourceList() {
        return c2sAdSourceList;
    }

    public void setC2sAdSourceList(List<AdSourceModel> c2sAdSourceList) {
        this.c2sAdSourceList = c2sAdSourceList;
    }

    public List<AdSourceModel> getWfAdSourceList() {
        return wfAdSourceList;
    }

    public void setWfAdSourceList(List<AdSourceModel> wfAdSourceList) {
        this.wfAdSourceList = wfAdSourceList;
    }

    public List<AdSourceModel> getMinorAdSourceList() {
        return minorAdSourceList;
    }

    public void setMinorAdSourceList(List<AdSourceModel> minorAdSourceList) {
        this.minorAdSourceList = minorAdSourceList;
    }

    public List<AdSourceModel> getFloorAdSourceList() {
        return floorAdSourceList;
    }

    public void setFloorAdSourceList(List<AdSourceModel> floorAdSourceList) {
        this.floorAdSourceList = floorAdSourceList;
    }

    public MinorExploreStrategyModel getWfExploreStrategy() {
        return wfExploreStrategy;
    }

    public void setWfExploreStrategy(MinorExploreStrategyModel wfExploreStrategy) {
        this.wfExploreStrategy = wfExploreStrategy;
    }
}
