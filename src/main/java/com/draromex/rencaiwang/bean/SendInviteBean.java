package com.draromex.rencaiwang.bean;

/**
 * Reply of sending an interview invitation; roomid is the chat room the invitation went to.
 */
public class SendInviteBean {

    private int code;
    private Integer roomid;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Integer getRoomid() {
        return roomid;
    }

    public void setRoomid(Integer roomid) {
        this.roomid = roomid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
