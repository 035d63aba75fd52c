/*
 * Runs a camera barcode scanner whose decoded text, handed to handDecode, is routed by the "type"
 * extra: types 2 and 4 confirm and then bind a device, type 3 returns the code to the caller, and
 * any other type sends it with the amount and pay type to the presenter's payment request. The
 * camera opens in initCamera once the preview surface exists, either from surfaceCreated or
 * straight from onResume when hasSurface shows the surface outlived a pause, and onPause tears the
 * decode handler and camera driver down again. A picture chosen from the gallery bypasses the
 * camera: onActivityResult compresses it and MyHandler hands it to an async decoder. Alongside
 * scanning, bindView binds PayResultService, whose callback strings reach payResultHandler, where
 * a "state" message opens the payment result screen and a "pong" message rebinds the service.
 */
package com.app.ysf.ui.home.activity;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.PayQrCode;
import com.app.ysf.bean.PayResultBean;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.http.web_socket.PayResultService;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.home.contract.InputMoneyContract;
import com.app.ysf.ui.home.presenter.InputMoneyPresenter;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.json.GsonUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.dialog.CommonDialog;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.qr_code.BarcodeActivity;
import com.app.ysf.widget.qr_code.BeepManager;
import com.app.ysf.widget.qr_code.camera.CameraManager;
import com.app.ysf.widget.qr_code.decode.InactivityTimer;
import com.app.ysf.widget.qr_code.decode.ScannerHandler;
import com.app.ysf.widget.qr_code.utils.CommonUtils;
import com.app.ysf.widget.qr_code.utils.DecodeUtils;
import com.app.ysf.widget.qr_code.utils.UriUtils;
import com.app.ysf.widget.qr_code.view.ScannerView;
import com.app.ysf.widget.qr_code.view.ScannerView2;
import com.app.ysf.widget.qr_code.view.ScannerView3;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Acts as the presenter's view for payment and binding outcomes, and as the surface callback so
 * the camera starts only after the preview surface is ready.
 */
