package com.app.ysf.util;

/**
 * Placeholder for a branch picker: ChooseChildBankNameActivity only declares a field of this
 * type; branches come from the server (branchList), not from bundled data.
 */
public class ChildBankPickerHepler {
}
