/*
 * Callback for a code-entry field: finishing input is required, per-change updates are optional.
 */
package com.privoza.login.ui.verifyCodeInput;

public abstract class OnInputListener {
    public abstract void onInputFinished(String result);

    public void onInputChanged(String inputText) {

    }
}
