package com.app.ysf.bean;

import java.util.List;

/**
 * The merchant's withdrawal data (getwithdrawlist): balance, account, withdrawal types, the type
 * used last ("0" or empty: none) and the network status regstatus.
 */
public class WithdrawList {
    private String t0_amount;
    private String realname;
    private String cardno;
    private List<TypeList> list;
    private String last_wirhdrawtype;
    private String regstatus;

    public String getT0_amount() {
        return t0_amount;
    }

    public String getRealname() {
        return realname;
    }

    public String getCardno() {
        return cardno;
    }

    public List<TypeList> getList() {
        return list;
    }

    public String getLast_wirhdrawtype() {
        return last_wirhdrawtype;
    }

    public String getRegstatus() {
        return regstatus;
    }

    /**
     * A withdrawal type and its fee rate.
     */
    public static class TypeList {
        private String id;
        private String name;
        private String scale;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getScale() {
            return scale;
        }
    }
}
