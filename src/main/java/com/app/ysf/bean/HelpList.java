/*
 * One help entry: a title and its answer text.
 */
package com.app.ysf.bean;

/**
 * One help entry (helplist).
 */
public class HelpList {
    private String title;
    private String answer;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }
}
