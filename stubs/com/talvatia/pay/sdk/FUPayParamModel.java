// Stand-in for the Fuyou pay SDK's order parameters (com.talvatia.pay.sdk.FUPayParamModel).
package com.talvatia.pay.sdk;

public class FUPayParamModel {
    public String mchnt_cd;
    public String order_id;
    public String order_amt;
    public String order_token;
}
