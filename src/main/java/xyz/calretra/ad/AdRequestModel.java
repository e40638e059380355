/*
 * Carries the state of one ad request through its life. The slot, ad ID, placement, type and
 * request time are fixed from the AdRequestBuilder at construction, along with a newly generated
 * session ID. Everything else is filled in later through setters as the request moves on, such as
 * token, material, price, result code, and exposure and click times. deepCopy clones every field
 * through a private constructor, so object fields like the material and config are shared between
 * the copy and the original.
 */
package xyz.calretra.ad;

import java.util.List;

import adsdk.AdMaterial;
import adsdk.AdRequestBuilder;
import app.adsdk.AdType;
import config.CurrencyConfig;
import pricing.PriceInfo;

import xyz.calretra.common.v2.model.IDeepCopyModel;
import xyz.calretra.common.v2.tool.str.SerialUtil;

public class AdRequestModel implements IDeepCopyModel {

    private final AdType adSlot;

    private final long requestTime;

    private final int adType;

    private final String placementId;

    private String sessionId;

    private String requestToken;

    /**
     * -1 means no start time was set, and getElapsedTime then returns -1 instead of a duration.
     */
    private long startTime = -1;

    private String currencyList;

    private String extra;

    private String templateId;

    private String landingUrl;

    private AdMaterial material;

    private double price;

    private String currency;

    private int position;

    /**
     * Stays -1 until setResultCode is called.
     */
    private int resultCode = -1;

    private String source;

    private String cacheKey;

    /**
     * 0 means no exposure has been recorded yet; recordExposureTime writes only while it is 0, so
     * the first exposure wins.
     */
    private long exposureTime = 0;

    /**
     * Same first-write rule as exposureTime, applied by recordClickTime.
     */
    private long clickTime = 0;

    private String pageUrl;

    private boolean reported = false;

    private boolean finished = false;

    private String appId;

    private final String adId;

    private AdConfig adConfig;

    public AdRequestModel(AdRequestBuilder requestBuilder) {
        this.adSlot = requestBuilder.getAdSlot();
        this.adId = requestBuilder.getAdId();
        this.placementId = requestBuilder.getPlacementId();
        this.adType = requestBuilder.getAdType();
        this.requestTime = requestBuilder.getRequestTime();
        // Each new model gets its own session ID, while copies made by deepCopy keep the
        // original's.
        this.sessionId = SerialUtil.generateAdRequestSessionID();
    }

    /**
     * Reads price and currency before calling consume on the PriceInfo; a null PriceInfo leaves
     * both fields unchanged, which is 0.0 and null if they were never set.
     */
    private void applyPriceInfo(PriceInfo priceInfo) {
        if (priceInfo != null) {
            this.price = priceInfo.getPrice();
            this.currency = priceInfo.getCurrency();
            priceInfo.consume();
        }
    }

    /**
     * Returns -1 when no material has been set.
     */
    public int getMaterialType() {
        if (this.material != null) {
            return this.material.getType();
        }

        return -1;
    }

    /**
     * Returns an empty string, not null, when no material is set.
     */
    public String getMaterialName() {
        if (this.material != null) {
            return this.material.getName();
        }

        return "";
    }

    /**
     * Null when no AdConfig has been set.
     */
    public AdConfig.AdConfigItem getAdConfigDetail() {
        if (this.adConfig != null) {
            return this.adConfig.getDetail();
        }

        return null;
    }

    public void recordClickTime() {
        if (this.clickTime == 0) {
            this.clickTime = System.currentTimeMillis();
        }
    }

    public void recordExposureTime() {
        if (this.exposureTime == 0) {
            this.exposureTime = System.currentTimeMillis();
        }
    }

    // Builds a JSON array of currency codes, defaulting to CNY
    public void setCurrencyList(CurrencyConfig currencyConfig) {
        // currencyConfig must be non-null; only a null list falls back to the CNY default, while
        // an empty list gives "[]".
        List<String> currencies = currencyConfig.getCurrencies();
        if (currencies != null) {
            StringBuilder ret = new StringBuilder();
            ret.append("[");
            for (String code : currencies) {
                ret.append("\"");
                ret.append(code);
                ret.append("\"");
                // Every code gets a trailing comma, and the last one is replaced by the closing
                // bracket below; for example, USD and EUR build ["USD","EUR", and end as
                // ["USD","EUR"].
                ret.append(",");
            }
            // An empty list has no trailing comma to replace, so the bracket is appended instead.
            if (currencies.isEmpty()) {
                ret.append("]");
            } else {
                ret.replace(ret.length() - 1, ret.length(), "]");
            }
            currencyList = ret.toString();
        } else {
            currencyList = "[\"CNY\"]";
        }
    }

    public long getElapsedTime() {
        // Example: a startTime of 1000 and a clock reading of 1500 give 500 ms.
        return startTime != -1 ? System.currentTimeMillis() - startTime : -1;
    }

    /**
     * Copies all fields one by one, including the session ID and the reported and finished flags;
     * reference fields are assigned, not cloned.
     */
    private AdRequestModel(AdRequestModel that) {
        this.adSlot = that.adSlot;
        this.requestTime = that.requestTime;
        this.adType = that.adType;
        this.placementId = that.placementId;
        this.adId = that.adId;
        this.startTime = that.startTime;
        this.sessionId = that.sessionId;
        this.requestToken = that.requestToken;
        this.exposureTime = that.exposureTime;
        this.clickTime = that.clickTime;
        this.reported = that.reported;
        this.finished = that.finished;
        this.source = that.source;
        this.currencyList = that.currencyList;
        this.extra = that.extra;
        this.templateId = that.templateId;
        this.landingUrl = that.landingUrl;
        this.material = that.material;
        this.price = that.price;
        this.currency = that.currency;
        this.resultCode = that.resultCode;
        this.cacheKey = that.cacheKey;
        this.pageUrl = that.pageUrl;
        this.appId = that.appId;
        this.adConfig = that.adConfig;
        this.position = that.position;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getSource() {
        return source;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public int getAdType() {
        return adType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public long getExposureTime() {
        return exposureTime;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public boolean isReported() {
        return reported;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * No method of this class sets reported or finished back to false.
     */
    public void markReported() {
        this.reported = true;
    }

    public void markFinished() {
        this.finished = true;
    }

    @Override
    public AdRequestModel deepCopy() {
        return new AdRequestModel(this);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMaterial(AdMaterial adMaterial) {
        this.material = adMaterial;
    }

    /**
     * Delegates to applyPriceInfo, which also consumes the given PriceInfo.
     */
    public void updatePriceInfo(PriceInfo priceInfo) {
        applyPriceInfo(priceInfo);
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdType getAdSlot() {
        return adSlot;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public int getPosition() {
        return position;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getCurrencyList() {
        return currencyList;
    }

    public String getCurrency() {
        return currency;
    }
}
