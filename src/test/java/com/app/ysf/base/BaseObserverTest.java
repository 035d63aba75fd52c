/*
 * Feeds three results through a BaseObserver subclass that logs each callback it receives into a
 * list. The test then checks the list entries in call order. A code "200" envelope reaches
 * onSuccess with its data. A code "400" envelope reaches onError(code, msg) and then onError(msg)
 * with the envelope's message. A transport IOException reaches onError(msg) with a fixed network
 * message.
 */
package com.app.ysf.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class BaseObserverTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * A null first argument and false second argument are enough for this test, since no callback
     * here needs what the constructor stores.
     */
    private final BaseObserver<String> observer = new BaseObserver<String>(null, false) {
        @Override
        public void onSuccess(BaseResponse<String> response) {
            calls.add("success " + response.getData());
        }

        @Override
        public void onError(String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void onError(String code, String msg) {
            calls.add("code " + code);
            // Calling the base version is what produces the third log entry, "error 余额不足": the
            // test expects it to forward the envelope message to onError(msg).
            super.onError(code, msg);
        }
    };

    private static BaseResponse<String> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {
        }.getType());
    }

    @Test
    public void envelopesAreRoutedByTheirCode() {
        observer.onNext(parse("{\"code\":\"200\",\"message\":\"ok\",\"data\":\"x\"}"));
        observer.onNext(parse("{\"code\":\"400\",\"message\":\"余额不足\",\"data\":null}"));
        // The exception's own text, "refused", is not what the test expects to see; only the fixed
        // "网络连接失败，请稍后重试" message reaches onError(msg).
        observer.onError(new IOException("refused"));

        assertEquals("success x", calls.get(0));
        assertEquals("code 400", calls.get(1));
        assertEquals("error 余额不足", calls.get(2));
        assertEquals("error 网络连接失败，请稍后重试", calls.get(3));
    }
}
