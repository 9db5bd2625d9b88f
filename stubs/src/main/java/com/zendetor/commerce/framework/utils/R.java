package com.zendetor.commerce.framework.utils;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework: a service answer, code "0" for success.
 */
public class R<T> implements Serializable {

    private String code;

    private String msg;

    private T data;

    public R<T> ok(T data) {
        this.code = "0";
        this.data = data;
        return this;
    }

    public R<T> error(String code, String msg) {
        this.code = code;
        this.msg = msg;
        return this;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
