/*
 * Declares eight callbacks for plugin and Android lifecycle events. All but onInitSuccess receive
 * the Activity, Application or Context concerned, and the result and permission callbacks also
 * carry their request codes and data.
 */
package com.cyrelia.plugin.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public interface PluginEventObserver {
    void onInitSuccess();
    void onInit(Activity activity);

    void onApplicationCreate(Application application);
    void onPluginContentProvider(Context context);
    void onRestart(Activity activity);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    void onNewIntent(Activity activity, Intent intent);
}
