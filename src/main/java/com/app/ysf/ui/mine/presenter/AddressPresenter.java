/*
 * Drives the address screens. It shows a three-level region picker filled from an
 * AddressPickerHepler and reports the chosen names and ids to the view. It also sends list,
 * detail, save, delete and set-default requests, whose results come back through the contract's
 * view callbacks. Each request is registered with addDisposable and a BaseObserver. A success
 * reaches the view only while getView() is non-null, and a failure only shows a toast.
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
import com.app.ysf.bean.AddressBean;
import com.app.ysf.ui.mine.contract.AddressContract;
import com.app.ysf.util.AddressPickerHepler;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.HashMap;
import java.util.List;

public class AddressPresenter extends AddressContract.Presenter{
    /**
     * Region data for the picker. It is null until the first chooseAddress call, which fetches it
     * with the activity passed then; later calls reuse it.
     */
    AddressPickerHepler pickerViewHelper;
    /**
     * Holds the picker built by the latest chooseAddress call. The popup's button listeners read
     * this field when clicked, after build() has assigned it, so each click acts on the newest
     * picker.
     */
    OptionsPickerView mPicker;
    @Override
    public void chooseAddress(final Activity activity, int option1, int option2, int option3) {
        if (pickerViewHelper == null) {
            pickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        // Runs when the submit button calls returnData(). Its option2 and option3 parameters hide
        // the method's own arguments, so the indexes used below are the submitted wheel positions,
        // not the initial ones.
        mPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = "";
                String tx2 = "";
                String tx3 = "";
                // Each text lookup is guarded so that an empty tier leaves its text as "" instead
                // of indexing into an empty list.
                if (pickerViewHelper.getOptions1Items().size() > 0) {
                    tx = pickerViewHelper.getOptions1Items().get(options1);
                }
                if (pickerViewHelper.getOptions2Items().size() > 0 && pickerViewHelper.getOptions2Items().get(options1).size() > 0) {
                    tx2 = pickerViewHelper.getOptions2Items().get(options1).get(option2);
                }
                if (pickerViewHelper.getOptions2Items().size() > 0
                        && pickerViewHelper.getOptions3Items().get(options1).size() > 0
                        && pickerViewHelper.getOptions3Items().get(options1).get(option2).size() > 0) {
                    tx3 = pickerViewHelper.getOptions3Items().get(options1).get(option2).get(option3);
                }
                LogUtils.logd("索引："+options1+"::"+option2+"::"+option3);
                // address1 is set on every selection from the first-tier bean, with the numeric id
                // turned into a String by concatenation.
                String address1=pickerViewHelper.getBeans().get(options1).getId()+"";
                String address2="";
                String address3="";
                // The display text follows the bean tree, not the option lists. With texts A, B
                // and C it is "A" when the first-tier bean has no second tier, "A/B" when the
                // chosen second-tier bean has no third tier, and "A/B/C" otherwise. address2 and
                // address3 stay "" for the tiers that are missing.
                String address=tx;
                if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo())){
                    address = tx + "/" + tx2;
                    address2 =pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getId()+"";
                    if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getRegionthree())){
                        address3 =pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getRegionthree().get(option3).getId()+"";
                        address = tx + "/" + tx2 + "/" + tx3;
                    }
                }
                // Passes back the three submitted positions together with the joined text and the
                // up to three region ids.
                getView().onChooseAddress(options1,option2,option3,address,address1,address2,address3);
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose=v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close only hides the popup, so onOptionsSelect never runs and
                                // the view receives no result.
                                mPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() makes the picker call onOptionsSelect with the
                                // current wheel positions, and then the popup is closed.
                                mPicker.returnData();
                                mPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(option1, option2, option3)  //设置默认值
                .setLineSpacingMultiplier((float) 1.9)  //设置联动内容的行间距
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The lists are attached after build() and before show(). The initial option1..option3
        // given to setSelectOptions index into these same lists.
        mPicker.setPicker(pickerViewHelper.getOptions1Items(), pickerViewHelper.getOptions2Items(),pickerViewHelper.getOptions3Items());
        mPicker.show();
    }

    @Override
    public void addressList() {
        // No filter parameters are sent; the whole returned list goes to the view's onSuccess.
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.addressList(map), new BaseObserver<List<AddressBean>>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<List<AddressBean>> response) {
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
    public void edit_address(String aid, String name, String phone, String province, String city, String district, String address, String isDefault) {
        HashMap<String, String> map = new HashMap<>();
        // aid is added only when it is non-empty, so a blank aid sends no aid key at all. The
        // other fields are put exactly as given, including null values.
        if (!TextUtils.isEmpty(aid)){
            map.put("aid", aid);
        }
        map.put("consignee", name);
        map.put("mobile", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("address", address);
        map.put("is_default", isDefault);
        addDisposable(apiServer.edit_address(map), new BaseObserver<Object>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    // The server's message is toasted before onEditSuccess, the same callback that
                    // delete and set-default use.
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
    public void del_address(String aid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("aid", aid);
        // Deletion reuses the edit_address endpoint, marked by act=del, and carries only the aid.
        map.put("act", "del");
        addDisposable(apiServer.edit_address(map), new BaseObserver<Object>(getView(), true) {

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

    @Override
    public void addressDetail(String aid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("aid", aid);
        // The single AddressBean in the response is handed to onDetailSuccess.
        addDisposable(apiServer.addressDetail(map), new BaseObserver<AddressBean>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<AddressBean> response) {
                if (getView() != null) {
                    getView().onDetailSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void def_address(String aid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("aid", aid);
        // Set-default uses its own endpoint, and only the aid is sent.
        addDisposable(apiServer.setAddressDefault(map), new BaseObserver<Object>(getView(), true) {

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
