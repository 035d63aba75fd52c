/*
 * Screen for sending a complaint, report or opinion: the user picks one of three types in a popup,
 * writes text and attaches up to three photos, and the presenter submits them. bindView fills the
 * type list and builds a three-column photo grid over mImages. Photo picking goes through a
 * storage permission request to TakePhotosActivity, and the result in onActivityResult replaces
 * mImages. Submitting needs a chosen type and non-blank text, and onSuccess closes the screen.
 */
package com.app.ysf.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.mine.adapter.PhotoAdapter;
import com.app.ysf.ui.mine.contract.OpinionContract;
import com.app.ysf.ui.mine.presenter.OpinionPresenter;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.MineItemView;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;

public class MyOpinionActivity extends BaseActivity<OpinionPresenter> implements OpinionContract.View {


    @BindView(R.id.btn_order)
    MineItemView btnOrder;
    @BindView(R.id.et_brokerContent)
    EditText etBrokerContent;
    @BindView(R.id.btn_confim)
    Button btnConfim;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    List<String> data=new ArrayList<>();
    /**
     * Type sent to the presenter: 0 means none chosen, otherwise the 1-based position in data, so
     * the second entry gives 2.
     */
    int typeid=0;
    /**
     * Request code that lets onActivityResult recognise the photo picker started in photo().
     */
    int REQUEST_IMG = 123;
    private PhotoAdapter photoAdapter;
    /**
     * Files to upload; this same list is handed to photoAdapter and passed to the presenter on
     * submit.
     */
    private List<File> mImages = new ArrayList<File>();
    private List<LocalMedia> mSelected;



    @Override
    protected void bindView() {
        setTitle("我的意见");
        data.add("投诉");
        data.add("举报");
        data.add("意见");
        FilterUtils.setFilter(etBrokerContent,500);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setHasFixedSize(true);
        photoAdapter = new PhotoAdapter(mImages, 3);
        // Count label in the form (n/3), starting at zero photos.
        photoAdapter.setTvText("（0/3）");
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete:
                    // The adapter position is used as the index into mImages, and into mSelected
                    // when that is set, so all of them stay aligned.
                    mImages.remove(position);
                    if (mSelected != null) {
                        mSelected.remove(position);
                    }
                    photoAdapter.notifyDataSetChanged();
                    // The label is rebuilt from the adapter's item count after the removal.
                    photoAdapter.setTvText("（" + photoAdapter.getData().size() + "/3）");
                    break;
                // Tapping a photo cell starts the permission check and then the picker.
                case R.id.iv:
                    setImage();
                    break;
            }
        });
        mRecycler.setAdapter(photoAdapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_opinion;
    }
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @OnClick({R.id.btn_confim, R.id.btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                SelectOnePopupView popupView = new SelectOnePopupView(this, data, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String entity) {
                        // Maps the chosen label to its 1-based index, so picking the third entry
                        // sets typeid to 3; if nothing matches, typeid keeps its previous value.
                        for (String entity1 : data) {
                            if(entity1.equals(entity)){
                                typeid=data.indexOf(entity1)+1;
                            }
                        }
                        btnOrder.setHintText(entity);
                        btnOrder.getHintText().setTextColor(getResources().getColor(R.color.color_333333));
                    }
                });
                new XPopup.Builder(this)
                        .moveUpToKeyboard(true)
                        .asCustom(popupView)
                        .show();
                break;
            case R.id.btn_confim:
                // The type is checked before the text; each failure shows a toast and returns
                // without calling the presenter.
                if(typeid==0){
                    ToastUtil.showShort("请选择意见类型");
                    return;
                }
                String content=etBrokerContent.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showShort("请输入您的建议");
                    return;
                }
                // Photos are optional here: mImages may be empty when this is called.
                mPresenter.opinionHandle(typeid,content,mImages);
                break;
                }
    }

    @Override
    public void onSuccess() {
        finish();
    }

    private void setImage() {
        // The picker opens only when write storage permission is granted; a denial shows a toast
        // instead.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //存储卡写入权限申请成功
                        photo();
                    } else {
                        ToastUtil.show("请开启获取相册权限！",1);
                    }
                });
    }
    private void photo() {
        Intent intent = new Intent(this, TakePhotosActivity.class);
        intent.putExtra("TakePhoto_type", 2);
        // The limit of 3 matches the three-slot grid and its label.
        intent.putExtra("TakePhoto_Limit", 3);
        startActivityForResult(intent, REQUEST_IMG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == REQUEST_IMG && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing image extra returns early and leaves the current photos
            // as they were.
            ArrayList<TImage> images = data == null ? null
                    : (ArrayList<TImage>) data.getSerializableExtra("TakePhotosActivity_images");
            if (images == null) {
                return;
            }
            // The new selection replaces the earlier one rather than adding to it.
            mImages.clear();
            for (int i = 0; i < images.size(); i++) {
                if (mImages.size() < 4) {
                    // Each image is uploaded from its compressed path.
                    File file = new File(images.get(i).getCompressPath());
                    mImages.add(file);
                }
            }
            // The refilled list goes back to the adapter, and the count label is updated to match.
            photoAdapter.setNewData(mImages);
            photoAdapter.setTvText("（" + photoAdapter.getData().size() + "/3）");

        }
    }



}
