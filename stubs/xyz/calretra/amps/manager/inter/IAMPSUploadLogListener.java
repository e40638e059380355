// Stand-in for the AMPS ad SDK core's log upload listener
// (xyz.calretra.amps.manager.inter.IAMPSUploadLogListener): one event report (AMPSEventReportCode)
// for an ad source (null: for the whole dispatch), with an error code and message.
package xyz.calretra.amps.manager.inter;

import xyz.calretra.amps.model.config.response.AdSourceModel;

public interface IAMPSUploadLogListener {
    void callBackUpLoadLog(AdSourceModel adSourceModel, int eventCode, String errorCode, String errorMsg, int value);
}
