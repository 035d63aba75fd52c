/*
 * Shows and edits the signed-in user's profile: bindView shows or hides rows by the user type and
 * asks the presenter for the profile, onSuccess fills the form, and the confirm button sends the
 * edited values back through the presenter. The avatar comes from two sources that share the
 * photoFile field: a background download of the stored photo started in onSuccess, and an image
 * picked in TakePhotosActivity and returned to onActivityResult. The region picker and the profile
 * loader share opt1/opt2/opt3 and province/city/district, so the picker reopens on the saved
 * region. A successful edit is broadcast on RxBus.
 */
package com.app.ysf.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfoEdit;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.mine.contract.UserInfoContract;
import com.app.ysf.ui.mine.presenter.UserInfoPresenter;
import com.app.ysf.util.AddressPickerHepler;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.List;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.riv_icon)
    RoundedImageView rivIcon;
    /**
     * Request code passed to startActivityForResult in photo() and matched in onActivityResult to
     * recognise the picked image.
     */
    int REQUEST_IMG = 123;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.ll_select_store)
    LinearLayout llSelectStore;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.btn_confim)
    Button btnConfim;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.ll_person_name)
    LinearLayout llPersonName;
    @BindView(R.id.ll_idCard)
    LinearLayout llIdCard;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    /**
     * Row indices into the province, city and district lists of AddressPickerHepler; they stay 0
     * until onSuccess finds a match or onChooseAddress stores a pick, and are passed to
     * chooseAddress so the picker opens on them.
     */
    int opt1;
    int opt2;
    int opt3;
    /**
     * Null until onSuccess delivers a profile, so the confirm button does nothing before the load
     * finishes.
     */
    UserInfoEdit mBean; //个人信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void bindView() {
        setTitle("个人信息");

        FilterUtils.setFilter(etName);
        FilterUtils.setFilter(etPersonName);
        FilterUtils.setFilter(etAddressDetail);
        // Each user type hides its own set of rows and locks its own read-only fields; every
        // branch, including unknown types, still loads the profile.
        switch (UserComm.userInfo.getTypeid()) {
            case 1:
            case 4:
                llSelectStore.setVisibility(View.GONE);
                llSelectAddress.setVisibility(View.GONE);
                llAddressDetail.setVisibility(View.GONE);
                llPersonName.setVisibility(View.GONE);
                tvIdCard.setText("身份证号码");
                etIdCard.setHint("请输入身份证号码");
                etIdCard.setEnabled(false);
                etName.setEnabled(false);
                mPresenter.getUser();
                break;
            case 2:
                etIdCard.setEnabled(false);
                etPersonName.setEnabled(false);
                mPresenter.getUser();
                break;
            case 3:
                llSelectAddress.setVisibility(View.GONE);
                llAddressDetail.setVisibility(View.GONE);
                llPersonName.setVisibility(View.GONE);
                llIdCard.setVisibility(View.GONE);
                etName.setEnabled(false);
                etStoreName.setEnabled(false);
                mPresenter.getUser();
                break;
            default:
                mPresenter.getUser();
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    /**
     * The four views listed here are wired to this method by UserInfoActivity_ViewBinding.
     */
    @OnClick({R.id.ll_head_icon, R.id.ll_select_address, R.id.ll_select_store, R.id.btn_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head_icon:
                setImage();
                break;
            case R.id.ll_select_address://修改省、市、区
                mPresenter.chooseAddress(this, opt1, opt2, opt3);
                break;
            case R.id.btn_confim:
                String realName = etName.getText().toString();
                // Validation follows the type in the loaded profile, not the one in
                // UserComm.userInfo.
                if (mBean != null) {
                    switch (mBean.getTypeid()) {
                        case 1:
                        case 4:
                            // photoFile is also filled once the stored avatar finishes downloading
                            // in onSuccess, so this check passes after that download even if no
                            // new image was picked.
                            if (photoFile == null) {
                                ToastUtil.showShort("请选择要上传的头像");
                                return;
                            }
                            // These types send only the avatar; every text argument is an empty
                            // string.
                            mPresenter.editUser(photoFile, "", "", "", "", "", "", "", "");
                            break;
                        case 2:
                            String address = etAddressDetail.getText().toString();
                            String storeName = etStoreName.getText().toString();
                            etPersonName.getText().toString();
                            // Checks run in order, and the first empty field shows its toast and
                            // stops the save; TextUtils.isEmpty treats a null province as empty.
                            if (TextUtils.isEmpty(realName)) {
                                ToastUtil.showShort("请输入姓名");
                                return;
                            } else if (TextUtils.isEmpty(storeName)) {
                                ToastUtil.showShort("请输入店铺名称");
                                return;
                            } else if (TextUtils.isEmpty(province)) {
                                ToastUtil.showShort("请选择所在省/市/区");
                                return;
                            } else if (TextUtils.isEmpty(address)) {
                                ToastUtil.showShort("请输入详细地址");
                                return;
                            }
                            // photoFile can still be null here if neither a download nor a pick
                            // has set it.
                            mPresenter.editUser(photoFile, realName, "", storeName, province, city, district, address, "");
                            break;
                        case 3:
                            mPresenter.editUser(photoFile, "", "", "", "", "", "", "", "");
                            break;
                    }
                }

                break;
        }
    }

    //当前选择的图片的信息
    private List<LocalMedia> mSelected;

    //动态权限 选择相册
    private void setImage() {
        // The picker is only opened when the storage permission is granted; a denial just shows a
        // long toast.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            photo();
                        } else {
                            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
                        }

                    }
                });
    }

    private void photo() {
        Intent intent = new Intent(this, TakePhotosActivity.class);
        // Type 2 is the value TakePhotosActivity receives under this key; the chosen path comes
        // back as the TakePhotosActivity_image extra.
        intent.putExtra("TakePhoto_type", 2);
        startActivityForResult(intent, REQUEST_IMG);
    }

    //头像文件
    File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results are ignored, and photoFile keeps its earlier value.
        if (requestCode == REQUEST_IMG && resultCode == RESULT_OK) {
            String currentImg = data.getStringExtra("TakePhotosActivity_image");
            if (!StringUtil.isNullOrEmpty(currentImg)) {
                photoFile = new File(currentImg);
                // This block only logs dimensions and size. BitmapFactory.decodeFile returns null
                // for a file it cannot decode, so getWidth then throws; the catch absorbs it and
                // the preview below still loads.
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(currentImg);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Log.i("TAG", "checkIMG width: " + width);
                    Log.i("TAG", "checkIMG height: " + height);
                    Log.i("TAG", "checkIMG height: " + currentImg);
                    long imgSize = getFileSize(photoFile);
                    String imgSizeStr = toFileSize(imgSize);
                    Log.e("TAG", "onActivityResult: " + imgSizeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shows the picked file at once; onSuccess's later download will not replace it,
                // since it skips when photoFile is set.
                Glide.with(this).load(photoFile).into(rivIcon);

            }
        }
    }

    /**
     * 获取指定文件大小
     */
    public static long getFileSize(File file) throws Exception {
        // Returns 0 and logs when the file does not exist; opening the stream may still throw,
        // which the caller catches.
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String toFileSize(long fileSize) {

        // The "#.00" pattern always prints two decimals. For example, 1536 goes to the KB branch:
        // 1536 / 1024 = 1.5, giving "1.50KB"; 512 gives "512.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled separately because the pattern has no integer digit and would print
        // ".00B".
        if (fileSize == 0) {
            return "0B";
        }
        // Thresholds are powers of 1024, so each unit covers values from 1 up to 1023.99 of that
        // unit.
        if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    @Override
    public void onSuccess(UserInfoEdit bean) {
        if (bean != null) {
            mBean = bean;
            // FutureTarget.get() blocks until Glide has the file, so it runs on a new thread, and
            // the result is handed back with runOnUiThread before any view or field is touched.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FutureTarget<File> target = Glide.with(App.getInstance()).asFile().load(bean.getPhoto()).submit();
                        // photoFile is also written by onActivityResult; a photo picked before
                        // the download ends is kept and is the file the confirm button uploads.
                        File downloaded = target.get();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (photoFile != null) {
                                    return;
                                }
                                photoFile = downloaded;
                                Glide.with(mContext).load(photoFile).
                                        error(R.drawable.ic_default_icon).into(rivIcon);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

            // Places the cursor after the trimmed name; the trimmed length never exceeds the text
            // length, so the index is always valid.
            etName.setText(bean.getRealname());
            etName.setSelection(etName.getText().toString().trim().length());

            switch (bean.getTypeid()) {
                case 1:
                case 4:
                    etIdCard.setText(bean.getIdcard());
                    tvIdCard.setText("身份证号码");
                    etIdCard.setHint("请输入身份证号码");
                    break;
                case 2:
                    etStoreName.setText(bean.getStorename());
                    etAddressDetail.setText(bean.getAddress());
                    etPersonName.setText(bean.getPerson());
                    etIdCard.setText(bean.getIdcard());
                    // province, city and district hold numeric id strings; a missing or
                    // non-numeric one reads as 0 and matches no region.
                    AddressPickerHepler instance = AddressPickerHepler.getInstance(this);
                    province = bean.getProvince();
                    city = bean.getCity();
                    district = bean.getDistrict();

                    String provinceName = "";
                    String cityName = "";
                    String districtName = "";
                    // Three nested searches by numeric id: the province list, then that province's
                    // cities, then that city's districts. Each match records its row index for the
                    // picker and its title for display.
                    for (int j = 0; j < instance.getBeans().size(); j++) {
                        if (instance.getBeans().get(j).getId() == StringUtil.getInt(province)) {
                            opt1 = j;
                            provinceName = instance.getBeans().get(j).getTitle();
                            for (int t = 0; t < instance.getBeans().get(j).getRegiontwo().size(); t++) {
                                if (instance.getBeans().get(j).getRegiontwo().get(t).getId() == StringUtil.getInt(city)) {
                                    opt2 = t;
                                    cityName = instance.getBeans().get(j).getRegiontwo().get(t).getTitle();
                                    for (int d = 0; d < instance.getBeans().get(j).getRegiontwo().get(t).getRegionthree().size(); d++) {
                                        if (instance.getBeans().get(j).getRegiontwo().get(t).getRegionthree().get(d).getId() == StringUtil.getInt(district)) {
                                            opt3 = d;
                                            districtName = instance.getBeans().get(j).getRegiontwo().get(t).getRegionthree().get(d).getTitle();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When no id matches, all three names stay empty and the label reads "//",
                    // while opt1/opt2/opt3 keep their previous values.
                    tvAddress.setText(provinceName+"/"+cityName+"/"+districtName);
                    break;
                case 3:
                    etStoreName.setText(bean.getStorename());
                    break;
            }
        }
    }

    @Override
    public void onEditSuccess() {
        // The event carries code 3 and no payload; subscribers on RxBus decide what to refresh.
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
    }

    String province;
    String city;
    String district;

    @Override
    public void onChooseAddress(int opt1, int opt2, int opt3, String address, String province, String city, String district) {
        // Stores both the picker row indices and the region values so the next chooseAddress call
        // reopens on this pick and the confirm button sends these values.
        this.opt1 =opt1;
        this.opt2 =opt2;
        this.opt3 =opt3;
        tvAddress.setText(address);
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
