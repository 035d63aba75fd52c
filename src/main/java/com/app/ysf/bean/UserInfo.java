/*
 * Carries one member's account data as a mutable bean: mostly String fields, plus boolean flags,
 * int counters and types, and a list of MsgBean. Each field has a getter and setter that read or
 * overwrite it with no checks or conversion, so callers that do arithmetic must parse the text
 * values themselves. Field declarations are spread through the class between accessors, which Java
 * allows because methods may use fields declared after them. Unset fields keep Java defaults: null
 * for each String and the list, false for each boolean, 0 for each int.
 */
package com.app.ysf.bean;

import java.util.List;

/**
 * 会员信息
 */
public class UserInfo {

    /**
     * Every String field here, including names ending in _money, _rmb, _num and _freeze, holds
     * text, so sorting or summing needs explicit parsing, and null must be checked first because
     * nothing sets a default.
     */
    private String realname;
    private String ctt_freeze;
    private String gs_freeze;
    private String taskmsg;
    private String user_id;
    private String cardno;
    private String today_money;
    private String total_withdrawal;
    private String ctt_rmb;
    private String fuwushang_phone;
    private String invitecode;
    private String inviteqrcode;
    private String acceptance_money;
    private String gtt_rmb;
    private String fws_money;
    private String mobile;
    private String fws_balance;
    private String gf_rmb;
    private String zfb_account;
    private String fwsmsg;
    private String inviteurl;
    private String zfb_realname;
    private String gt_rmb;
    private String total_money;
    private String gs_num;
    private String ctt_num;
    private String acceptance_zero;
    /**
     * identity is text while identity_id and identity_count are int, so the three are not
     * interchangeable; the int ones read 0 when absent, which cannot be told apart from a real 0.
     */
    private String identity;
    /**
     * Flags named is_x get accessors named isIs_x and setIs_x, following the JavaBean rule of
     * prefixing the field name; they read false until set.
     */
    private boolean is_cttrmb;
    private boolean is_cttout;
    private boolean is_gsout;
    private boolean is_newtask;
    private boolean is_bind_voicebox;
    private boolean is_bindcard;
    private boolean is_paypwd;
    private boolean is_mobilelock;
    private boolean is_shangjia;
    private boolean is_taskshow;
    private boolean is_valid;
    private boolean is_fuwushang;
    private boolean is_auth;
    private boolean is_invite;
    /**
     * Int counters such as finish, waitpay, waitsend and waitreceive hold 0 both when never set
     * and when set to zero; nothing here rejects negative values.
     */
    private int finish;
    private String gtt_num;
    private String url;
    /**
     * A fresh object reads as identity_id 0 until setIdentity_id runs.
     */
    private int identity_id;
    private int waitreceive;
    private int msgcount;
    private int typeid;
    private int usertype;
    private int card_type;
    private int waitpay;
    private int waitsend;
    private String qrcode;//商家二维码
    private String merchant_name;
    private String merchant_person;
    private int identity_count;
    private String rights;
    /**
     * is_bind_sound_voicebox is separate from is_bind_voicebox; each has its own setter and
     * neither updates the other.
     */
    private boolean is_bind_sound_voicebox;
    private String contribution;//积分
    private String ybk_price;

    /**
     * ybk_price is read and written as a String, like the other value-like fields, with no format
     * check.
     */
    public String getYbk_price() {
        return ybk_price;
    }

