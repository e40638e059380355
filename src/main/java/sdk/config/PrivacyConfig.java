/*
 * Supplies default privacy answers: age status unknown, and sensor use, location updates, OAID
 * gathering and personalized content all allowed. No location object is given, and both
 * advertising IDs come back empty.
 */
package sdk.config;

import location.AsnpLocation;

/**
 * 隐私配置
 */
public class PrivacyConfig {
    /**
     * Each tag carries an int code read through getValue: -1 for unknown, 0 for adult, 1 for
     * underage.
     */
    public enum UnderageTag {
        UNKNOWN(-1),
        /***成年***/
        ADULT(0),
        /***未成年***/
        UNDERAGE(1);
        private final int value;
        UnderageTag(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    public UnderageTag getUnderageTag() {
        return UnderageTag.UNKNOWN;
    }

    public boolean isCanUseSensor() {
        return true;
    }
    public boolean isCanUpdateLocation() {
        return true;
    }
    public AsnpLocation getASNPLocation() {
        return null;
    }
    public String getOAID() {
        return "";
    }
    public String getGAID() {
        return "";
    }
    public boolean isCanGatherOAID() {
        return true;
    }

    public boolean isSupportPersonalized(){
        return true;
    }
}
