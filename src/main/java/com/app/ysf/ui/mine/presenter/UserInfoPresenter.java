/*
 * Runs the user-profile screen's logic: it shows a three-level province/city/district wheel
 * picker, loads the current user's info, and submits profile edits with an optional photo. Address
 * lists come from an AddressPickerHepler that is fetched on the first pick and reused after that.
 * Each selection is turned back into display text and region ids and passed to the view through
 * onChooseAddress. Network calls are registered with addDisposable and a BaseObserver. Every
 * callback checks getView() for null before using it, because the screen may be gone when the
 * response arrives.
 */
package com.app.ysf.ui.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.UserInfoEdit;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.ui.mine.contract.UserInfoContract;
import com.app.ysf.util.AddressPickerHepler;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    /**
     * The picker is rebuilt on every chooseAddress call, and the custom layout's close and submit
     * handlers read this field when they are clicked, so it must hold the picker that is currently
     * showing.
     */
    OptionsPickerView mPicker;
    AddressPickerHepler pickerViewHelper;

    //选择地址
    @Override
    public void chooseAddress(Activity activity, int options1, int options2, int options3) {
        // The helper is fetched only once per presenter, so later picks reuse the same option
        // lists.
        if (pickerViewHelper == null) {
            pickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        // This listener runs only when returnData is called, which happens only from the submit
        // button in the custom layout.
        mPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level falls back to "" when its list is empty. For example, a province
                // whose city list is empty yields opt2tx = "" instead of an out-of-range get.
                String opt1tx = pickerViewHelper.getOptions1Items().size() > 0 ? pickerViewHelper.getOptions1Items().get(options1) : "";
                String opt2tx = pickerViewHelper.getOptions2Items().size() > 0 && pickerViewHelper.getOptions2Items().get(options1).size() > 0 ? pickerViewHelper.getOptions2Items().get(options1).get(options2) : "";
                String opt3tx = pickerViewHelper.getOptions2Items().size() > 0
                        && pickerViewHelper.getOptions3Items().get(options1).size() > 0
                        && pickerViewHelper.getOptions3Items().get(options1).get(options2).size() > 0
                        ? pickerViewHelper.getOptions3Items().get(options1).get(options2).get(options3) : "";
                LogUtils.logd("索引：" + options1 + "::" + options2 + "::" + options3);
                String tx = opt1tx;
                String regiontwo_id = "";
                String regionthreeId = "";
                //选中的省
                if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo())) {
                    //省 市
                    tx = opt1tx + "/" + opt2tx;
                    regiontwo_id = "" + pickerViewHelper.getBeans().get(options1).getRegiontwo().get(options2).getId();
                    if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo().get(options2).getRegionthree())) {
                        //省 市 县/区
                        tx = opt1tx + "/" + opt2tx + "/" + opt3tx;
                        regionthreeId = "" + pickerViewHelper.getBeans().get(options1).getRegiontwo().get(options2).getRegionthree().get(options3).getId();
                    }
                }

                //返回三个级别的选中位置、地址文字和各级id
                getView().onChooseAddress(options1, options2, options3, tx, "" + pickerViewHelper.getBeans().get(options1).getId(), regiontwo_id, regionthreeId);
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing dismisses the picker without calling returnData, so no
                                // selection reaches the view.
                                mPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPicker.returnData();   //点击完成才把结果给咱
                                mPicker.dismiss();
                            }
                        });
                    }
                })
                //滚轮文字大小
                .setContentTextSize(18)
                .setSelectOptions(options1, options2, options3)
                //设置行间距倍数
                .setLineSpacingMultiplier(1.9f)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The three lists are nested by index: options2Items.get(i) holds the cities of province
        // i, and options3Items.get(i).get(j) holds the districts of city j. The selection indices
        // rely on this nesting.
        mPicker.setPicker(pickerViewHelper.getOptions1Items(), pickerViewHelper.getOptions2Items(), pickerViewHelper.getOptions3Items());
        mPicker.show();
    }

    @Override
    public void getUser() {
        Map<String, String> params = new HashMap<>();
        addDisposable(apiServer.getUser(params), new BaseObserver<UserInfoEdit>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<UserInfoEdit> baseResponse) {
                if (getView() != null) {
                    getView().onSuccess(baseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    ToastUtil.showShort(msg);
                }
            }
        });
    }

    @Override
    public void editUser(File file, String realname, String idcard, String storename, String province, String city, String district, String address, String person) {
        // Only non-empty fields are added, so blank inputs are left out of the multipart request
        // instead of being sent as empty parts.
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(realname)) {
            params.put("realname", RetrofitUtil.convertToRequestBody(String.valueOf(realname)));
        }
        if (!TextUtils.isEmpty(idcard)) {
            params.put("idcard", RetrofitUtil.convertToRequestBody(String.valueOf(idcard)));
        }
        if (!TextUtils.isEmpty(storename)) {
            params.put("storename", RetrofitUtil.convertToRequestBody(String.valueOf(storename)));
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province", RetrofitUtil.convertToRequestBody(String.valueOf(province)));
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", RetrofitUtil.convertToRequestBody(String.valueOf(city)));
        }
        if (!TextUtils.isEmpty(district)) {
            params.put("district", RetrofitUtil.convertToRequestBody(String.valueOf(district)));
        }
        if (!TextUtils.isEmpty(address)) {
            params.put("address", RetrofitUtil.convertToRequestBody(String.valueOf(address)));
        }
        if (!TextUtils.isEmpty(person)) {
            params.put("person", RetrofitUtil.convertToRequestBody(String.valueOf(person)));
        }
        // The photo goes in a part named "photo". On success the server's message is toasted
        // before the view is told that the edit finished.
        addDisposable(apiServer.userInfoEditSubmit(params, RetrofitUtil.filesToMultipartBodyParts(file, "photo")), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() != null) {
                    ToastUtil.showShort(baseResponse.getMessage());
                    getView().onEditSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    ToastUtil.showShort(msg);
                }
            }
        });

    }
}
