// Stand-in for the Fuyou pay SDK's pay channels (com.talvatia.pay.sdk.FUPayType).
package com.talvatia.pay.sdk;

public enum FUPayType { ALIPAYJL, WX_MINI_PROGRAM }
