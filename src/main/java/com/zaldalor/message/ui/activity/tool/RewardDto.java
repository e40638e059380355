/*
 * Holds one reward record as three unchecked strings: when it was created, its amount and its
 * type. RedDto carries a list of these.
 */
package com.zaldalor.message.ui.activity.tool;

public final class RewardDto {
    private String created_at;
    /**
     * The amount stays text, and nothing here parses it as a number.
     */
    private String reward_amount;
    private String reward_type;

    public String getCreated_at() {
        return created_at;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setReward_amount(String reward_amount) {
        this.reward_amount = reward_amount;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }
}
