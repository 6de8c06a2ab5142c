package com.galravex.legendbox.network.bean;

/**
 * The envelope of every backend reply: {"code": ..., "msg": ..., "data": ...}. data is parsed into
 * T from the request's type reference.
 */
public class ResponseBean<T> {
    private int code;

    private String msg;

    private T data;

    public ResponseBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
