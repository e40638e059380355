// Stand-in for the ASNP ad SDK core's ad session (app.adsdk.AdSession): a request's id and number.
package app.adsdk;

public class AdSession {
    private final String requestId;
    private final int requestNumber;

    public AdSession(String requestId, int requestNumber) {
        this.requestId = requestId;
        this.requestNumber = requestNumber;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRequestNumber() {
        return requestNumber;
    }
}
