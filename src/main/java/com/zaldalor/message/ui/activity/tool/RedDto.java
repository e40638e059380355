/*
 * Holds a balance summary: text values plus lists of SignDayDto days and RewardDto records. Every
 * accessor just reads or writes one field with no checks, so a field stays null until it is set.
 */
package com.zaldalor.message.ui.activity.tool;

import java.util.List;

public final class RedDto {
    
    /**
     * Amounts and counts such as balance and ad_num are kept as strings, so callers must parse
     * them.
     */
    private String balance_percentage;
    private String ad_num;
    private String url;
    private String balance;
    private String balance_msg;
    /**
     * Either list may be null if it was never set.
     */
    private List<SignDayDto> sign_days;
    private List<RewardDto> list;
    private String validity;

    public String getAd_num() {
        return ad_num;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalance_msg() {
        return balance_msg;
    }

    public String getBalance_percentage() {
        return balance_percentage;
    }

    public List<RewardDto> getList() {
        return list;
    }

    public List<SignDayDto> getSign_days() {
        return sign_days;
    }

    public String getUrl() {
        return url;
    }

    public String getValidity() {
        return validity;
    }

    public void setAd_num(String ad_num) {
        this.ad_num = ad_num;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalance_msg(String balance_msg) {
        this.balance_msg = balance_msg;
    }

    public void setBalance_percentage(String balance_percentage) {
        this.balance_percentage = balance_percentage;
    }

    public void setList(List<RewardDto> list) {
        this.list = list;
    }

    public void setSign_days(List<SignDayDto> sign_days) {
        this.sign_days = sign_days;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
