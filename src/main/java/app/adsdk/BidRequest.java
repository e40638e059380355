/*
 * Bid request model with five parts (app, ext, user, device and regs) that are set one at a time.
 * Each part maps to the JSON key of the same name through JsonParseNode, and serialization comes
 * from JsonBaseModel.
 */
package app.adsdk;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public final class BidRequest extends JsonBaseModel {

    /**
     * Any part that is never set stays null.
     */
    @JsonParseNode(key = "app")
    private AppModel app;

    @JsonParseNode(key = "ext")
    private ExtModel ext;

    @JsonParseNode(key = "user")
    private UserModel user;

    @JsonParseNode(key = "device")
    private DeviceModel device;

    @JsonParseNode(key = "regs")
    private RegsModel regs;

    public BidRequest() {
        super();
    }

    public void setApp(AppModel app) {
        this.app = app;
    }

    public void setExt(ExtModel ext) {
        this.ext = ext;
    }

    public void setDevice(DeviceModel device) {
        this.device = device;
    }

    public void setRegs(RegsModel regs) {
        this.regs = regs;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
