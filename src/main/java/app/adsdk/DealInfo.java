/*
 * Deal model whose delivery, expiry, spec and quantity fields map to the JSON keys dlvy, exp, spec
 * and qty. Values are only ever set, and JSON output comes from JsonBaseModel.
 */
package app.adsdk;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public final class DealInfo extends JsonBaseModel {

    @JsonParseNode(key = "dlvy")
    private int delivery;

    @JsonParseNode(key = "exp")
    private long expiry;   // 过期时间

    @JsonParseNode(key = "spec")
    private DealSpec spec;

    @JsonParseNode(key = "qty")
    private int quantity;

    public DealInfo() {
        super();
    }

    public void setDelivery(int i) {
        delivery = i;
    }

    public void setExpiry(long l) {
        expiry = l;
    }

    public void setSpec(DealSpec spec) {
        this.spec = spec;
    }

    public void setQuantity(int i) {
        quantity = i;
    }
}
