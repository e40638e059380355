// Stand-in for the AMPS ad SDK's error (xyz.calretra.amps.common.AMPSError): a code and a message.
package xyz.calretra.amps.common;

public class AMPSError {
    public static final int NO_APP_ID = 1001, NOT_INITIALIZED = 1002, NO_SPACE_ID = 1003;
    private final String code;
    private final String message;

    public AMPSError(int code, String message) {
        this(String.valueOf(code), message);
    }

    public AMPSError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AMPSError{code=" + code + ", message=" + message + "}";
    }
}
