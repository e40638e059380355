// Stand-in for the ASNP ad SDK core's report codes (adapi.EventReportCode): events reported by name.
package adapi;

import xyz.calretra.common.analyse.model.IStringEventEnum;

public enum EventReportCode implements IStringEventEnum {
    EVENT_REPORT_RENDER_SUCCESS_CODE, EVENT_REPORT_RENDER_FAIL_CODE;

    @Override
    public String getEventName() {
        return name();
    }
}
