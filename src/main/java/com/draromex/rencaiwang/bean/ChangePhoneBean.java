/*
 * Holds the phone-exchange reply as four independent values: two ints (code and errcode), a
 * message and a room id. An absent int key reads as 0, which cannot be told apart from a sent 0.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of the phone number exchange in a chat.
 */
public class ChangePhoneBean {

    private int code;
    private int errcode;
    private String msg;
    private String roomid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
