/*
 * Presenter for the login flow. Each network action builds a parameter map and sends it through
 * apiServer with addDisposable and a BaseObserver, then reports through toasts and View callbacks.
 * A successful registration or password reset continues into login. Login and real-name
 * verification both continue into getUserInfo, which stores the user and calls loginSuccess. A
 * failed login with the account-missing message opens RegisterActivity. Separately, chooseAddress
 * shows a three-level region picker backed by AddressPickerHepler and returns the selection
 * through onChooseAddress.
 */
package com.app.ysf.ui.user.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.AddressJsonBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.ui.user.RegisterActivity;
import com.app.ysf.ui.user.contract.LoginContract;
import com.app.ysf.util.AESUtil;
import com.app.ysf.util.AddressPickerHepler;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.SpUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * Obtained on the first chooseAddress call and reused afterwards. It supplies the three wheel
     * lists and the region beans whose ids are reported.
     */
    AddressPickerHepler pickerViewHelper;
    /**
     * Rebuilt on every chooseAddress call. The close and submit listeners read this field when
     * clicked, so they act on the picker built most recently.
     */
    OptionsPickerView mPicker;

    /**
     * Builds and shows a new picker preselected at the given indices. Nothing reaches the view
     * until submit is pressed.
     */
    @Override
    public void chooseAddress(Activity activity, int options1, int options2, int options3) {

        if (pickerViewHelper == null) {
            pickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        mPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            // Runs through returnData when submit is pressed. Its index parameters shadow the
            // outer ones and hold the wheel positions at that moment.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level's text defaults to empty and is read only when the lists for that
                // level are non-empty. A province with no cities therefore yields an empty second
                // item, not an index error.
                String options1Item = "", options2Item = "", options3Item = "";
                if (pickerViewHelper.getOptions1Items().size() > 0) {
                    options1Item = pickerViewHelper.getOptions1Items().get(options1);
                }
                if (pickerViewHelper.getOptions2Items().size() > 0 && pickerViewHelper.getOptions2Items().get(options1).size() > 0) {
                    options2Item = pickerViewHelper.getOptions2Items().get(options1).get(options2);
                }
                if (pickerViewHelper.getOptions2Items().size() > 0 &&
                        pickerViewHelper.getOptions3Items().get(options1).size() > 0 &&
                        pickerViewHelper.getOptions3Items().get(options1).get(options2).size() > 0) {
                    options3Item = pickerViewHelper.getOptions3Items().get(options1).get(options2).get(options3);
                }

                LogUtils.logd("索引：" + options1 + "::" + options2 + "::" + options3);
                String address = options1Item;

                String rega = "";
                String regb = "";
                String regc = "";

                // The depth comes from the beans, not the item lists. For indices (1, 0, 2) with
                // cities and districts, address becomes items1[1] + "/" + items2[1][0] + "/" +
                // items3[1][0][2] and all three ids are filled. Without child regions it is
                // items1[1] alone, and regb and regc stay empty.
                if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo())) {
                    address = address + "/" + options2Item;
                    regb = pickerViewHelper.getBeans().get(options1).getRegiontwo().get(options2).getId() + "";
                    if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo().get(options2).getRegionthree())) {
                        address = address + "/" + options3Item;
                        regc = pickerViewHelper.getBeans().get(options1).getRegiontwo().get(options2).getRegionthree().get(options3).getId() + "";
                    }
                }
                // The first-level id is reported whatever depth the region has.
                rega = pickerViewHelper.getBeans().get(options1).getId() + "";
                getView().onChooseAddress(options1, options2, options3, address, rega,regb,regc);
            }
        })

                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Close only dismisses, so no selection is reported. Submit first calls
                        // returnData, which fires onOptionsSelect with the current wheels, and
                        // then dismisses.
                        TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPicker.returnData();
                                mPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(options1, options2, options3)
                .setLineSpacingMultiplier(1.9f)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The item lists are attached after build, matching the three levels that onOptionsSelect
        // indexes.
        mPicker.setPicker(pickerViewHelper.getOptions1Items(), pickerViewHelper.getOptions2Items(), pickerViewHelper.getOptions3Items());
        mPicker.show();
    }

    /**
     * The mobile number is AES-encrypted with a fixed key, and carriage returns and line feeds are
     * stripped from the result. scene passes through unchanged and typeid is always "2". Success
     * toasts the server message and calls onSmsSuccess; failure only toasts.
     */
    @Override
    public void sendSms(String scene, String mobile) {

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", AESUtil.encrypt(mobile, "AES_KEY_16_BYTES").replaceAll("\r|\n", ""));
        map.put("scene", scene);
        map.put("typeid", "2");
        addDisposable(apiServer.sendsms(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
                    getView().onSmsSuccess();
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }

        });

    }

    /**
     * On success the same mobile and password go to login, so registration continues through token
     * storage and getUserInfo to loginSuccess. The returned UserInfo is not read here.
     */
    @Override
    public void register(String mobile, String smsCode, String password) {

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smscode", smsCode);
        map.put("password", password);

        addDisposable(apiServer.register(map), new BaseObserver<UserInfo>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
                    login(mobile, password);
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });
    }

    /**
     * String.valueOf turns a null argument into the text "null" instead of failing. The card
     * images are sent as file parts named "carda" and "cardb". Success reloads the user with the
     * same token, which ends in loginSuccess.
     */
    @Override
    public void realauth(String token, String realName, String idCard, File fileCardFront, File fileCardBack,String province,String city,String district) {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("token", RetrofitUtil.convertToRequestBody(String.valueOf(token)));
        map.put("realname", RetrofitUtil.convertToRequestBody(String.valueOf(realName)));
        map.put("idcard", RetrofitUtil.convertToRequestBody(String.valueOf(idCard)));
        map.put("province", RetrofitUtil.convertToRequestBody(String.valueOf(province)));
        map.put("city", RetrofitUtil.convertToRequestBody(String.valueOf(city)));
        map.put("district", RetrofitUtil.convertToRequestBody(String.valueOf(district)));
        addDisposable(apiServer.realauth(map, RetrofitUtil.filesToMultipartBodyParts(fileCardFront,"carda"),RetrofitUtil.filesToMultipartBodyParts(fileCardBack,"cardb")), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
                    getUserInfo(token);
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });

    }

    /**
     * On success the returned token is written to SpUtils under "token" and then used to request
     * the user info.
     */
    @Override
    public void login(String mobile, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);

        addDisposable(apiServer.login(map), new BaseObserver<UserInfo>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (getView() != null) {
                    SpUtils.setParam("token", response.getData().getToken());
                    getUserInfo(response.getData().getToken());
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShort(errorMessage);
                // Only this exact message opens RegisterActivity, prefilled with the entered
                // mobile and password; any other error just toasts. FLAG_ACTIVITY_NEW_TASK is
                // required because the start goes through the application context, not an
                // activity.
                if (errorMessage.equals("账号不存在!")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", mobile);
                    bundle.putString("password", password);
                    App.getAppContext().startActivity(new Intent(App.getAppContext(), RegisterActivity.class)
                            .putExtras(bundle)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }


    /**
     * Works like register: after a successful reset, the new password is used to log in at once.
     */
    @Override
    public void forgetPwd(String mobile, String smsCode, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smscode", smsCode);
        map.put("password", password);

        addDisposable(apiServer.forgetPwd(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
                    login(mobile, password);
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });
    }

    /**
     * Final step of each sign-in path here. The user data goes to UserComm.SetUserInfo, and only
     * then is loginSuccess called. Unlike the other requests, its observer gets false as the
     * second argument.
     */
    public void getUserInfo(String token){
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        addDisposable(apiServer.getUserInfo(map), new BaseObserver<UserInfo>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (getView() != null) {
                    UserComm.SetUserInfo(response.getData(), true);
                    getView().loginSuccess();
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showShort(errorMessage);
            }
        });
    }
}
