/*
 * Generic envelope: ev names the event and msg holds a body of type T, so one class wraps every
 * request and every reply.
 */
package com.privifen.clientapp.data.source.message;

/**
 * The frame every socket message travels in, both ways: {"ev": event name, "msg": body}. Not the
 * message-centre model data.model.Message.
 */
public class Message<T> {

    private String ev;
    /**
     * Because of type erasure, T is not known at runtime, so rebuilding msg from JSON needs its
     * concrete type to be supplied from outside.
     */
    private T msg;

    public String getEv() {
        return ev;
    }

    public void setEv(String ev) {
        this.ev = ev;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }
}
