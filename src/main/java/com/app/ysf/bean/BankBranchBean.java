package com.app.ysf.bean;

import java.io.Serializable;

/**
 * A bank branch. The new branch list (branchList) names its fields branch_name/branch_code,
 * the old one (bankbranchinfo) branchname/branchcode. Serializable: it travels as "branchBean".
 */
public class BankBranchBean implements Serializable {
    private String branch_name;
    private String branch_code;
    private String branchname;
    private String branchcode;

    public String getBranch_name() {
        return branch_name;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public String getBranchname() {
        return branchname;
    }

    public String getBranchcode() {
        return branchcode;
    }
}
