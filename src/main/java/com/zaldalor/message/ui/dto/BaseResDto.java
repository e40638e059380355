package com.zaldalor.message.ui.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The app server's answer: code 1 is success, any other code carries the reason in msg.
 */
public class BaseResDto<T> {
    private int code;
    private String msg;
    @SerializedName("data")
    private T dataDto;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getDataDto() {
        return dataDto;
    }
}
