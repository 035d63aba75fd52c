package com.app.ysf.bean;

import java.util.List;

/**
 * The welfare ad tasks (advertisementList) and the welfare points ddb. Public fields, read
 * directly.
 */
public class WelfareBean {
    public String ddb;
    public List<ListBean> list;

    /**
     * One ad task: done num of task_value times today, worth task_content points.
     */
    public static class ListBean {
        public String task_name;
        public String num;
        public String task_value;
        public String task_content;
    }
}
