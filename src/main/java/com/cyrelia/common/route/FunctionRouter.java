/*
 * Defines one call for running a named function or page from an Activity with a Bundle, plus
 * shared key and name constants.
 */
package com.cyrelia.common.route;

import android.app.Activity;
import android.os.Bundle;

public interface FunctionRouter {

    String TAG = "【Router】";

    String KEY_DATA = "data";

    void call(Activity activity, String funcName, Bundle arguments);

    interface Func{
        String FUNC_SHARE = "func_share";
    }

    interface Page{
        String GOTO_CONNECT_ACCOUNT = "goto_connect_account";
    }
}
