/*
 * Binds to PayResultService when the screen is built and shows every message the service delivers,
 * each as a new line of one growing text. bindView creates the ServiceConnection and calls
 * bindService. When onServiceConnected runs, it takes the service from the binder and registers a
 * CallBack. That CallBack's requestMsg wraps each string in a Message and posts it to handler,
 * which appends it to data and pushes the whole text into tvContent. onDestroy stops the service
 * if one was obtained and releases the binding.
 */
package com.app.ysf.ui.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.http.web_socket.PayResultService;
import com.app.ysf.util.LogUtils;

public class TestWebSocketActivity extends BaseActivity {


    @BindView(R.id.tv_content)
    TextView tvContent;

    PayResultService myService = null;
    ServiceConnection mServiceConnection;
    /**
     * Holds every message received so far, each followed by a newline; it is only ever appended
     * to, so the view shows the full history since the screen opened.
     */
    String data = "";

    /**
     * A Handler created without a Looper argument is tied to the thread that constructs the
     * activity, so handleMessage runs there and can touch tvContent even if requestMsg is called
     * from another thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the String set in requestMsg, so toString returns it unchanged; after
            // messages "a" then "b", data is "a\nb\n" and both lines are shown.
            data += msg.obj.toString() + "\n";
            tvContent.setText(data);
        }
    };

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {

    }


    @Override
    protected void bindView() {
        setTitle("测试websocket");

        //创建ServiceConnection，收到的消息通过自定义CallBack转给handler
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            // 连接成功时回调此方法，第二个参数IBinder就是自定义Binder的实例
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // MyBinder是自定义的一个Binder，里面有个自定义的方法getMyService，可以获取自定义的Service
                PayResultService.MyBinder myBinder = (PayResultService.MyBinder) service;
                // myService stays null until this callback runs, and onDestroy uses that null to
                // decide whether to call the service's onDestroy.
                myService = myBinder.getMyService();
                // 调用自定义的Service的getAuthorName方法
                LogUtils.logd("author name is: " + myService.getAuthorName());
                // 这里对自定义的接口CallBack类型的callBack对象赋值
                if (myService != null) {
                    myService.setCallBack(new PayResultService.CallBack() {
                        // 方法里参数的值从service里来
                        public void requestMsg(String msg) {
                            // Only obj is filled; what and the arg fields keep their defaults
                            // because handleMessage reads nothing else.
                            Message message = new Message();
                            message.obj = msg;
                            handler.sendMessage(message);
                        }
                    });
                }
            }
        };
        //开启服务
        bindService(new Intent(this, PayResultService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service's onDestroy runs only after onServiceConnected has set myService; the
        // binding made in bindView is always released.
        if (myService != null) {
            myService.onDestroy();
        }
        // Uses the connection object created in bindView, so bindView must have run before the
        // activity is destroyed.
        unbindService(mServiceConnection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvContent through TestWebSocketActivity_ViewBinding; handleMessage writes to it,
        // so it must be bound before the first message arrives.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_web_socket;
    }

}
