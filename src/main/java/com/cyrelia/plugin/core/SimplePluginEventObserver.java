/*
 * Implements every PluginEventObserver callback with an empty body, so a subclass overrides only
 * the events it cares about and every other callback does nothing.
 */
package com.cyrelia.plugin.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Has no fields, so calling any callback has no effect and an instance keeps no state between
 * calls.
 */
public class SimplePluginEventObserver implements PluginEventObserver {
    @Override
    public void onInitSuccess() {

    }

    @Override
    public void onInit(Activity activity) {

    }

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onPluginContentProvider(Context context) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }
}
