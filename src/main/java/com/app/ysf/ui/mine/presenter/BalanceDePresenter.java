/*
 * Presenter for the balance-detail contract, adding nothing of its own.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.ui.mine.contract.BalanceDeContract;

public class BalanceDePresenter extends BalanceDeContract.Presenter{
}
