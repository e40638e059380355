// Stand-in for the AMPS ad SDK core's error codes (xyz.calretra.amps.common.AMPSErrorCode): the
// channel errors the adapters report and the log error the dispatchers report, each a code and a message.
package xyz.calretra.amps.common;

public class AMPSErrorCode {
    public enum ChannelErrorEnum {
        CHANNEL_ERROR_SDK_NOT_IMPORT("2001", "channel SDK not imported"),
        CHANNEL_ERROR_INIT_ERROR("2002", "channel SDK init failed"),
        CHANNEL_ERROR_AD_CONTAINER_NULL("2003", "ad container or activity is null"),
        CHANNEL_ERROR_AD_RENDER_FAIL("2004", "ad render failed"),
        CHANNEL_ERROR_REQUEST_TYPE_ERROR("2005", "ad type not supported");

        private final String errorCode;
        private final String errorMsg;

        ChannelErrorEnum(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }

    public enum ReportLogErrorEnum {
        REPORT_LOG_ADSOURCE_FILTER_FAIL("3001", "ad source filtered out");

        private final String errorCode;
        private final String errorMsg;

        ReportLogErrorEnum(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
