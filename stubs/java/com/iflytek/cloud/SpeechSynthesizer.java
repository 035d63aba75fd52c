// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * A text-to-speech engine without a voice: an utterance plays no sound (its text goes to the log
 * under this class's name), but its listener gets begin, full buffer and progress, then
 * completion, posted on the main thread.
 */
public class SpeechSynthesizer {
    /** Error code for an empty text or a destroyed engine. */
    public static final int ERROR_INVALID = 20012;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Runnable current;
    private boolean speaking;
    private boolean destroyed;

    private SpeechSynthesizer() {
    }

    /** Creates an engine; listener gets onInit(0) on the main thread. */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    /** Sets a synthesis parameter (voice_name, speed, pitch, volume, stream_type, ...). */
    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Starts an utterance, replacing the current one; returns 0, or an error code for an empty text. */
    public int startSpeaking(final String text, final SynthesizerListener listener) {
        stopSpeaking();
        if (destroyed || TextUtils.isEmpty(text)) {
            return ERROR_INVALID;
        }
        speaking = true;
        Log.i("SpeechSynthesizer", text);
        current = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                    listener.onBufferProgress(100, 0, text.length(), null);
                    listener.onSpeakProgress(100, 0, text.length());
                }
                speaking = false;
                current = null;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }
        };
        handler.post(current);
        return 0;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /** Stops the current utterance; its listener hears nothing more. */
    public void stopSpeaking() {
        if (current != null) {
            handler.removeCallbacks(current);
            current = null;
        }
        speaking = false;
    }

    public boolean destroy() {
        stopSpeaking();
        destroyed = true;
        return true;
    }
}
