package com.app.ysf.bean;

/**
 * The return-pack instructions (taskContent). list is one text, not a list; its line breaks
 * arrive escaped as "\\n".
 */
public class BackInstructionsBean {
    private String list;

    public String getList() {
        return list;
    }
}
