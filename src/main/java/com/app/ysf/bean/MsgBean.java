package com.app.ysf.bean;

/**
 * A message to the user (messagelist, and UserInfo.msglist).
 */
public class MsgBean {
    private String title;
    private String addtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }
}
