package com.draromex.rencaiwang.bean;

/**
 * Reply of the chat room lookup (data is the room id) and of sending a message (roomid is the room
 * the message went to).
 */
public class ChatRoomBean {

    private int errcode;
    private String errmsg;
    private String data;
    private String roomid;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
