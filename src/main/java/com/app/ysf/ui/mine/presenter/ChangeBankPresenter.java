/*
 * Updates and edits bank card details, and shows a two-level region picker for choosing a bank's
 * location. bankcardUpdate and cardInfoEdit send requests whose server message goes to the view's
 * onSuccess, with failures toasted. chooseBankAddress fetches the shared AddressPickerHepler on
 * its first call, builds a new picker into mPicker each time, and reports the chosen names and ids
 * through onChooseBankAddress. The popup's close and submit buttons act on mPicker when clicked.
 */
package com.app.ysf.ui.mine.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.ui.mine.contract.ChangeBankContract;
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

public class ChangeBankPresenter extends ChangeBankContract.Presenter {
    /**
     * Set by each chooseBankAddress call. The popup's click listeners read it when clicked, after
     * build() has assigned it.
     */
    OptionsPickerView mPicker;
    /**
     * Fetched on the first chooseBankAddress call with that call's activity, then reused.
     */
    AddressPickerHepler pickerViewHelper;

    @Override
    public void bankcardUpdate(String cardNo) {
        HashMap<String, String> map = new HashMap<>();
        // The cardNo argument is sent as "cardno".
        map.put("cardno", cardNo);
        addDisposable(apiServer.bankcardUpdate(map), new BaseObserver<Object>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    getView().onSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void cardInfoEdit(int cardType, String card_no, String prov_id, String area_id,
                             String bank_code, String branch_name, String branch_code,
                             String cert_no, int cert_validity_type, String cert_begin_date,
                             String cert_end_date, String mp) {
        // The map holds Objects, so card_type and cert_validity_type are sent as Integer values
        // while the other fields are Strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("card_type", cardType);
        map.put("card_no", card_no);
        map.put("prov_id", prov_id);
        map.put("area_id", area_id);
        map.put("bank_code", bank_code);
        map.put("branch_name", branch_name);
        map.put("branch_code", branch_code);
        map.put("cert_no", cert_no);
        map.put("cert_validity_type", cert_validity_type);
        map.put("cert_begin_date", cert_begin_date);
        map.put("cert_end_date", cert_end_date);
        map.put("mp", mp);
        addDisposable(apiServer.cardInfoEdit(map), new BaseObserver<Object>(getView(), true) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    getView().onSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });

    }

    @Override
    public void chooseBankAddress(final Activity activity, int option1, int option2) {
        if (pickerViewHelper == null) {
            pickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        // Only two tiers are used. The inner option2 parameter hides the method argument, so the
        // submitted second-tier position is the one read below, and option3 is only logged.
        mPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = "";
                String tx2 = "";
                if (pickerViewHelper.getOptions1Items().size() > 0) {
                    tx = pickerViewHelper.getOptions1Items().get(options1);
                }
                // The second-tier text is read only when the list is non-empty and the chosen
                // province has entries; otherwise tx2 stays "".
                if (pickerViewHelper.getOptions2Items().size() > 0 && pickerViewHelper.getOptions2Items().get(options1).size() > 0) {
                    tx2 = pickerViewHelper.getOptions2Items().get(options1).get(option2);
                }
                LogUtils.logd("索引："+options1+"::"+option2+"::"+option3);
                // The first-tier id is taken on every selection and turned into a String by
                // concatenation.
                String address1=pickerViewHelper.getBeans().get(options1).getId()+"";
                String address2="";
                // With texts A and B, the result is "A" when the first-tier bean has no second
                // tier, and "A/B" with address2 set to the second-tier id otherwise.
                String address=tx;
                if (!Utils.isNullOrEmpty(pickerViewHelper.getBeans().get(options1).getRegiontwo())){
                    address = tx + "/" + tx2;
                    address2 =pickerViewHelper.getBeans().get(options1).getRegiontwo().get(option2).getId()+"";
                }
                // The callback receives no third-tier data.
                getView().onChooseBankAddress(options1,option2,address,address1,address2);
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close hides the popup without returnData, so no selection is
                                // reported.
                                mPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() makes the picker call onOptionsSelect with the
                                // current positions before the popup is dismissed.
                                mPicker.returnData();
                                mPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(option1, option2)  //设置默认值
                .setLineSpacingMultiplier((float) 1.9)  //设置联动内容的行间距
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Only the first two lists are supplied, matching the two indexes given to
        // setSelectOptions, so the picker shows two wheels.
        mPicker.setPicker(pickerViewHelper.getOptions1Items(), pickerViewHelper.getOptions2Items());
        mPicker.show();
    }
}