    public void setYbk_price(String ybk_price) {
        this.ybk_price = ybk_price;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInviteurl() {
        return inviteurl;
    }

    public void setInviteurl(String inviteurl) {
        this.inviteurl = inviteurl;
    }

    public boolean isIs_bind_sound_voicebox() {
        return is_bind_sound_voicebox;
    }

    public void setIs_bind_sound_voicebox(boolean is_bind_sound_voicebox) {
        this.is_bind_sound_voicebox = is_bind_sound_voicebox;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    /**
     * merchant_types and merchant_regstatus are declared further down; Java lets these methods use
     * them regardless of declaration order.
     */
    public int getMerchant_types() {
        return merchant_types;
    }

    public void setMerchant_types(int merchant_types) {
        this.merchant_types = merchant_types;
    }

    public int getMerchant_regstatus() {
        return merchant_regstatus;
    }

    public void setMerchant_regstatus(int merchant_regstatus) {
        this.merchant_regstatus = merchant_regstatus;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    /**
     * merchant_regstatus is an int while regstatus is a String, so code comparing the two must
     * convert one side first.
     */
    private int merchant_types;
    private int merchant_regstatus;


    public String getFws_money() {
        return fws_money;
    }

    public void setFws_money(String fws_money) {
        this.fws_money = fws_money;
    }

    public boolean isIs_taskshow() {
        return is_taskshow;
    }

    public void setIs_taskshow(boolean is_taskshow) {
        this.is_taskshow = is_taskshow;
    }

    public boolean isIs_mytaskent() {
        return is_mytaskent;
    }

    public void setIs_mytaskent(boolean is_mytaskent) {
        this.is_mytaskent = is_mytaskent;
    }

    /**
     * Declared after its accessors, like is_restartapp, fws_zero and several fields further down;
     * placement in the class has no effect on behaviour.
     */
    private boolean is_mytaskent;

    public String getFws_balance() {
        return fws_balance;
    }

    public void setFws_balance(String fws_balance) {
        this.fws_balance = fws_balance;
    }

    public boolean isIs_cttrmb() {
        return is_cttrmb;
    }

    public void setIs_cttrmb(boolean is_cttrmb) {
        this.is_cttrmb = is_cttrmb;
    }

    public String getFwsmsg() {
        return fwsmsg;
    }

    public void setFwsmsg(String fwsmsg) {
        this.fwsmsg = fwsmsg;
    }

    /**
     * is_restartapp is only a stored value; setting it true triggers nothing inside this class.
     */
    private boolean is_restartapp;

    public boolean isIs_restartapp() {
        return is_restartapp;
    }

    public void setIs_restartapp(boolean is_restartapp) {
        this.is_restartapp = is_restartapp;
    }

    /**
     * getTaskmsg and setTaskmsg are split around the is_shangjia accessors; they still read and
     * write the same taskmsg field.
     */
    public String getTaskmsg() {
        return taskmsg;
    }

    public boolean isIs_shangjia() {
        return is_shangjia;
    }

    public void setIs_shangjia(boolean is_shangjia) {
        this.is_shangjia = is_shangjia;
    }

    public void setTaskmsg(String taskmsg) {
        this.taskmsg = taskmsg;
    }

    public String getCtt_rmb() {
        return ctt_rmb;
    }

    public void setCtt_rmb(String ctt_rmb) {
        this.ctt_rmb = ctt_rmb;
    }

    /**
     * fws_zero is text like fws_money and fws_balance; none of the three is derived from the
     * others here, so each must be set on its own.
     */
    public String getFws_zero() {
        return fws_zero;
    }

    public void setFws_zero(String fws_zero) {
        this.fws_zero = fws_zero;
    }

    private String fws_zero;

    public boolean isIs_bind_voicebox() {
        return is_bind_voicebox;
    }

    public void setIs_bind_voicebox(boolean is_bind_voicebox) {
        this.is_bind_voicebox = is_bind_voicebox;
    }

    public String getGs_num() {
        return gs_num;
    }

    public void setGs_num(String gs_num) {
        this.gs_num = gs_num;
    }

    public String getCtt_num() {
        return ctt_num;
    }

    public void setCtt_num(String ctt_num) {
        this.ctt_num = ctt_num;
    }

    public boolean isIs_fuwushang() {
        return is_fuwushang;
    }

    public void setIs_fuwushang(boolean is_fuwushang) {
        this.is_fuwushang = is_fuwushang;
    }

    public boolean isIs_cttout() {
        return is_cttout;
    }

    public void setIs_cttout(boolean is_cttout) {
        this.is_cttout = is_cttout;
    }

    public boolean isIs_gsout() {
        return is_gsout;
    }

    public void setIs_gsout(boolean is_gsout) {
        this.is_gsout = is_gsout;
    }

    public String getCtt_freeze() {
        return ctt_freeze;
    }

    public void setCtt_freeze(String ctt_freeze) {
        this.ctt_freeze = ctt_freeze;
    }

    public String getGs_freeze() {
        return gs_freeze;
    }

    public boolean isIs_newtask() {
        return is_newtask;
    }

    public void setIs_newtask(boolean is_newtask) {
        this.is_newtask = is_newtask;
    }

    public void setGs_freeze(String gs_freeze) {
        this.gs_freeze = gs_freeze;
    }

    public boolean isIs_mobilelock() {
        return is_mobilelock;
    }

    public void setIs_mobilelock(boolean is_mobilelock) {
        this.is_mobilelock = is_mobilelock;
    }

    public String getGtt_num() {
        return gtt_num;
    }

    public void setGtt_num(String gtt_num) {
        this.gtt_num = gtt_num;
    }

    public String getGt_rmb() {
        return gt_rmb;
    }

    public void setGt_rmb(String gt_rmb) {
        this.gt_rmb = gt_rmb;
    }

    public String getGf_rmb() {
        return gf_rmb;
    }

    public void setGf_rmb(String gf_rmb) {
        this.gf_rmb = gf_rmb;
    }

    public boolean isIs_valid() {
        return is_valid;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }

    public boolean isIs_invite() {
        return is_invite;
    }

    public void setIs_invite(boolean is_invite) {
        this.is_invite = is_invite;
    }

    public String getInviteqrcode() {
        return inviteqrcode;
    }

    public void setInviteqrcode(String inviteqrcode) {
        this.inviteqrcode = inviteqrcode;
    }

    /**
     * getResarea and getRegstatus return fields declared after these accessors; both are null
     * until set.
     */
    public String getResarea() {
        return resarea;
    }

    public void setResarea(String resarea) {
        this.resarea = resarea;
    }


    public String getRegstatus() {
        return regstatus;
    }

    public void setRegstatus(String regstatus) {
        this.regstatus = regstatus;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMerchant_person() {
        return merchant_person;
    }

    public void setMerchant_person(String merchant_person) {
        this.merchant_person = merchant_person;
    }

    /**
     * cardno is stored and returned exactly as given, with no length or digit check.
     */
    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    private String regstatus;
    private String resarea;

    public boolean isIs_paypwd() {
        return is_paypwd;
    }

    /**
     * usertype, typeid and card_type are separate ints with no link between them here; each
     * defaults to 0.
     */
    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public void setIs_paypwd(boolean is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    public boolean isIs_bindcard() {
        return is_bindcard;
    }

    public void setIs_bindcard(boolean is_bindcard) {
        this.is_bindcard = is_bindcard;
    }

    public int getWaitpay() {
        return waitpay;
    }

    public void setWaitpay(int waitpay) {
        this.waitpay = waitpay;
    }

    public int getWaitsend() {
        return waitsend;
    }

    public void setWaitsend(int waitsend) {
        this.waitsend = waitsend;
    }

    public int getWaitreceive() {
        return waitreceive;
    }

    public void setWaitreceive(int waitreceive) {
        this.waitreceive = waitreceive;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getZfb_realname() {
        return zfb_realname;
    }

    public void setZfb_realname(String zfb_realname) {
        this.zfb_realname = zfb_realname;
    }

    public int getIdentity_count() {
        return identity_count;
    }

    public void setIdentity_count(int identity_count) {
        this.identity_count = identity_count;
    }

    public String getFuwushang_phone() {
        return fuwushang_phone;
    }

    public void setFuwushang_phone(String fuwushang_phone) {
        this.fuwushang_phone = fuwushang_phone;
    }

    public String getAcceptance_zero() {
        return acceptance_zero;
    }

    public void setAcceptance_zero(String acceptance_zero) {
        this.acceptance_zero = acceptance_zero;
    }

    public String getTotal_withdrawal() {
        return total_withdrawal;
    }

    public void setTotal_withdrawal(String total_withdrawal) {
        this.total_withdrawal = total_withdrawal;
    }

    /**
     * zfb_account and zfb_realname are set independently; nothing ensures both are filled
     * together.
     */
    public String getZfb_account() {
        return zfb_account;
    }

    public void setZfb_account(String zfb_account) {
        this.zfb_account = zfb_account;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * isbindalipay and isbindwechat lack the underscore after is, so their accessors are
     * isIsbindalipay and isIsbindwechat rather than the isIs_ form used by the other flags.
     */
    public boolean isIsbindalipay() {
        return isbindalipay;
    }

    public void setIsbindalipay(boolean isbindalipay) {
        this.isbindalipay = isbindalipay;
    }

    public boolean isIsbindwechat() {
        return isbindwechat;
    }

    public void setIsbindwechat(boolean isbindwechat) {
        this.isbindwechat = isbindwechat;
    }

    private boolean isbindalipay;
    private boolean isbindwechat;

    public String getTel400() {
        return tel400;
    }

    public void setTel400(String tel400) {
        this.tel400 = tel400;
    }

    /**
     * tel400, email and token are plain Strings stored and returned unchanged; the class does no
     * formatting or masking of them.
     */
    private String tel400;
    private String email;
    private String token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the token exactly as last set, or null if it never was.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }


    public String getToday_money() {
        return today_money;
    }

    public void setToday_money(String today_money) {
        this.today_money = today_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public boolean isIs_auth() {
        return is_auth;
    }

    public void setIs_auth(boolean is_auth) {
        this.is_auth = is_auth;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getIdentity_id() {
        return identity_id;
    }

    public void setIdentity_id(int identity_id) {
        this.identity_id = identity_id;
    }

    /**
     * photo is declared at the bottom of the class together with acceptance_balance and msglist.
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAcceptance_money() {
        return acceptance_money;
    }

    public void setAcceptance_money(String acceptance_money) {
        this.acceptance_money = acceptance_money;
    }

    /**
     * acceptance_balance is independent of acceptance_money and acceptance_zero; setting one does
     * not change the others.
     */
    public String getAcceptance_balance() {
        return acceptance_balance;
    }

    public void setAcceptance_balance(String acceptance_balance) {
        this.acceptance_balance = acceptance_balance;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getGtt_rmb() {
        return gtt_rmb;
    }

    public void setGtt_rmb(String gtt_rmb) {
        this.gtt_rmb = gtt_rmb;
    }

    /**
     * msgcount is kept apart from msglist and is not updated when the list changes, so the two can
     * disagree.
     */
    public int getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(int msgcount) {
        this.msgcount = msgcount;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    private String photo;
    private String acceptance_balance;
    /**
     * msglist is null until setMsglist runs, so callers should check before iterating.
     */
    private List<MsgBean> msglist;


    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's list.
     */
    public List<MsgBean> getMsglist() {
        return msglist;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * through getMsglist.
     */
    public void setMsglist(List<MsgBean> msglist) {
        this.msglist = msglist;
    }


}
