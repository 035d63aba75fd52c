package com.app.ysf.http.web_socket;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service on the pay-result websocket; it works as RemindService does (heartbeat, messages
 * to the callback on the main thread), on its own channel.
 */
public class PayResultService extends RemindService {

    /** Hands the running service to the binding screen. */
    public class MyBinder extends Binder {
        public PayResultService getMyService() {
            return PayResultService.this;
        }
    }

    @Override
    protected String socketPath() {
        return "/ws/payresult";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
}
