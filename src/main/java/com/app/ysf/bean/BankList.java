/*
 * Serializable holder for one bank card entry: an id, a card number and a holder name, each a
 * String that stays null until its setter runs.
 */
package com.app.ysf.bean;

import java.io.Serializable;

public class BankList implements Serializable{
    private String bid;
    private String card_no;
    private String realname;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
