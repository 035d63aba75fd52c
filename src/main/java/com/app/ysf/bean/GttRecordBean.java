/*
 * Holds one gtt record: money counts, time, points, content, a status name and a flag, with each
 * field reachable only through its getter and setter.
 */
package com.app.ysf.bean;

public class GttRecordBean {
    private String gtt_money_count;//出产总数
    private String gtt_money;//本次出产
    private String change_time;
    /**
     * points and last_points are separate Strings; nothing here updates one when the other
     * changes.
     */
    private String points;
    private String content;
    /**
     * The fields flag, statusdes, change_status and types are declared further down between the
     * accessors; Java lets methods use a field declared after them, so this order has no effect on
     * behavior.
     */
    private String last_points;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * flag is an int and reads 0 until set, so a flag of 0 cannot be told apart from one that was
     * never assigned.
     */
    private int flag;//判断收益or其他

    public String getStatusdes() {
        return statusdes;
    }

    public void setStatusdes(String statusdes) {
        this.statusdes = statusdes;
    }

    private String statusdes;//状态名称

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChange_status() {
        return change_status;
    }

    public void setChange_status(String change_status) {
        this.change_status = change_status;
    }

    public String getLast_points() {
        return last_points;
    }

    public void setLast_points(String last_points) {
        this.last_points = last_points;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    private String change_status;//账户状态变化
    private String types;

    public String getGtt_money_count() {
        return gtt_money_count;
    }

    public void setGtt_money_count(String gtt_money_count) {
        this.gtt_money_count = gtt_money_count;
    }

    public String getGtt_money() {
        return gtt_money;
    }

    public void setGtt_money(String gtt_money) {
        this.gtt_money = gtt_money;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
