// Stand-in for the AMPS ad SDK core's minor (explore) strategy (xyz.calretra.amps.model.config.response.MinorExploreStrategyModel):
// a plain holder: the strategies by time of day and the default one.
package xyz.calretra.amps.model.config.response;

import java.util.List;

public class MinorExploreStrategyModel {
    private List<MinorStrategyModel> timeStrategy;
    private MinorStrategyModel defaultStrategy;

    public List<MinorStrategyModel> getTimeStrategy() {
        return timeStrategy;
    }

    public void setTimeStrategy(List<MinorStrategyModel> timeStrategy) {
        this.timeStrategy = timeStrategy;
    }

    public MinorStrategyModel getDefaultStrategy() {
        return defaultStrategy;
    }

    public void setDefaultStrategy(MinorStrategyModel defaultStrategy) {
        this.defaultStrategy = defaultStrategy;
    }
}
