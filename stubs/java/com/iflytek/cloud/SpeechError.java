// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.iflytek.cloud;

/** A failed synthesis, reported to {@link SynthesizerListener#onCompleted(SpeechError)}. */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
