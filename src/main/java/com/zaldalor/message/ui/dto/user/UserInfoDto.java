/*
 * Account details read through getters; two derived checks turn raw fields into booleans.
 */
package com.zaldalor.message.ui.dto.user;

/**
 * The account overview: num is the SMS balance, social_num the pass balance.
 */
public class UserInfoDto {
    private String id;
    private String nickname;
    private String head_img;
    private String mobile;
    /**
     * num and social_num are kept as strings, not numbers.
     */
    private String num;
    private String social_num;
    private int is_vip;
    private int is_real_name;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNum() {
        return num;
    }

    public String getSocial_num() {
        return social_num;
    }

    public int getIs_vip() {
        return is_vip;
    }

    /**
     * True only for a non-null, non-empty mobile; getMobile itself may still return null.
     */
    public boolean isHasMobile() {
        return mobile != null && !mobile.isEmpty();
    }

    public boolean isHasCardId() {
        // Only the value 1 counts; 0 or any other value gives false.
        return is_real_name == 1;
    }
}
