package com.app.ysf.bean;

import java.io.Serializable;

/**
 * A delivery address (addresslist, addressshow). Serializable: it comes back from the
 * address list in the extra "addressBean".
 */
public class AddressBean implements Serializable {
    private String address_id;
    private String consignee;
    private String mobile;
    private String address;
    private boolean is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIs_default() {
        return is_default;
    }
}
