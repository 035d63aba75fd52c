package com.app.ysf.base;

/**
 * The envelope of every backend answer: code "200" is success, any other code a failure whose
 * message says why.
 */
public class BaseResponse<T> {
    public static final String SUCCESS = "200";

    private String code;
    private String message;
    private T data;
    private String remark;

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getRemark() {
        return remark;
    }
}
