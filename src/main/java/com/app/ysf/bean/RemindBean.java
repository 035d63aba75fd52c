package com.app.ysf.bean;

/**
 * A reminder socket message: {"message": …}; "ok" rings, any other text is spoken.
 */
public class RemindBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
