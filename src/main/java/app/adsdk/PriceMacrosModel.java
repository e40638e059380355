/*
 * Holds auction price values for macro replacement, with each field bound to its macro through
 * MacrosReplace.
 */
package app.adsdk;

import xyz.calretra.common.v2.encrypt.impl.AesUtil;
import xyz.calretra.common.v2.model.IBaseMacrosMappingModel;
import xyz.calretra.common.v2.model.annotation.MacrosReplace;

/**
 * 价格宏模型
 */
public class PriceMacrosModel extends IBaseMacrosMappingModel {

    /**
     * 获胜价格
     */
    @MacrosReplace(macros = "__WIN_PRICE__")
    private final String winPrice;

    /**
     * 竞争对手的最高价格
     */
    @MacrosReplace(macros = "__HIGHEST_LOSS_PRICE__")
    private final String highestLossPrice;

    /**
     * 没中标的原因
     */
    @MacrosReplace(macros = "__LOSS_REASON__")
    private final String lossReason;

    /**
     * 竞争对手的联盟id
     */
    @MacrosReplace(macros = "__ADN_ID__")
    private final String adnId;

    /**
     * 期望价格
     */
    @MacrosReplace(macros = "__EXPECT_PRICE__")
    private final String expectPrice;

    /**
     * 原始获胜价格
     */
    @MacrosReplace(macros = "__SRC_PRICE__")
    private final String srcPrice;

    /**
     * AES 加密后的获胜价格
     */
    @MacrosReplace(macros = "__PRICE__")
    private final String price;

    /**
     * Every field is final and set only here, so the values cannot change after construction.
     */
    public PriceMacrosModel(String winPrice, String highestLossPrice, String lossReason, String adnId, String expectPrice) {
        this.winPrice = winPrice;
        this.highestLossPrice = highestLossPrice;
        this.lossReason = lossReason;
        this.adnId = adnId;
        this.expectPrice = expectPrice;
        // The source price macro gets the plain win price, while the price macro gets the same
        // value after AesUtil's CFB encryption. One input therefore feeds three macros.
        srcPrice = winPrice;
        price = AesUtil.encryptCFB(winPrice);
    }
}
