/*
 * Generic message posted through EventBusUtil: an int code that subscribers switch on, and an
 * optional payload of type T.
 */
package com.torrelin.communal.bean;

/**
 * An EventBus message: a code saying what happened, with optional data.
 */
public class Event<T> {
    private final int code;
    /**
     * Null when built with the code-only constructor.
     */
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