public class ScannerActivity extends BaseActivity<InputMoneyPresenter> implements InputMoneyContract.View, SurfaceHolder.Callback {
    /**
     * 支持二维码格式
     */
    public static final String BARCODE_FORMAT = "support_barcode_format";
    /**
     * Distinct request codes let onRequestPermissionsResult and onActivityResult recognise their
     * own requests.
     */
    public final int PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0x11;
    public final int REQUEST_CODE_GET_PIC_URI = 0x12;
    private static final String TAG = "ScannerActivity";
    @BindView(R.id.surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.scan_view)
    ScannerView mScannerView;
    @BindView(R.id.scan_view2)
    ScannerView2 mScannerView2;
    @BindView(R.id.scan_view3)
    ScannerView3 mScannerView3;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_scanner_str)
    TextView tvTipStr;
    /**
     * Scan mode from the "type" extra, 1 when absent: 2 binds a device, 4 binds a sound device, 3
     * returns a service code, and handDecode treats every other value as a payment.
     */
    private int mType = 1;

    /**
     * Framing rectangle sizes from the intent extras, -1 when an extra is missing; onResume passes
     * them to setManualFramingRect.
     */
    private int mScanFocusWidth;
    private int mScanFocusHeight;
    private int mScanFocusTopPadding;
    private boolean isEnableScanFromPicture;
    /**
     * Formats the decoder accepts, taken from the BARCODE_FORMAT entry of the "scan_code_type"
     * map, or QR_CODE plus CODE_128 when no map or no extras are supplied.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private InactivityTimer mInactivityTimer;
    private CameraManager cameraManager;
    private ScannerHandler handler;
    private BeepManager beepManager;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to choose between
     * opening the camera at once and waiting for the callback.
     */
    private boolean hasSurface;

    /**
     * The what of a message that asks MyHandler to decode a picked bitmap.
     */
    private static final int MESSAGE_DECODE_FROM_BITMAP = 0;
    /**
     * Keeps only a weak reference, so a queued message cannot hold a destroyed activity in memory;
     * messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ScannerActivity> activity;
        MyHandler(ScannerActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            ScannerActivity theActivity = activity.get();
            if (theActivity == null) {
                return;
            }
            switch (msg.what) {
                // decode from bitmap
                case MESSAGE_DECODE_FROM_BITMAP: {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // The bitmap is decoded in an AsyncTask, off the thread that delivered the
                    // message.
                    new DecodeUtils.DecodeAsyncTask(theActivity).execute(bitmap);
                    break;
                }
            }
        }
    }

    private MyHandler mHandler;
    /**
     * Amount and pay type from the intent; type 1 shows the amount and handDecode forwards both
     * unchanged to getSaoMa.
     */
    String money, payType;
    /**
     * Text of the most recent message from the payment result service.
     */
    String data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ScannerActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * The payment request succeeded, so the scanner closes.
     */
    @Override
    public void onSaoMaSuccess() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_scanner;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CameraManager is built on each resume, since onPause closed the previous driver;
        // the framing rectangle is set before the overlays receive it.
        cameraManager = new CameraManager(this);

        /**
         * 设置手动对焦。
         */
        cameraManager.setManualFramingRect(mScanFocusWidth, mScanFocusHeight, mScanFocusTopPadding);
        // All three overlays share one camera manager, although bindView leaves at most one of
        // them visible.
        mScannerView.setCameraManager(cameraManager);
        mScannerView2.setCameraManager(cameraManager);
        mScannerView3.setCameraManager(cameraManager);

        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
        // These objects are created in bindView, which must therefore have run before the first
        // resume.
        mInactivityTimer.onResume();
        beepManager.updatePrefs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode handler is stopped before the driver closes and set to null, so the next
        // initCamera builds a fresh one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        mInactivityTimer.onPause();
        beepManager.close();
    }

    @Override
    protected void bindView() {
        // The pay-result service is bound before the intent is read, so the connection also exists
        // in device and service-code modes.
        setTitle("扫一扫");
        hasSurface = false;
        startServicePay();
        // 获取传递参数
        Intent intent = getIntent();
        if (intent != null) {
            money = intent.getStringExtra("money");
            payType = intent.getStringExtra("payType");
            mScanFocusWidth = intent.getIntExtra("scan_frame_width", -1);
            mScanFocusHeight = intent.getIntExtra("scan_frame_height", -1);
            mScanFocusTopPadding = intent.getIntExtra("scan_frame_top_padding", -1);
            isEnableScanFromPicture = intent.getBooleanExtra("is_enable_scan_from_pic", false);

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The type is read from the extras bundle, not the intent, and defaults to 1.
                mType = bundle.getInt("type", 1);
                /**
                 * 初始化 解码类型
                 */

                HashMap<String, Collection<BarcodeFormat>> hashMap = (HashMap<String, Collection<BarcodeFormat>>) bundle.getSerializable("scan_code_type");
                if (hashMap != null) {
                    decodeFormats = hashMap.get(BARCODE_FORMAT);
                } else {
                    // Default formats when the caller supplied no format map.
                    decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128);
                }
            } else {
                decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128);
            }
        }
        Log.e(TAG, "onCreate:decodeFormats :" + decodeFormats.size() + "--" + decodeFormats.toString());
        mInactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        mHandler = new MyHandler(this);
        // Picks the overlay and tip text for the mode; types 2 and 4 share the device overlay, and
        // other values keep the layout's defaults.
        if (mType == 1) {
            tvMoney.setText(money);
            mScannerView.setVisibility(View.VISIBLE);
            mScannerView2.setVisibility(View.GONE);
            mScannerView3.setVisibility(View.GONE);
            tvMoney.setVisibility(View.VISIBLE);
            tvTipStr.setText("收款金额");
        } else if (mType == 2 || mType == 4) {
            tvMoney.setVisibility(View.INVISIBLE);
            tvTipStr.setText("扫码设备二维码");
            mScannerView.setVisibility(View.GONE);
            mScannerView2.setVisibility(View.VISIBLE);
            mScannerView3.setVisibility(View.GONE);
        } else if (mType == 3) {
            tvMoney.setVisibility(View.INVISIBLE);
            tvTipStr.setText("扫码服务商推荐码");
            mScannerView.setVisibility(View.GONE);
            mScannerView2.setVisibility(View.GONE);
            mScannerView3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // The service is always unbound; it is told to stop only if onServiceConnected has set
        // myService.
        cameraManager.clearFramingRect();
        mInactivityTimer.shutdown();
        super.onDestroy();
        if (myService != null)
            myService.onDestroy();
        unbindService(mServiceConnection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys switch the torch and are consumed, so the volume does not change while
        // scanning.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraManager.setTorch(false);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                cameraManager.setTorch(true);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The picture menu appears only when the caller set is_enable_scan_from_pic.
        if (isEnableScanFromPicture) {
            getMenuInflater().inflate(R.menu.menu_scan, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.scan_from_picture:
                // Storage permission is required before the picker opens; when it has to be
                // requested, onRequestPermissionsResult opens the picker once it is granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    goPicture();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.encode_barcode:
                Intent intent = new Intent(ScannerActivity.this, BarcodeActivity.class);
                startActivity(intent);
                break;
        }
        return true;
    }

    private void goPicture() {
        // GET_CONTENT with an image type lets any picker return one image Uri, delivered under
        // REQUEST_CODE_GET_PIC_URI.
        Intent innerIntent = new Intent("android.intent.action.GET_CONTENT");
        innerIntent.setType("image/*");
        startActivityForResult(innerIntent, REQUEST_CODE_GET_PIC_URI);
    }
    /**
     * Initializes the camera and starts the handler to begin previewing.
     *
     * @param surfaceHolder The surface object which the camera will draw camera preview frames into.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returns early when surfaceCreated arrives after onResume has already opened the camera.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Any failure to open is only logged, which leaves handler null, so no decoding starts
            // until the next resume.
            if (handler == null) {
                handler = new ScannerHandler(this, decodeFormats, "utf-8", cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Only the first surfaceCreated after a destroy opens the camera.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated before opening the camera.
        hasSurface = false;
    }

    /**
     * Each result triggers the beep and vibration and resets the inactivity timer; an empty text
     * stops there. Modes 2, 3 and 4 keep the segment after the first "?", for example "dev?AB12"
     * gives "AB12" and "a?b?c" gives "b", while "abc?" splits to one part and gives "". Text
     * without "?" is used whole. Every other mode sends the full text with payType and money to
     * getSaoMa.
     */
    public void handDecode(Result rawResult) {
        mInactivityTimer.onActivity();

        beepManager.playBeepSoundAndVibrate();

        if (!TextUtils.isEmpty(rawResult.getText())) {
            if (mType == 2) {//扫描绑定设备
                String imeisn = "";
                if (rawResult.getText().contains("?")) {
                    String[] parts = rawResult.getText().split("\\?");
                    if (parts.length >= 2) {
                        imeisn = parts[1];
                    }
                } else {
                    imeisn = rawResult.getText();
                }
                showBindDialog(imeisn);

            } else if (mType == 4) {//扫描绑定音响设备
                String imeisn = "";
                if (rawResult.getText().contains("?")) {
                    String[] parts = rawResult.getText().split("\\?");
                    if (parts.length >= 2) {
                        imeisn = parts[1];
                    }
                } else {
                    imeisn = rawResult.getText();
                }
                showBindSoundDialog(imeisn);
            } else if (mType == 3) {//扫码推荐服务商码
                String imeisn = "";
                if (rawResult.getText().contains("?")) {
                    String[] parts = rawResult.getText().split("\\?");
                    if (parts.length >= 2) {
                        imeisn = parts[1];
                    }
                } else {
                    imeisn = rawResult.getText();
                }
                Intent intent = new Intent();
                intent.putExtra("serviceCode", imeisn);
                // Result code 222 carries the scanned code in the "serviceCode" extra back to the
                // caller.
                setResult(222, intent);
                finish();
            } else {
                //发起支付请求
                mPresenter.getSaoMa(payType, money, rawResult.getText());
            }
        }
    }

    /**
     * Confirming calls bindBox and keeps the scanner open until bindBoxSuccess closes it;
     * cancelling closes the scanner.
     */
    private void showBindDialog(String imeisn) {
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content("您确定要绑定设备吗？");
        dialog.leftContent("确认");
        dialog.rightContent("取消");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                mPresenter.bindBox(imeisn);
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as showBindDialog, but confirming calls bindSoundBox.
     */
    private void showBindSoundDialog(String imeisn) {
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content("您确定要绑定音响设备吗？");
        dialog.leftContent("确认");
        dialog.rightContent("取消");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                mPresenter.bindSoundBox(imeisn);
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onCodeSuccess(PayQrCode payQrCode) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Exposes the camera manager and the decode handler; the handler is null while paused or after
     * a failed camera start.
     */
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from goPicture is handled: the Uri is turned into a file path,
        // the picture is compressed, and the bitmap travels as msg.obj to MyHandler.
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            if (requestCode == REQUEST_CODE_GET_PIC_URI) {
                uri = data.getData();
                String path = UriUtils.getPicturePathFromUri(this, uri);
                Bitmap bitmap = CommonUtils.compressPicture(path);
                Message message = mHandler.obtainMessage(MESSAGE_DECODE_FROM_BITMAP, bitmap);
                mHandler.sendMessage(message);
                Log.e(TAG, "onActivityResult: uri:" + uri.toString());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant opens the picker; a denial does nothing more.
        if (requestCode == PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goPicture();
            }
        }
    }

    /**
     * Assigned in onServiceConnected and null until the first connection arrives.
     */
    PayResultService myService = null;
    ServiceConnection mServiceConnection;

    /**
     * Creates a new connection on every call. It is called from bindView and again when
     * payResultHandler rebinds after a "pong". Service callbacks are forwarded through
     * payResultHandler so they are handled on the thread that created the activity.
     */
    public void startServicePay() {
        // Builds a new connection object on each call, because the "pong" branch unbinds the
        // previous one before calling this again.
        mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // 调用服务中自定义的get 方法获得Service实例
                PayResultService.MyBinder binder = (PayResultService.MyBinder) service;
                myService = binder.getMyService();
                LogUtils.logd("author name is: " + myService.getAuthorName());
                if (myService != null) {
                    // The callback wraps the raw string in a Message with what 0, so
                    // payResultHandler processes it on its own thread.
                    myService.setCallBack(new PayResultService.CallBack() {

                        @Override
                        public void requestMsg(String msg) {
                            Message message = new Message();
                            message.obj = msg;
                            payResultHandler.sendMessage(message);
                        }
                    });
                }

            }
        };

        Intent bindIntent = new Intent(this, PayResultService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(bindIntent, mServiceConnection, Service.BIND_AUTO_CREATE);
    }

    /**
     * A dialog that cannot be dismissed by touching outside shows the failure text; either button
     * closes the scanner.
     */
    @Override
    public void onSaoMaFail(String message) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.content(message);
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void bindBoxSuccess() {
        // Posts the same refresh event, code 3, that payResultHandler posts after a payment
        // result.
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        finish();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. A
     * message containing "state" is parsed into a PayResultBean, and when parsing succeeds the
     * home data is refreshed and PayResultActivity opens with payType "2". A "pong" message, once
     * myService is set, stops and unbinds the service and then binds a new connection; messages
     * with neither word are ignored.
     */
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            data = msg.obj.toString();
            if (!TextUtils.isEmpty(data) && data.contains("state")) {
                PayResultBean payResultBean = GsonUtil.getInstance().jsonToObj(data, PayResultBean.class);
                if (null != payResultBean) {
                    //刷新首页数据
                    RxBus.getDefault().post(new RefreshEvent<>(3, null));
                    App.getInstance().finishOther(MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("payType", "2");
                    bundle.putSerializable("payResultBean", payResultBean);
                    startActivity(PayResultActivity.class, bundle);
                }
            } else if (data.contains("pong")) {
                if (myService == null)
                    return;
                myService.onDestroy();
                unbindService(mServiceConnection);
                startServicePay();

            }
        }
    };
}
