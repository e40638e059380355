// Stand-in for the ad SDK's analytics (xyz.calretra.common.analyse.model.IStringEventEnum): an event
// reported by its name.
package xyz.calretra.common.analyse.model;

public interface IStringEventEnum {
    String getEventName();
}
