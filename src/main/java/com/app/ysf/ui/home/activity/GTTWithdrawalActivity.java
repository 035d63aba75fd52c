/*
 * Withdraws GTT: it shows the maximum passed in by the caller, filters the amount as it is typed,
 * asks the presenter for a converted figure once typing pauses, and submits the withdrawal on
 * confirm. The amount goes from etNum through a TextWatcher into editString. An 800 ms delayed
 * Runnable then passes it to gttChange, and onGttChange writes the result into tvTongji. Confirm
 * disables the button, and onWithSuccess or onWithError enables it again. gtt_balance_rmb has to
 * be set from the extras before bindView and the watcher read it.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.GttChange;
import com.app.ysf.bean.GttInfo;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.ui.home.contract.GttContract;
import com.app.ysf.ui.home.presenter.GttPresenter;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.ToastUtil;

import java.util.List;
import java.util.regex.Pattern;

public class GTTWithdrawalActivity extends BaseActivity<GttPresenter> implements GttContract.View {

    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_tongji)
    TextView tvTongji;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_confim)
    Button btnConfim;
    /**
     * Maximum amount as text. It is shown in tvTotal and also parsed with Double.valueOf as the
     * cap for etNum.
     */
    private String gtt_balance_rmb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        gtt_balance_rmb = bundle.getString("gtt_balance_rmb");
    }

    @Override
    protected void bindView() {
        setTitle("GTT提现");
        tvTotal.setText("最多可提现GTT：" + gtt_balance_rmb);
        FilterUtils.setFilter(etId);
        etNum.addTextChangedListener(new TextWatcher() {
            // 上一次的输入内容
            public String lastInput = "";
            // 保留的小数点位数
            int retain = 2;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means one character was inserted. Multi-character changes and
                // deletions skip the rewriting and go straight to the cap check.
                if (count == 1) {
                    if (start == 0) {
                        lastInput = s.toString();
                        // A lone leading dot is rewritten to "0.". setText runs this watcher again
                        // with the new text.
                        if (".".equals(lastInput)) {
                            s = "0.";
                            lastInput = "0";
                            etNum.setText("0.");
                            etNum.setSelection("0.".length());
                        }
                    } else if (start == 1) {
                        char temp = s.charAt(1);
                        // With "0" already typed, a second character that is not a dot gets a dot
                        // in front of it: typing 0 then 5 gives "0.5".
                        if ("0".equals(lastInput) && '.' != temp) {
                            s = lastInput + "." + temp;
                            etNum.setText(s);
                            etNum.setSelection(s.length());
                        }
                    }
                    // 小数点后最多保留retain位
                    if (s.toString().contains(".")) {
                        // Digits after the dot are cut to retain places: for "1.234", indexOf is 1
                        // and length is 5, so 5 - 1 - 1 = 3 > 2, and subSequence(0, 4) leaves
                        // "1.23".
                        if (s.length() - 1 - s.toString().indexOf(".") > retain) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + retain + 1);
                            etNum.setText(s);
                            etNum.setSelection(s.length());
                        }
                    }
                }
                // The pattern accepts an optional sign followed by a number with at most one dot
                // and at least one digit, or the empty string.
                if (isDoubleOrFloat(s.toString())) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (!s.toString().equals("0")) {
                            // Amounts above the cap are replaced by the cap itself: with
                            // gtt_balance_rmb "100", typing 150 turns the field into "100".
                            if (Double.valueOf(s.toString()) > Double.valueOf(gtt_balance_rmb)) {
                                etNum.setText(gtt_balance_rmb);
                                etNum.setSelection(etNum.getText().toString().trim().length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read after any rewrite above, so both the delayed request and
                // confirm use the filtered value.
                editString=etNum.getText().toString();
                // Removing the pending run first means one run per pause: three keystrokes less
                // than 800 ms apart lead to a single gttChange call.
                if (null != delayRun) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

    }
    /**
     * Created while the activity is built, so it posts delayRun to that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Latest text of etNum. It is null until the first edit, and TextUtils.isEmpty treats that the
     * same as empty on confirm.
     */
    String editString;
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
           //在这里调用服务器的接口，获取数据
            mPresenter.gttChange(editString);
        }

    };
    /**
     * Examples: "12.", ".5", "-3" and "" match; "1.2.3" and "abc" do not.
     */
    public static boolean isDoubleOrFloat(String str) {
        Pattern pattern = Pattern.compile("^([-\\+]?(\\d+\\.?\\d*|\\.\\d+))?$");
        return pattern.matcher(str).matches();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // A conversion still waiting to be sent is dropped with the screen.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }

    @Override
    public void closeRefresh(boolean success) {

    }

    @Override public void closeLoadMore(boolean hasMore) {

    }
    @OnClick({R.id.btn_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confim:
                String u_id=etId.getText().toString().trim();
                if (TextUtils.isEmpty(u_id)) {
                    ToastUtil.showShort("请输入账户");
                    return;
                }
                if (TextUtils.isEmpty(editString)) {
                    ToastUtil.showShort("请输入提现数量");
                    return;
                }
                // The button is disabled before the request, so further taps cannot submit again
                // while the request is pending.
                btnConfim.setEnabled(false);
                mPresenter.gttWithdraw(editString,u_id);
                break;
        }
    }

    @Override
    public void onGttChange(GttChange gttChange) {
        // A null result leaves tvTongji unchanged.
        if (gttChange == null) {
            return;
        }
        tvTongji.setText(gttChange.getGtt_rmb() + "元");
    }

    @Override
    public void onSuccess(List<GttRecordBean> gttRecordBean) {

    }

    @Override
    public void onGttInfo(GttInfo gttInfo) {

    }

    @Override
    public void onWithSuccess() {
        // Both outcomes enable the button that onViewClicked disabled; only success closes the
        // screen.
        btnConfim.setEnabled(true);
        finish();

    }

    @Override
    public void onWithError() {
        btnConfim.setEnabled(true);

    }
}
