/*
 * Presenter for a store-join form that collects merchant, identity, bank and image data and sends
 * it to the server through `apiServer`. It has three cascading option pickers: a
 * province/city/district address, a second address of the same shape reported separately, and a
 * two-level bank province/city. It also uploads images and queries bank branches, an existing join
 * record and merchant class lists. Each request is wrapped in `addDisposable` with a
 * `BaseObserver`. Results go to a matching `getView()` callback, and errors are shown as a toast.
 * The submit methods flatten their many arguments into a map and choose which keys to include from
 * empty checks, the `act` value and, for enterprises, `certtype`.
 */
package com.app.ysf.ui.home.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.AddressJsonBean;
import com.app.ysf.bean.BankBranchBean;
import com.app.ysf.bean.MerchantClassBean;
import com.app.ysf.bean.StoreJoinDetailBean;
import com.app.ysf.bean.YeePayImgBean;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.ui.home.contract.NewStroeJionContract;
import com.app.ysf.util.AddressPickerHepler;
import com.app.ysf.util.BankAddressPickerHepler;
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
import java.util.List;
import java.util.Map;

public class NewStroeJionPresenter extends NewStroeJionContract.Presenter {
    /**
     * Source of option lists and region beans for `chooseAddress`. It is fetched lazily on the
     * first call and reused afterwards, so the `Activity` passed on later calls is not used to
     * fetch it again.
     */
    AddressPickerHepler pickerViewHelper;
    /**
     * Source for the bank picker's two-level province/city lists. It is a different helper class
     * from the other two and is fetched lazily in `chooseBankAddress`.
     */
    BankAddressPickerHepler bankPickerViewHelper;//银行卡地址选择
    /**
     * Helper behind `yyzzChooseAddress`. It is obtained through the same
     * `AddressPickerHepler.getInstance` call as `pickerViewHelper`, but it is held in its own
     * field and null-checked separately.
     */
    AddressPickerHepler yyzzPickerViewHelper;//营业执照地址选择
    /**
     * Set from the builder result on each `chooseAddress` call. The custom layout's click handlers
     * read this field when tapped, so they act on the most recently built picker.
     */
    OptionsPickerView mPicker;
    OptionsPickerView bankPicker;//银行卡地址选择
    OptionsPickerView yyzzPicker;//营业执照地址选择

