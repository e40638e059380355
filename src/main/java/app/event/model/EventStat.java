/*
 * Holds one event statistic: an event code, a relative time, an array of absolute times and a
 * count, each field tagged with the JSON key it maps to. Values are only read through getters,
 * since there are no setters.
 */
package app.event.model;

import app.model.AdBaseModel;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class EventStat extends AdBaseModel {

    @JsonParseNode(key = "eventCode")
    private String eventCode;
    @JsonParseNode(key = "relativeTime")
    private long relativeTime;
    @JsonParseNode(key = "absoluteTime")
    private long[] absoluteTime;
    @JsonParseNode(key = "count")
    private int count;

    public String getEventCode() {
        return eventCode;
    }

    public long[] getAbsoluteTime() {
        return absoluteTime;
    }

    public long getRelativeTime() {
        return relativeTime;
    }

    public int getCount() {
        return count;
    }

    /**
     * Protected, so instances come from subclasses or same-package code; the base model receives
     * null.
     */
    protected EventStat() {
        super(null);
    }
}
