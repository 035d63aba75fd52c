// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.iflytek.cloud;

/** Told when an engine has started; code 0 means success. */
public interface InitListener {
    void onInit(int code);
}
