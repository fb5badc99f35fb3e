/*
 * Contract a platform SDK implements for the host. It covers activity and app lifecycle
 * forwarding, activity results, permission results, configuration and focus changes, and
 * capability queries that gate pay, web pages, item sharing and game actions. It also covers
 * actions such as login, logout, pay2, role reports, review and exit handling, and hooks that may
 * wrap the host's Resources and ClassLoader. PlatformSDKNativeInterface reads isAvailable,
 * isAgreementAccepted, isWebPageEnabled, isGameActionEnabled, getGid and getPid directly.
 */
package org.teltevo.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.RequiresPermission;

public interface PlatformSdkCallback {
    public void initialize();
    /**
     * PlatformSDKNativeInterface.isInitSuccessed returns this value whenever an SDK is present.
     */
    public boolean isAvailable();
    public void onActivityCreate(Activity activity, Bundle s);
    public void detachActivity();
    public Resources wrapResources(Resources resources);
    public void onAppPause();
    public void onAppResume();
    public void handleIntent(Intent intent);
    /**
     * Gates both hasAgreement and showAgreement in PlatformSDKNativeInterface.
     */
    public boolean isAgreementAccepted();
    public boolean isItemShareEnabled();
    public void setLogEnabled(boolean enabled);
    public void attachActivity(Activity activity, Bundle s);
    public void onAppStart();
    public void setSoundEnabled(boolean enabled);
    public void onActivityAttached(Activity activity);
    public void shareItem(PlatformSDKItemShare shareInfo);
    public void onAppStop();
    /**
     * A value of 0 or below here, or from getPid, makes getGidPidMarker return null.
     */
    public int getGid();
    public void handleNewIntent(Intent intent);
    public void onAppDestroy();
    public void openUrl(String url);
    public boolean isPayEnabled();
    public void onRestart();
    public Activity getActivity();
    /**
     * PlatformSDKNativeInterface.showWebPage posts its request only when this returns true.
     */
    public boolean isWebPageEnabled();
    public ClassLoader wrapClassLoader(ClassLoader oldLoader);
    /**
     * submitGameAction and availableSubmitGameAction both require this to be true.
     */
    public boolean isGameActionEnabled();
    public void pay2(PlatformSDKPayParams payParams);
    public void reportRole(PlatformSDKRoleReport role);
    public void setTrialState(boolean enable);
    public void onRestartGame();
    public void onRequestCode(int code);
    public int getPid();
    public void login();
    public void logout();
    public void onActivityResult(int requestCode, int resultCode, Intent data);
    public void onConfigurationChanged(Configuration newConfig);
    public void onDestroy();
    public void onPause();
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults);
    public void onResume();
    public void onStart();
    public void onStop();
    public void onWindowFocusChanged(boolean hasFocus);
    public void startActivityForResult(@RequiresPermission Intent intent, int requestCode);
    public boolean handleExit();
    public void requestExit();
    public void reviewApp();
    public void onNaverButtonClick();
    public void onAgeIconClick();
}
