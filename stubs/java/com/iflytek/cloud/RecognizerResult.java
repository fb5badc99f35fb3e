// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which is not served here:
// one chunk of recognized text in the cloud service's JSON result form.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
