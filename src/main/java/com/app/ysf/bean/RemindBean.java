package com.app.ysf.bean;

/**
 * A reminder socket message: {"message": …}; "ok" is only an acknowledgement.
 */
public class RemindBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
