// Stand-in for the AMPS ad SDK core's event report codes (xyz.calretra.amps.report.AMPSEventReportCode):
// the ones the mediation dispatchers report.
package xyz.calretra.amps.report;

public class AMPSEventReportCode {
    public static final int EVENT_FORWARD_RESULT_CODE = 301;
    public static final int EVENT_ADSOURCE_FILTER_SUCCESS_CODE = 302;
    public static final int EVENT_ADSOURCE_FILTER_FAIL_CODE = 303;
}
