/*
 * Holds a single amount, kept as a string, with a plain getter and setter.
 */
package com.zaldalor.message.ui.activity.tool;

public final class SignRedDto {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