    /**
     * Builds a new three-level picker each time it is called and preselects the given indexes. It
     * shows the picker over the activity's content view. When the user confirms, it reports the
     * chosen names and ids back through `onChooseAddress`.
     */
    @Override
    public void chooseAddress(Activity activity, int optionsOnePosition, int optionsTwoPosition, int optionsThree) {
        if (pickerViewHelper == null) {
            pickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        (mPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each name starts empty and is filled only when the helper's list for that level
                // has entries. A province with no cities therefore yields an empty city name
                // instead of an index lookup into an empty list.
                String province = "";
                String city = "";
                String district = "";
                if (pickerViewHelper.getOptions1Items().size() > 0) {
                    province = pickerViewHelper.getOptions1Items().get(options1);
                }
                if (pickerViewHelper.getOptions2Items().size() > 0 && pickerViewHelper.getOptions2Items().get(options1).size() > 0) {
                    city = pickerViewHelper.getOptions2Items().get(options1).get(option2);
                }
                // The district name is read only when the nested lists for the chosen province and
                // city are both non-empty.
                if (pickerViewHelper.getOptions2Items().size() > 0 && pickerViewHelper.getOptions3Items().get(options1).size() > 0 && pickerViewHelper.getOptions3Items().get(options1).get(option2).size() > 0) {
                    district = pickerViewHelper.getOptions3Items().get(options1).get(option2).get(options3);
                }
                LogUtils.logd("索引：" + options1 + "::" + option2 + "::" + options3);
                // The address text and the ids come from `getBeans()` using the same indexes as
                // the string lists. Both structures must therefore be in the same order.
                String address = province;
                // Concatenating with an empty string turns the id into text. The province id is
                // always read, so `options1` must be a valid index into the beans.
                String provinceId = pickerViewHelper.getBeans().get(options1).getId() + "";
                String cityId = "";
                String districtId = "";
                // A level is appended with a slash only when the bean tree has children at that
                // level. For example, a province with cities whose chosen city has no districts
                // gives "Province/City", with an empty `districtId`. A province with no cities
                // gives just "Province", with empty `cityId` and `districtId`.
                if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo())) {
                    address += "/" + city;
                    cityId = pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getId() + "";
                    if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getRegionthree())) {
                        address += "/" + district;
                        districtId = pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getRegionthree().get(options3).getId() + "";
                    }
                }
                // The three indexes are returned alongside the text so the caller can pass them
                // back in on the next call, which reopens the wheels at the same selection.
                getView().onChooseAddress(options1, option2, options3, address, provinceId, cityId, districtId);
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These views come from `popupview_choose_address`. They replace the
                        // picker's default header, so the layout must contain `tv_submit` and
                        // `ll_close`.
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing only dismisses the picker, so no selection is reported.
                                mPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // `returnData` makes the library call the `onOptionsSelect`
                                // listener above with the current wheel positions. The picker is
                                // dismissed only after that.
                                mPicker.returnData();
                                mPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(optionsOnePosition, optionsTwoPosition, optionsThree)
                .setLineSpacingMultiplier(1.9F)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build()).setPicker(pickerViewHelper.getOptions1Items(), pickerViewHelper.getOptions2Items(), pickerViewHelper.getOptions3Items());
        // Shows the freshly built picker. A previous picker stored in the field is only replaced
        // here, not dismissed.
        mPicker.show();
    }

    /**
     * Same flow as `chooseAddress` but with its own helper and picker fields. The result goes to
     * `onYyzzChooseAddress`, so this address is reported separately from the first.
     */
    @Override
    public void yyzzChooseAddress(Activity activity, int optionsOnePosition, int optionsTwoPosition, int optionsThree) {
        if (yyzzPickerViewHelper == null) {
            yyzzPickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        (yyzzPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = "";
                String city = "";
                String district = "";
                if (yyzzPickerViewHelper.getOptions1Items().size() > 0) {
                    province = yyzzPickerViewHelper.getOptions1Items().get(options1);
                }
                if (yyzzPickerViewHelper.getOptions2Items().size() > 0 && yyzzPickerViewHelper.getOptions2Items().get(options1).size() > 0) {
                    city = yyzzPickerViewHelper.getOptions2Items().get(options1).get(option2);
                }
                // The district is read only when the nested district lists for the chosen province
                // and city are non-empty. As in the first picker, the empty case yields an empty
                // name.
                if (yyzzPickerViewHelper.getOptions2Items().size() > 0 && yyzzPickerViewHelper.getOptions3Items().get(options1).size() > 0 && yyzzPickerViewHelper.getOptions3Items().get(options1).get(option2).size() > 0) {
                    district = yyzzPickerViewHelper.getOptions3Items().get(options1).get(option2).get(options3);
                }
                LogUtils.logd("索引：" + options1 + "::" + option2 + "::" + options3);
                String address = province;
                String provinceId = yyzzPickerViewHelper.getBeans().get(options1).getId() + "";
                String cityId = "";
                String districtId = "";
                // The address is built as "province/city/district". A level is added only where
                // the bean tree has children. Empty levels leave their ids as empty strings.
                if (!Utils.isNullOrEmpty(yyzzPickerViewHelper.getBeans().get(options1).getRegiontwo())) {
                    address += "/" + city;
                    cityId = yyzzPickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getId() + "";
                    if (!Utils.isNullOrEmpty(yyzzPickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getRegionthree())) {
                        address += "/" + district;
                        districtId = yyzzPickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getRegionthree().get(options3).getId() + "";
                    }
                }
                getView().onYyzzChooseAddress(options1, option2, options3, address, provinceId, cityId, districtId);
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                yyzzPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Fires `onOptionsSelect` with the current positions, then closes
                                // the dialog.
                                yyzzPicker.returnData();
                                yyzzPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(optionsOnePosition, optionsTwoPosition, optionsThree)
                .setLineSpacingMultiplier(1.9F)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build()).setPicker(yyzzPickerViewHelper.getOptions1Items(), yyzzPickerViewHelper.getOptions2Items(), yyzzPickerViewHelper.getOptions3Items());
        yyzzPicker.show();
    }

    /**
     * A null file stops here with a toast and sends no request. Otherwise the file is sent as a
     * multipart part named "upyeepay".
     */
    @Override
    public void yeepayUpload(File file) {
        if (file == null) {
            ToastUtil.showShort("请上传图片");
            return;
        }
        // The parsed `YeePayImgBean` is handed to `onImgSuccess`. `upload` uses the same callback,
        // so the view cannot tell from the callback which endpoint answered.
        addDisposable(apiServer.yeepayUpload(RetrofitUtil.filesToMultipartBodyParts(file, "upyeepay")), new BaseObserver<YeePayImgBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<YeePayImgBean> baseResponse) {
                // The view can be gone by the time the response arrives. The null check skips
                // delivery in that case.
                if (getView() != null) {
                    getView().onImgSuccess(baseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Works like `yeepayUpload` but calls `apiServer.upload` with the part named "file". It shares
     * the null-file toast and the `onImgSuccess` callback.
     */
    @Override
    public void upload(File file) {
        if (file == null) {
            ToastUtil.showShort("请上传图片");
            return;
        }
        addDisposable(apiServer.upload(RetrofitUtil.filesToMultipartBodyParts(file, "file")), new BaseObserver<YeePayImgBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<YeePayImgBean> baseResponse) {
                if (getView() != null) {
                    getView().onImgSuccess(baseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Queries branches for a head bank within a province, and optionally a city. The list is
     * delivered to `onBankBranchSuccess`.
     */
    @Override
    public void bankBranchInfo(String headBankCode, String provinceCode, String cityCode) {
        Map<String, String> map = new HashMap<>();
        // `headBankCode` and `provinceCode` are always put, even when null, since `HashMap`
        // accepts null values.
        map.put("headBankCode", headBankCode);
        map.put("provinceCode", provinceCode);
        // `TextUtils.isEmpty` treats null and "" alike, so either way the `cityCode` key is left
        // out of the request.
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        addDisposable(apiServer.bankBranchInfo(map), new BaseObserver<List<BankBranchBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<BankBranchBean>> baseResponse) {
                if (getView() != null) {
                    getView().onBankBranchSuccess(baseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Single-parameter branch lookup sent under the key "bank_code". The result goes to
     * `onChildBankBranchSuccess`, not `onBankBranchSuccess`, so the view can tell the two lookups
     * apart.
     */
    @Override
    public void bankBranchInfoNew(String headBankCode) {
        Map<String, String> map = new HashMap<>();
        map.put("bank_code", headBankCode);
        addDisposable(apiServer.bankBranchInfoNew(map), new BaseObserver<List<BankBranchBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<BankBranchBean>> baseResponse) {
                if (getView() != null) {
                    getView().onChildBankBranchSuccess(baseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Submits the person-type form as a flat string map and reports the server's message, not any
     * data, on success. Each image arrives as a pair of arguments, a name with the "_a" suffix and
     * one without, and both are put unconditionally.
     */
    @Override
    public void personReginFoadd(String merchant_name, String province, String city, String district, String address, String realname, String mobile, String idcard, String cardno, String headbankcode, String bankcode, String servicetel, String contactphone, String contactmobile, String business_place_a, String business_place, String idcard_front_a, String idcard_front, String idcard_back_a, String idcard_back, String hand_idcard_a, String hand_idcard, String business_site_a, String business_site, String cashier_scene_a, String cashier_scene, String settle_bankcard_a, String settle_bankcard, String pic_mer_protocol_a, String pic_mer_protocol, String act, String storeid, String typeid, String requestno, String classOne, String classTwo) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_name", merchant_name);
        map.put("province", province);
        // `city`, `district` and `bankcode` are the only optional keys here. They are omitted when
        // null or empty, and every other argument is sent as given, including nulls.
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        map.put("address", address);
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("idcard", idcard);
        map.put("cardno", cardno);
        map.put("headbankcode", headbankcode);
        if (!TextUtils.isEmpty(bankcode)) {
            map.put("bankcode", bankcode);
        }
        map.put("servicetel", servicetel);
        map.put("contactphone", contactphone);
        map.put("contactmobile", contactmobile);
        map.put("business_place_a", business_place_a);
        map.put("business_place", business_place);
        map.put("idcard_front_a", idcard_front_a);
        map.put("idcard_front", idcard_front);
        map.put("idcard_back_a", idcard_back_a);
        map.put("idcard_back", idcard_back);
        map.put("hand_idcard_a", hand_idcard_a);
        map.put("hand_idcard", hand_idcard);
        map.put("business_site_a", business_site_a);
        map.put("business_site", business_site);
        map.put("cashier_scene_a", cashier_scene_a);
        map.put("cashier_scene", cashier_scene);
        map.put("settle_bankcard_a", settle_bankcard_a);
        map.put("settle_bankcard", settle_bankcard);
        map.put("pic_mer_protocol_a", pic_mer_protocol_a);
        map.put("pic_mer_protocol", pic_mer_protocol);
        map.put("act", act);
        map.put("class_one", classOne);
        map.put("class_two", classTwo);
        // `act` must be non-null because `equals` is called on it. Only the exact value "edit"
        // adds `storeid`, `typeid` and `requestno`, the same pair `storeJoinDetail` queries with.
        // Any other value sends none of the three.
        if (act.equals("edit")) {
            map.put("storeid", storeid);
            map.put("typeid", typeid);
            map.put("requestno", requestno);
        }
        addDisposable(apiServer.personReginFoadd(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (getView() != null) {
                    getView().onSuccess(baseResponse.getMessage());
                }
            }

            // A failed submit shows the message and then calls `onCommitFail`, so the view learns
            // of the failure as well as seeing the toast.
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCommitFail();
            }
        });
    }


    /**
     * Two-level variant of the address picker built on `BankAddressPickerHepler`. It preselects
     * only two indexes and reports through `onChooseBankAddress`.
     */
    @Override
    public void chooseBankAddress(Activity activity, int optionsOnePosition, int optionsTwoPosition) {
        if (bankPickerViewHelper == null) {
            bankPickerViewHelper = BankAddressPickerHepler.getInstance(activity);
        }
        (bankPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String province = "";
                String city = "";
                if (bankPickerViewHelper.getOptions1Items().size() > 0) {
                    province = bankPickerViewHelper.getOptions1Items().get(options1);
                }
                if (bankPickerViewHelper.getOptions2Items().size() > 0 && bankPickerViewHelper.getOptions2Items().get(options1).size() > 0) {
                    city = bankPickerViewHelper.getOptions2Items().get(options1).get(option2);
                }
                LogUtils.logd("索引：" + options1 + "::" + option2 + "::" + options3);
                String address = province;
                String provinceId = bankPickerViewHelper.getBeans().get(options1).getId() + "";
                String cityId = "";
                // The city id and the "/city" suffix are added only when the chosen province's
                // bean has a non-empty `regiontwo` list. Otherwise the result is the province name
                // with an empty `cityId`.
                if (!Utils.isNullOrEmpty(bankPickerViewHelper.getBeans().get(options1).getRegiontwo())) {
                    address += "/" + city;
                    cityId = bankPickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getId() + "";
                }
                getView().onChooseBankAddress(options1, option2, address, provinceId, cityId);
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bankPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bankPicker.returnData();
                                bankPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(optionsOnePosition, optionsTwoPosition)
                .setLineSpacingMultiplier(1.9F)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build()).setPicker(bankPickerViewHelper.getOptions1Items(), bankPickerViewHelper.getOptions2Items());
        bankPicker.show();
    }

    /**
     * Individual-type submission. It adds full name, short name, certificate number, contact name
     * and company-code image fields to the person form's shape, but sends no `contactemail` key
     * even though that argument is accepted.
     */
    @Override
    public void individualReginFoadd(String merchant_name, String province, String city, String district, String address, String merFullName, String merCertNo, String merShortName, String realname, String mobile, String idcard, String cardno, String headbankcode, String bankcode, String servicetel, String contactname, String contactphone, String contactmobile, String contactemail, String business_place_a, String business_place, String idcard_front_a, String idcard_front, String idcard_back_a, String idcard_back, String corp_code_a, String corp_code, String settle_bankcard_a, String settle_bankcard, String hand_idcard_a, String hand_idcard, String cashier_scene_a, String cashier_scene, String business_site_a, String business_site, String transaction_invoice_a, String transaction_invoice, String act, String storeid, String typeid, String requestno, String classOne, String classTwo) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_name", merchant_name);
        map.put("province", province);
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        map.put("address", address);
        map.put("merFullName", merFullName);
        map.put("merCertNo", merCertNo);
        map.put("merShortName", merShortName);
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("idcard", idcard);
        map.put("cardno", cardno);
        map.put("headbankcode", headbankcode);
        // As in the person form, the `bankcode` branch code is optional and dropped when empty.
        if (!TextUtils.isEmpty(bankcode)) {
            map.put("bankcode", bankcode);
        }
        map.put("servicetel", servicetel);
        map.put("contactname", contactname);
        map.put("contactphone", contactphone);
        map.put("contactmobile", contactmobile);
        map.put("business_place_a", business_place_a);
        map.put("business_place", business_place);
        map.put("idcard_front_a", idcard_front_a);
        map.put("idcard_front", idcard_front);
        map.put("idcard_back_a", idcard_back_a);
        map.put("idcard_back", idcard_back);
        map.put("corp_code_a", corp_code_a);
        map.put("corp_code", corp_code);
        map.put("settle_bankcard_a", settle_bankcard_a);
        map.put("settle_bankcard", settle_bankcard);
        map.put("hand_idcard_a", hand_idcard_a);
        map.put("hand_idcard", hand_idcard);
        map.put("cashier_scene_a", cashier_scene_a);
        map.put("cashier_scene", cashier_scene);
        map.put("business_site_a", business_site_a);
        map.put("business_site", business_site);
        // The invoice pair is included only when its "_a" value is non-empty. The second value is
        // then put as given, even if it is empty.
        if (!TextUtils.isEmpty(transaction_invoice_a)) {
            map.put("transaction_invoice_a", transaction_invoice_a);
            map.put("transaction_invoice", transaction_invoice);
        }
        map.put("act", act);
        // Same "edit" rule as the person form. Key order in a `HashMap` has no effect, so putting
        // the class keys after `act` here changes nothing.
        if (act.equals("edit")) {
            map.put("storeid", storeid);
            map.put("typeid", typeid);
            map.put("requestno", requestno);
        }
        map.put("class_one", classOne);
        map.put("class_two", classTwo);
        addDisposable(apiServer.individualReginFoadd(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (getView() != null) {
                    getView().onSuccess(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCommitFail();
            }
        });
    }

    public void individualReginFoaddNew(String merchantName, String bankProvId,
                                        String bankAreaId, String bankCode,
                                        String certNo, String certBeginDate, String certEndDate,
                                        String mp, String cardName, String cardNo, String regName,
                                        String prov_id, String area_id, String districtId,
                                        String detail, String contactMobileNo,
                                        String contactEmail, String firstLeader) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_name", merchantName);
        map.put("bank_prov_id", bankProvId);
        map.put("bank_area_id", bankAreaId);
        map.put("bank_code", bankCode);
        map.put("cert_no", certNo);
        map.put("cert_begin_date", certBeginDate);
        map.put("cert_end_date", certEndDate);
        // The `mp` argument is sent under "mp_phone". `enterpriseReginFoaddNew` sends its own `mp`
        // under "mp" instead.
        map.put("mp_phone", mp);
        map.put("card_name", cardName);
        map.put("card_no", cardNo);
        map.put("reg_name", regName);
        map.put("prov_id", prov_id);
        map.put("area_id", area_id);
        map.put("district_id", districtId);
        map.put("detail_addr", detail);
        map.put("contact_mobile_no", contactMobileNo);
        map.put("contact_email", contactEmail);
        map.put("first_leader", firstLeader);
        // Success and failure follow the same pattern as the other submits: the message goes to
        // `onSuccess`, or a toast plus `onCommitFail`.
        addDisposable(apiServer.individualReginFoaddNew(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (getView() != null) {
                    getView().onSuccess(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCommitFail();
            }
        });
    }

    /**
     * Enterprise submission. The map is typed `String` to `Object` because `isOrgCodeLong` is put
     * as a `Boolean`. Which certificate fields are sent depends on `certtype`, and `certtype` and
     * `act` must be non-null because `equals` is called on both.
     */
    @Override
    public void enterpriseReginFoadd(String certtype, String merchant_name, String province, String city,
                                     String district, String address, String merShortName, String merFullName,
                                     String merCertNo, String taxRegistCert, String orgCode,
                                     String orgCodeExpiry, boolean orgCodeLongFlag, String realname,
                                     String mobile, String idcard, String accountLicense,
                                     String cardno, String bankprovince, String bankcity, String headbankcode,
                                     String bankcode, String servicetel, String
                                             contactname, String contactphone, String contactmobile,
                                     String contactemail, String business_place_a,
                                     String business_place,
                                     String idcard_front_a, String idcard_front, String idcard_back_a,
                                     String idcard_back, String corp_code_a,
                                     String corp_code, String tax_code_a,
                                     String tax_code, String uni_credit_code_a, String uni_credit_code,
                                     String org_code_a, String org_code, String op_bank_code_a, String op_bank_code,
                                     String hand_idcard_a, String hand_idcard, String cashier_scene_a,
                                     String cashier_scene, String business_site_a, String business_site,
                                     String transaction_invoice_a, String transaction_invoice, String act,
                                     String storeid, String typeid, String requestno, String classOne, String classTwo) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_name", merchant_name);
        map.put("province", province);
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        map.put("address", address);
        map.put("certtype", certtype);
        map.put("merShortName", merShortName);
        map.put("merFullName", merFullName);
        map.put("merCertNo", merCertNo);
        map.put("accountLicense", accountLicense);
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("idcard", idcard);
        map.put("cardno", cardno);
        map.put("bankprovince", bankprovince);
        // `bankcity`, `bankcode` and `contactemail` are optional and omitted when null or empty.
        // `bankprovince` and `headbankcode` are always sent.
        if (!TextUtils.isEmpty(bankcity)) {
            map.put("bankcity", bankcity);
        }
        map.put("headbankcode", headbankcode);
        if (!TextUtils.isEmpty(bankcode)) {
            map.put("bankcode", bankcode);
        }
        map.put("servicetel", servicetel);
        map.put("contactname", contactname);
        map.put("contactphone", contactphone);
        map.put("contactmobile", contactmobile);
        if (!TextUtils.isEmpty(contactemail)) {
            map.put("contactemail", contactemail);
        }
        // With `certtype` "1", only the unified credit code image pair is sent.
        if (certtype.equals("1")) {//统一社会信用代码
            map.put("uni_credit_code_a", uni_credit_code_a);
            map.put("uni_credit_code", uni_credit_code);
        } else if (certtype.equals("2")) {
            map.put("taxRegistCert", taxRegistCert);
            map.put("orgCode", orgCode);
            // The expiry is sent only for a code that is not long-term. For example,
            // `orgCodeLongFlag` true sends `isOrgCodeLong` = true and no `orgCodeExpiry` key,
            // while false sends both.
            if (!orgCodeLongFlag) {
                map.put("orgCodeExpiry", orgCodeExpiry);
            }
            map.put("isOrgCodeLong", orgCodeLongFlag);
            map.put("corp_code_a", corp_code_a);
            map.put("corp_code", corp_code);
            map.put("tax_code_a", tax_code_a);
            map.put("tax_code", tax_code);
            map.put("org_code_a", org_code_a);
            map.put("org_code", org_code);
        }
        map.put("business_place_a", business_place_a);
        map.put("business_place", business_place);
        map.put("idcard_front_a", idcard_front_a);
        map.put("idcard_front", idcard_front);
        map.put("idcard_back_a", idcard_back_a);
        map.put("idcard_back", idcard_back);
        map.put("op_bank_code_a", op_bank_code_a);
        map.put("op_bank_code", op_bank_code);
        map.put("hand_idcard_a", hand_idcard_a);
        map.put("hand_idcard", hand_idcard);
        map.put("cashier_scene_a", cashier_scene_a);
        map.put("cashier_scene", cashier_scene);
        map.put("business_site_a", business_site_a);
        map.put("business_site", business_site);
        // The invoice image pair is included only when its "_a" value is non-empty, as in the
        // individual form.
        if (!TextUtils.isEmpty(transaction_invoice_a)) {
            map.put("transaction_invoice_a", transaction_invoice_a);
            map.put("transaction_invoice", transaction_invoice);
        }
        map.put("act", act);
        // Only an "edit" submission carries `storeid`, `typeid` and `requestno`.
        if (act.equals("edit")) {
            map.put("storeid", storeid);
            map.put("typeid", typeid);
            map.put("requestno", requestno);
        }
        map.put("class_one", classOne);
        map.put("class_two", classTwo);
        addDisposable(apiServer.enterpriseReginFoadd(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (getView() != null) {
                    getView().onSuccess(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCommitFail();
            }
        });
    }

    public void enterpriseReginFoaddNew(String reg_name, String short_name, String license_code, int license_validity_type, String license_begin_date, String license_end_date, String reg_prov_id, String reg_area_id, String reg_district_id, String reg_detail, String legal_name, String legal_cert_no, int legal_cert_validity_type, String legal_cert_begin_date, String legal_cert_end_date, String prov_id, String area_id, String district_id, String detail_addr, String contact_name, String contact_mobile_no, String contact_email, int busi_type, String receipt_name, String mcc, String service_phone, int card_type, String card_name, String card_no, String bank_prov_id, String bank_area_id, String bank_code, String branch_name, String branch_code, String first_leader, String certNo, int certValidityType, String certBeginDate, String certEndDate, String mp, String license_pic, String tax_reg_pic, String org_code_pic, String reg_acct_pic, String legal_cert_front_pic,
                                            String legal_cert_back_pic, String comp_pic1, String comp_pic2, String comp_pic3, String settle_cert_front_pic, String settle_cert_back_pic, String settle_card_front_pic, String settle_card_back_pic) {
        Map<String, Object> map = new HashMap<>();
        map.put("reg_name", reg_name);
        map.put("short_name", short_name);
        map.put("license_code", license_code);
        // The validity-type ints are sent as numbers while the matching begin and end dates are
        // sent as strings. No check here ties the two together.
        map.put("license_validity_type", license_validity_type);
        map.put("license_begin_date", license_begin_date);
        map.put("license_end_date", license_end_date);
        map.put("reg_prov_id", reg_prov_id);
        map.put("reg_area_id", reg_area_id);
        map.put("reg_district_id", reg_district_id);
        map.put("reg_detail", reg_detail);
        map.put("legal_name", legal_name);
        map.put("legal_cert_no", legal_cert_no);
        map.put("legal_cert_validity_type", legal_cert_validity_type);
        map.put("legal_cert_begin_date", legal_cert_begin_date);
        map.put("legal_cert_end_date", legal_cert_end_date);
        map.put("prov_id", prov_id);
        map.put("area_id", area_id);
        map.put("district_id", district_id);
        map.put("detail_addr", detail_addr);
        map.put("contact_name", contact_name);
        map.put("contact_mobile_no", contact_mobile_no);
        map.put("contact_email", contact_email);
        map.put("busi_type", busi_type);
        map.put("receipt_name", receipt_name);
        map.put("mcc", mcc);
        map.put("service_phone", service_phone);
        map.put("card_type", card_type);
        map.put("card_name", card_name);
        map.put("card_no", card_no);
        map.put("bank_prov_id", bank_prov_id);
        map.put("bank_area_id", bank_area_id);
        map.put("bank_code", bank_code);
        map.put("branch_name", branch_name);
        map.put("branch_code", branch_code);
        map.put("first_leader", first_leader);
        map.put("cert_no", certNo);
        map.put("cert_validity_type", certValidityType);
        map.put("cert_begin_date", certBeginDate);
        map.put("cert_end_date", certEndDate);
        map.put("mp", mp);
        map.put("license_pic", license_pic);
        map.put("tax_reg_pic", tax_reg_pic);
        map.put("org_code_pic", org_code_pic);
        map.put("reg_acct_pic", reg_acct_pic);
        map.put("legal_cert_front_pic", legal_cert_front_pic);
        map.put("legal_cert_back_pic", legal_cert_back_pic);
        map.put("comp_pic1", comp_pic1);
        map.put("comp_pic2", comp_pic2);
        map.put("comp_pic3", comp_pic3);
        map.put("settle_cert_front_pic", settle_cert_front_pic);
        map.put("settle_cert_back_pic", settle_cert_back_pic);
        map.put("settle_card_front_pic", settle_card_front_pic);
        map.put("settle_card_back_pic", settle_card_back_pic);
        // Reports the same way as the other submits: the server message on success, or a toast
        // plus `onCommitFail` on error.
        addDisposable(apiServer.enterpriseReginFoaddNew(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (getView() != null) {
                    getView().onSuccess(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                getView().onCommitFail();
            }
        });
    }

    /**
     * Loads an existing join record by `storeid` and `typeid`, the same pair the submit methods
     * add when `act` is "edit". The bean goes to `onStoreJoinDetail`, and errors only toast.
     */
    @Override
    public void storeJoinDetail(String storeid, String typeid) {
        Map<String, String> map = new HashMap<>();
        map.put("storeid", storeid);
        map.put("typeid", typeid);
        addDisposable(apiServer.storeJoinDetail(map), new BaseObserver<StoreJoinDetailBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<StoreJoinDetailBean> baseResponse) {
                if (getView() != null) {
                    getView().onStoreJoinDetail(baseResponse.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches merchant class entries, filtered by `codes` only when it is non-empty. An empty or
     * null `codes` sends an empty map.
     */
    @Override
    public void merchantclass(String codes, int flag) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(codes)) {
            map.put("codes", codes);
        }
        addDisposable(apiServer.merchantclass(map), new BaseObserver<List<MerchantClassBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<MerchantClassBean>> baseResponse) {
                if (getView() != null) {
                    // `flag` is never sent to the server. It is passed back unchanged with the
                    // list, so the view can match each response to the request that asked for it
                    // when several lookups are made through this one method.
                    getView().onMerchantClass(baseResponse.getData(), flag);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
