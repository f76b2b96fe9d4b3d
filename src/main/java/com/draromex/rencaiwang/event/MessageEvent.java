/*
 * Pairs an int type with a String message, both set once in the constructor; there are no setters,
 * so neither changes afterwards.
 */
package com.draromex.rencaiwang.event;

/**
 * EventBus 消息：type 区分事件，message 携带内容。
 */
public class MessageEvent {
    private int type;
    private String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
