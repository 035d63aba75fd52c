// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.iflytek.cloud;

import android.os.Bundle;

/** Follows one utterance; {@link #onCompleted(SpeechError)} gets null when it succeeded. */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
