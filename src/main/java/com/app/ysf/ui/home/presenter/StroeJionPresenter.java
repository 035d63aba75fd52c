/*
 * Backs the store-join form. chooseAddress builds a three-level region wheel from the address
 * helper's province, city and district lists and opens it at the caller's positions. Confirming
 * hands the view the positions, the slash-joined region text and the province, city and district
 * ids. stroeJion sends the form as a multipart request of text parts plus three image parts, then
 * toasts the server message and calls the view's onSuccess. The helper is created once per
 * presenter and reused, while a new picker is built on each call and kept in a field so its own
 * buttons can dismiss it.
 */
package com.app.ysf.ui.home.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.AddressJsonBean;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.ui.home.contract.StroeJionContract;
import com.app.ysf.util.AddressPickerHepler;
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

/**
 * The older store-join form: a three-level region picker and the multipart stroejion submit
 * (eight text parts, ID front/back and shop-front photos).
 */
public class StroeJionPresenter extends StroeJionContract.Presenter {
    /**
     * Loaded on the first chooseAddress call. Its beans and its three item lists must line up
     * index by index, because the same picker positions index all of them.
     */
    AddressPickerHepler pickerViewHelper;
    /**
     * The picker built last; the close and submit buttons in its custom layout reach it through
     * this field.
     */
    OptionsPickerView mPicker;

    @Override
    public void chooseAddress(Activity activity, int opt1, int opt2, int opt3) {
        if (pickerViewHelper == null) {
            pickerViewHelper = AddressPickerHepler.getInstance(activity);
        }
        mPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The text and the ids grow by one level for each level the region has, so a
                // province without cities gives "P" and empty city and district ids.
                AddressJsonBean province = pickerViewHelper.getBeans().get(options1);
                String address = pickerViewHelper.getOptions1Items().get(options1);
                String cityId = "";
                String districtId = "";
                // Cities are read only when the province has some, so options2 never indexes an
                // empty list. With positions (3, 1, 0) and both lower levels present, the text
                // becomes province item 3, then item 1 of its cities, then item 0 of that city's
                // districts, joined by slashes.
                if (!Utils.isNullOrEmpty(province.getRegiontwo())) {
                    address += "/" + pickerViewHelper.getOptions2Items().get(options1).get(options2);
                    cityId = province.getRegiontwo().get(options2).getId() + "";
                    if (!Utils.isNullOrEmpty(province.getRegiontwo().get(options2).getRegionthree())) {
                        address += "/" + pickerViewHelper.getOptions3Items().get(options1).get(options2).get(options3);
                        districtId = province.getRegiontwo().get(options2).getRegionthree().get(options3).getId() + "";
                    }
                }
                // The positions go back to the view as well, so the next call can reopen the
                // wheels where the user left them.
                if (getView() != null) {
                    getView().onChooseAddress(options1, options2, options3, address,
                            province.getId() + "", cityId, districtId);
                }
            }
        })
                .setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's own close and submit views take the place of the
                        // picker's default buttons.
                        TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        LinearLayout llClose = v.findViewById(R.id.ll_close);
                        llClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing without returnData leaves the view's earlier choice
                                // untouched.
                                mPicker.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData delivers the wheels' positions to onOptionsSelect.
                                mPicker.returnData();
                                mPicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setSelectOptions(opt1, opt2, opt3)
                .setLineSpacingMultiplier(1.9f)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The items are set after build(); the second and third lists are nested by province and
        // then by city.
        mPicker.setPicker(pickerViewHelper.getOptions1Items(), pickerViewHelper.getOptions2Items(),
                pickerViewHelper.getOptions3Items());
        mPicker.show();
    }

    @Override
    public void stroeJion(String name, String province, String city, String district, String address,
                          String realname, String mobile, String idcard,
                          File idCardFront, File idCardBack, File shopFront) {
        Map<String, RequestBody> map = new HashMap<>();
        // String.valueOf turns a null argument into the text "null", whereas city and district
        // fall back to an empty string when null.
        map.put("storename", RetrofitUtil.convertToRequestBody(String.valueOf(name)));
        map.put("province", RetrofitUtil.convertToRequestBody(String.valueOf(province)));
        map.put("city", RetrofitUtil.convertToRequestBody(city == null ? "" : city));
        map.put("district", RetrofitUtil.convertToRequestBody(district == null ? "" : district));
        map.put("address", RetrofitUtil.convertToRequestBody(String.valueOf(address)));
        map.put("realname", RetrofitUtil.convertToRequestBody(String.valueOf(realname)));
        map.put("mobile", RetrofitUtil.convertToRequestBody(String.valueOf(mobile)));
        map.put("idcard", RetrofitUtil.convertToRequestBody(String.valueOf(idcard)));
        // The part names are those of the endpoint's parameters.
        addDisposable(apiServer.stroeJion(map,
                RetrofitUtil.filesToMultipartBodyParts(idCardFront, "organizationfile"),
                RetrofitUtil.filesToMultipartBodyParts(idCardBack, "license2"),
                RetrofitUtil.filesToMultipartBodyParts(shopFront, "shopfile")), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // On success the server's message is toasted before the view is told.
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
