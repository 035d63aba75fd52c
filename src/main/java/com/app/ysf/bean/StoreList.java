/*
 * Wraps the list of shops sent by the server; DataList entries are read-only and filled by
 * matching field names to the JSON keys.
 */
package com.app.ysf.bean;

import java.util.List;

/**
 * The merchant's shops (getstorelist).
 */
public class StoreList {
    /**
     * This is null when the JSON has no list key, so callers must check it before iterating.
     */
    private List<DataList> list;

    public List<DataList> getList() {
        return list;
    }

    /**
     * One shop.
     */
    public static class DataList {
        private String id;
        private String name;
        private String businesstime;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBusinesstime() {
            return businesstime;
        }

        public String getAddress() {
            return address;
        }
    }
}
