// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here:
// the recognizer's init callback, as EvtAudioToText uses it.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
