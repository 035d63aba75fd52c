/*
 * Sends bank-card requests and routes the results to the view. bankList fetches the card list.
 * edit_bank saves a card, and del_bank deletes one through the same editBank endpoint. Successes
 * reach the view only while it is non-null, and failures only show a toast.
 */
package com.app.ysf.ui.mine.presenter;

import android.text.TextUtils;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.BankList;
import com.app.ysf.ui.mine.contract.BankContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class BankPresenter extends BankContract.Presenter {
    @Override
    public void bankList() {
        HashMap<String, String> map = new HashMap<>();
        // An empty parameter map is sent, and the returned list goes straight to onSuccess.
        addDisposable(apiServer.bankList(map), new BaseObserver<List<BankList>>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<List<BankList>> response) {
                if (getView() != null) {
                    getView().onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void edit_bank(String bankId, String cardNo, String realname) {
        HashMap<String, String> map = new HashMap<>();
        // The bankId parameter goes out under the key "bid". It is omitted when null or empty.
        if (!TextUtils.isEmpty(bankId)){
            map.put("bid", bankId);
        }
        // card_no and realname are always put, even when they are null or empty.
        map.put("card_no", cardNo);
        map.put("realname", realname);

        addDisposable(apiServer.editBank(map), new BaseObserver<Object>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    // The server message is toasted first, then onEditSuccess lets the view react,
                    // which both save and delete share.
                    ToastUtil.showShort(response.getMessage());
                    getView().onEditSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void del_bank(String bankId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bankId);
        // Delete is the editBank request with act=del and only the card id.
        map.put("act", "del");
        addDisposable(apiServer.editBank(map), new BaseObserver<Object>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
                    getView().onEditSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
