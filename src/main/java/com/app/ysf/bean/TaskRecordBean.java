package com.app.ysf.bean;

/**
 * One record of a task (taskdetal). types 1 is a credit, anything else a debit. flag is not in
 * the JSON: the screen sets it to 1 to hide the balance line.
 */
public class TaskRecordBean {
    private String content;
    private int flag;
    private int types;
    private String points;
    private String last_points;
    private String change_time;

    public String getContent() {
        return content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getTypes() {
        return types;
    }

    public String getPoints() {
        return points;
    }

    public String getLast_points() {
        return last_points;
    }

    public String getChange_time() {
        return change_time;
    }
}
