/*
 * Holds the server's answer for one merchant application so that an edit form can be prefilled
 * from it. The class has no setters and no constructors, so the private fields get their values
 * only from reflective JSON parsing, such as the Gson converter the backend client uses, which
 * matches each field name to a JSON key. After parsing the object is read-only. Any key missing
 * from the JSON leaves its String field null and certtype 0.
 */
package com.app.ysf.bean;

/**
 * A merchant application as stored (storejoin_edit), for editing it. Each image comes as a pair:
 * X_a is the stored file's path, X its upstream id. isorgcodelong is "0" or "1".
 */
public class StoreJoinDetailBean {
    /**
     * Field names must stay exactly equal to the JSON keys, snake_case and camelCase alike
     * (merFullName, merCertNo), because no field here is renamed with SerializedName.
     */
    private String requestno;
    private String merchant_name;
    private String merFullName;
    private String merCertNo;
    private String realname;
    private String mobile;
    private String idcard;
    private String cardno;
    private String province;
    private String city;
    private String district;
    /**
     * The _cn fields are separate keys beside province, city and district, and nothing here keeps
     * the two in step, so a screen that changes the region has to track both values itself.
     */
    private String province_cn;
    private String city_cn;
    private String district_cn;
    private String address;
    /**
     * The bank location has only a province and a city, with no district, unlike the business
     * address above.
     */
    private String bankprovince;
    private String bankcity;
    private String bankprovince_cn;
    private String bankcity_cn;
    private String headbankcode;
    private String bankcode;
    private String contactname;
    private String contactmobile;
    private String contactemail;
    private String taxregistcert;
    private String orgcode;
    private String orgcodeexpiry;
    /**
     * Kept as text, not a boolean: a missing key gives null rather than "0", so a check against
     * "1" covers both cases.
     */
    private String isorgcodelong;
    /**
     * This is the only numeric field; a JSON number is read into it, and an absent key leaves it
     * 0.
     */
    private int certtype;
    private String business_place_a;
    private String business_place;
    private String business_site_a;
    private String business_site;
    private String cashier_scene_a;
    private String cashier_scene;
    private String corp_code_a;
    private String corp_code;
    private String hand_idcard_a;
    private String hand_idcard;
    private String op_bank_code_a;
    private String op_bank_code;
    private String org_code_a;
    private String org_code;
    private String tax_code_a;
    private String tax_code;
    private String uni_credit_code_a;
    private String uni_credit_code;
    /**
     * The card images break the X_a/X naming: idcard_a pairs with idcard_front and idcard_b with
     * idcard_back, while idcard above is a field of its own.
     */
    private String idcard_a;
    private String idcard_front;
    private String idcard_b;
    private String idcard_back;

    public String getRequestno() {
        return requestno;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerFullName() {
        return merFullName;
    }

    public String getMerCertNo() {
        return merCertNo;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCardno() {
        return cardno;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince_cn() {
        return province_cn;
    }

    public String getCity_cn() {
        return city_cn;
    }

    public String getDistrict_cn() {
        return district_cn;
    }

    public String getAddress() {
        return address;
    }

    public String getBankprovince() {
        return bankprovince;
    }

    public String getBankcity() {
        return bankcity;
    }

    public String getBankprovince_cn() {
        return bankprovince_cn;
    }

    public String getBankcity_cn() {
        return bankcity_cn;
    }

    public String getHeadbankcode() {
        return headbankcode;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getContactname() {
        return contactname;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public String getContactemail() {
        return contactemail;
    }

    public String getTaxregistcert() {
        return taxregistcert;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public String getOrgcodeexpiry() {
        return orgcodeexpiry;
    }

    public String getIsorgcodelong() {
        return isorgcodelong;
    }

    public int getCerttype() {
        return certtype;
    }

    public String getBusiness_place_a() {
        return business_place_a;
    }

    public String getBusiness_place() {
        return business_place;
    }

    public String getBusiness_site_a() {
        return business_site_a;
    }

    public String getBusiness_site() {
        return business_site;
    }

    public String getCashier_scene_a() {
        return cashier_scene_a;
    }

    public String getCashier_scene() {
        return cashier_scene;
    }

    public String getCorp_code_a() {
        return corp_code_a;
    }

    public String getCorp_code() {
        return corp_code;
    }

    public String getHand_idcard_a() {
        return hand_idcard_a;
    }

    public String getHand_idcard() {
        return hand_idcard;
    }

    public String getOp_bank_code_a() {
        return op_bank_code_a;
    }

    public String getOp_bank_code() {
        return op_bank_code;
    }

    public String getOrg_code_a() {
        return org_code_a;
    }

    public String getOrg_code() {
        return org_code;
    }

    public String getTax_code_a() {
        return tax_code_a;
    }

    public String getTax_code() {
        return tax_code;
    }

    public String getUni_credit_code_a() {
        return uni_credit_code_a;
    }

    public String getUni_credit_code() {
        return uni_credit_code;
    }

    public String getIdcard_a() {
        return idcard_a;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_b() {
        return idcard_b;
    }

    /**
     * Like every getter here, it returns the parsed value as it is, null when the key was absent,
     * with no trimming or default.
     */
    public String getIdcard_back() {
        return idcard_back;
    }
}
