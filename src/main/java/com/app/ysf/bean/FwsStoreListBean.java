/*
 * Holds a store listing: two overall money totals as text plus a list of per-store rows in the
 * nested ListBean. Every field is public and also has a getter and setter, so code may touch the
 * fields directly or through accessors, and both reach the same state. Neither class validates,
 * copies or derives anything; each setter simply replaces the stored value.
 */
package com.app.ysf.bean;

import java.util.List;

public class FwsStoreListBean {

    public String today_all_money;
    public String total_all_money;
    /**
     * The setter stores the reference it is given without a copy, so a caller that keeps and
     * mutates the list it passed in changes this bean too; it is null until set, so readers must
     * check before iterating.
     */
    public List<ListBean> list;

    public String getToday_all_money() {
        return today_all_money;
    }

    public void setToday_all_money(String today_all_money) {
        this.today_all_money = today_all_money;
    }

    public String getTotal_all_money() {
        return total_all_money;
    }

    public void setTotal_all_money(String total_all_money) {
        this.total_all_money = total_all_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a row can be created without an outer FwsStoreListBean instance, and a row
     * holds no reference back to the listing that contains it.
     */
    public static class ListBean {

        /**
         * The int fields default to 0 when never set, so a real 0 cannot be told apart from a
         * missing value; the String fields default to null instead.
         */
        public int id;
        public int user_id;
        public String merchant_name;
        /**
         * Region is kept as three int codes next to the separate district_name text; nothing here
         * keeps the codes and the name consistent with each other.
         */
        public int merchant_province;
        public int merchant_city;
        public int merchant_district;
        public int status;
        public String type;
        public String district_name;
        public String time;
        /**
         * Money values such as total_money, today_money and yesterday_money are Strings, so sums
         * or comparisons need parsing first, and an empty or non-numeric value would fail at that
         * parse, not here.
         */
        public String total_money;
        public String today_money;
        public String add_time;
        public String yesterday_money;
        /**
         * Its getter and setter keep the same spelling, getYesterday_money_nun and
         * setYesterday_money_nun, so any rename must update all three together.
         */
        public String yesterday_money_nun;
        public int yesterday_status;
        public int day_num;
        public String type_name;
        /**
         * can_discount and already_discount are independent Strings; no code here checks that one
         * stays within the other.
         */
        public String can_discount;
        public String already_discount;
        public String period;

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getCan_discount() {
            return can_discount;
        }

        public void setCan_discount(String can_discount) {
            this.can_discount = can_discount;
        }

        public String getAlready_discount() {
            return already_discount;
        }

        public void setAlready_discount(String already_discount) {
            this.already_discount = already_discount;
        }

        public int getYesterday_status() {
            return yesterday_status;
        }

        public void setYesterday_status(int yesterday_status) {
            this.yesterday_status = yesterday_status;
        }

        public int getDay_num() {
            return day_num;
        }

        public void setDay_num(int day_num) {
            this.day_num = day_num;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getYesterday_money() {
            return yesterday_money;
        }

        public void setYesterday_money(String yesterday_money) {
            this.yesterday_money = yesterday_money;
        }

        public String getYesterday_money_nun() {
            return yesterday_money_nun;
        }

        public void setYesterday_money_nun(String yesterday_money_nun) {
            this.yesterday_money_nun = yesterday_money_nun;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public int getMerchant_province() {
            return merchant_province;
        }

        public void setMerchant_province(int merchant_province) {
            this.merchant_province = merchant_province;
        }

        public int getMerchant_city() {
            return merchant_city;
        }

        public void setMerchant_city(int merchant_city) {
            this.merchant_city = merchant_city;
        }

        public int getMerchant_district() {
            return merchant_district;
        }

        public void setMerchant_district(int merchant_district) {
            this.merchant_district = merchant_district;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getToday_money() {
            return today_money;
        }

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }
    }
}
