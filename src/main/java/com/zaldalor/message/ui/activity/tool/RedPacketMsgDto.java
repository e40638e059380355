/*
 * Holds one message's name, text and created_at as plain strings; created_at is kept as text, not
 * parsed as a time.
 */
package com.zaldalor.message.ui.activity.tool;

public final class RedPacketMsgDto {

    private String name;
    private String msg;
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }
}
