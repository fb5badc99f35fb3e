/*
 * Static bridge between the native game engine and the Android activity. The engine calls these
 * public static methods to read device, package, storage and display facts and to ask for UI work,
 * and the native methods carry results and events back to it. Most UI requests post a numbered
 * Message to the activity's EvtMessageHandler (activity.contentView), so they return at once and
 * the work runs on that handler's thread. All state is static and centres on the attached
 * EvtActivity: attachActivity (via onPreCreate) must run before anything that touches activity,
 * and release or the exit methods clear it. Start-up order matters: initAndroidPaths uses a
 * configured document directory only once checkStorageWritable has set storageWritable, and the
 * platform SDK must be created by earlyInitPlatformSDK before preInitPlatformSDK and
 * initPlatformSDKInner can use it.
 */
package org.teltevo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.adapter.SdkAdapterFactory;

import com.tg.jsxwtw.gp.R;

import dalvik.system.BaseDexClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class EvtHelper {
    /**
     * The attached activity that nearly every method dereferences. attachActivity sets it;
     * release, exitApp and forceExitApp clear it. Any call that reaches it before attach or after
     * those calls throws NullPointerException.
     */
    private static EvtActivity activity = null;
    /**
     * Finished and cleared by both exitApp and forceExitApp, right after the activity field.
     */
    public static Activity nativeActivity = null;
    /**
     * Saved-instance Bundle passed to attachActivity, null on a fresh launch; getLaunchBundle
     * returns it and release clears it.
     */
    public static Bundle launchBundle;
    /**
     * Reported to the engine as 1 or 0 by capiIsActivate.
     */
    public static volatile boolean activated = true;
    /**
     * onActivityUIInited and onUIThreadReady each set one of these two flags and then test the
     * other. Whichever of them runs second sends nativeNotifyActivityUIInited. The fields are
     * volatile so that a write made in one callback is seen by the other.
     */
    public static volatile boolean activityUIInited = false;
    public static volatile boolean uiThreadReady = false;
    public static volatile boolean keyCallbackReady = false;
    /**
     * Set by capiEnableSystemReturnKeyCallback from the engine's request.
     */
    public static volatile boolean systemReturnKeyCallback = false;
    /**
     * While this is non-null, showTimedDialog and showCustomDialog return without opening a second
     * dialog.
     */
    public static Dialog dialog = null;
    /**
     * setGameStarted(false) clears this directly; setting it true is requested through message 52
     * instead.
     */
    public static volatile boolean gameStarted = false;
    /**
     * Set by LauncherActivity from the cutout type, which picks MainActivity (full screen) or
     * MainActivityNonFullScreen (type 2, drawn in the cutout).
     */
    public static boolean isFullScreenDisplay = true;
    public static boolean drawInCutout = false;
    /**
     * Set when a web dialog took the Back key, so the activity drops that press.
     */
    public static volatile boolean ignoreNextBackPress = false;
    /**
     * When set, Back within 2 s of a resume acts only on its second press.
     */
    public static volatile boolean requireDoubleBack = false;
    /**
     * A Back key message (8) is waiting for the engine's answer (message 59).
     */
    public static volatile boolean backKeyPending = false;
    public static volatile boolean pauseFlag = false;
    public static volatile boolean debugFlag = false;
    /**
     * Lowercase digit table indexed by a 4-bit value from 0 to 15 in appendHexByte.
     */
    protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    // Permission mask bits
    private static final int PMFLAG_IMEI = 1;
    /**
     * The storage level always adds both write (2) and read (4), so it contributes 6. Example:
     * IMEI, storage and audio together give 1|2|4|8 = 15, and adding SMS (0x20) gives 47.
     */
    private static final int PMFLAG_SDCARD = 2;
    private static final int PMFLAG_SDCARD_READ = 4;
    private static final int PMFLAG_RECORD_AUDIO = 8;
    private static final int PMFLAG_SENDSMS = 0x20;
    /**
     * Written by setHeadsetDetectionSupport and reset to 0 by initOrUninitFmod when audio is torn
     * down with closeHeadSet set.
     */
    public static volatile int headsetDetectionSupport;
    /**
     * Handed to the engine by getPermissionMask.
     */
    public static int permissionMask = 0;
    /**
     * Source of requestPermissions ids; it stays in 0..999 between calls because it is reset after
     * reaching 1000.
     */
    private static int requestCounter = 0;
    /**
     * Codes compared with SystemUtil.getCurSys() in isHasNotchInScreen and updateSafeAreaInsets. A
     * code with no matching case gets no notch there (false, or a null safeAreaInsets).
     */
    private static final int PLATFORM_HUAWEI = 1;
    private static final int PLATFORM_XIAOMI = 2;
    private static final int PLATFORM_OPPO = 3;
    private static final int PLATFORM_VIVO = 5;
    private static final int PLATFORM_FREEME = 8;
    private static final int PLATFORM_LENOVO = 9;
    /**
     * Size of the engine's render window, set by updateRenderWindowSize. While it is 0, the
     * safe-area scaling below yields 0, and the platform 5 width test in isHasNotchInScreen
     * returns false.
     */
    private static int renderWindowWidth = 0;
    private static int renderWindowHeight = 0;
    /**
     * Filled once, on the first updateSafeAreaInsets that passes its early checks, and never
     * refreshed after that. isHasNotchInScreen uses its own local Point of the same name.
     */
    private static Point screenRealSize = null;
    /**
     * Largest cutout safe inset in screen pixels. Only isHasNotchInScreen writes it, and only on
     * API 28+, so updateSafeAreaInsets sees 0 unless that detection ran first.
     */
    private static int notchInset = 0;
    /**
     * Starts as UNSPECIFIED (-1), so the first updateSafeAreaInsets call with a real orientation
     * always computes. Later calls recompute only when the orientation changes.
     */
    private static int lastOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * isHasNotchInScreen returns false when notchSupport is cleared or notchIgnored is set.
     */
    public static volatile boolean notchSupport = true;
    public static volatile boolean notchIgnored = false;
    /**
     * Result of the pre-API-28 per-platform lookup, fetched once and then kept. Index 0 is scaled
     * against screen height and index 1 against screen width.
     */
    public static int[] safeAreaInsets = null;
    /**
     * Last horizontal or top inset sent to the engine, in render-window pixels.
     */
    public static int safeAreaOffsetX = 0;
    /**
     * Cleared by checkStorageWritable when a write test fails or lands in /sdcard. After that,
     * getExternalSDCardPath falls through to getInnerSDCardPath.
     */
    public static boolean useExternalSDCard = true;
    /**
     * Created once by earlyInitPlatformSDK and dropped by clearPlatformSDK. Every SDK call here
     * checks it for null first.
     */
    private static PlatformSdkCallback platformSDK = null;
    /**
     * Guards initPlatformSDKInner so the SDK's attach and lifecycle replay run at most once.
     */
    private static volatile boolean platformSDKInited = false;
    /**
     * Set by onPlatformSDKFinal and read by capiIsInitPSDKFinal.
     */
    private static volatile boolean platformSDKFinal = false;
    public static NetworkStateMonitor helperDialog = null;
    /**
     * Newline-separated path list built by initAndroidPaths and returned to the engine by
     * getAndroidPaths.
     */
    private static String androidPaths = null;
    /**
     * Set by checkStorageWritable only after a test file was really written and deleted.
     */
    public static volatile boolean storageWritable = false;
    private static final int INTERNAL_STATE_OPEN = 1;
    private static final int INTERNAL_STATE_CLOSED = 0;
    private static final int INTERNAL_STATE_UNKNOWN = 2;
    /**
     * Tri-state cache for isGooglePlay. UNKNOWN (2) means the meta-data has not been read yet;
     * afterwards it holds OPEN (1) or CLOSED (0) for the rest of the process.
     */
    public static int googlePlayState = INTERNAL_STATE_UNKNOWN;
    /**
     * When set, getInnerSDCardPath returns "/sdcard" without probing any volume.
     */
    private static boolean useInnerSDCardOnly = false;
    /**
     * Stays -1 (level) and 0 (version) when queryVulkanInfo finds no matching feature, for example
     * below API 24.
     */
    private static int vulkanHardwareLevel = -1;
    private static int vulkanVersion = 0;
    /**
     * Cached by attachActivity from the display and returned by getScreenRefreshRate and by the
     * pre-API-24 getSupportedNativeDisplayRefreshRates.
     */
    private static float screenRefreshRate;
    private static int initState = 2;

    /**
     * Starts a VIEW intent for the URL from the activity. startActivity throws
     * ActivityNotFoundException if no app can open it.
     */
    public static void openUrl(final String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
    }

    /**
     * Writes the high nibble and then the low one; for example 0xA7 becomes "a7". Masking before
     * the unsigned shift keeps negative bytes in the 0..15 index range.
     */
    private static void appendHexByte(byte b, StringBuffer buf) {
        final char high = hexDigits[(b & 0xf0) >>> 4];
        final char low = hexDigits[(b & 0x0f)];
        buf.append(high);
        buf.append(low);
    }

    /**
     * Produces two characters per byte from offset to offset+length-1, so a 16-byte digest gives
     * 32 characters.
     */
    private static String toHexString(byte[] data, int offset, int length) {
        StringBuffer buffer = new StringBuffer(length * 2);
        int max = length + offset;
        for (int i = offset; i < max; i++) {
            appendHexByte(data[i], buffer);
        }
        return buffer.toString();
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * digits. If no MD5 provider exists it returns "", and a null argument throws.
     */
    public static String md5(String data) {
        String r = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data.getBytes());
            byte[] result = md.digest();
            r = bytesToHex(result);
        } catch (NoSuchAlgorithmException e) {
            Log.i("xgame-log", e.toString());
        }
        return r;
    }

    /**
     * Scans the system feature list once (API 24+) for the Vulkan level and version features. Each
     * value is parsed out of the FeatureInfo text rather than read from a field.
     */
    private static void queryVulkanInfo() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            FeatureInfo[] fis = activity.getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo fi : fis) {
                if (fi.name != null) {
                    if (fi.name.equals(PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL)) {
                        String strfi = fi.toString();
                        // The number is taken between "v=" and the next space. For example, text
                        // holding "v=1 " stores level 1; if no space follows, nothing is stored.
                        int idx = strfi.indexOf("v=");
                        if (idx >= 0) {
                            idx += 2;
                            String substr = strfi.substring(idx);
                            idx = substr.indexOf(" ");
                            if (idx >= 0) {
                                vulkanHardwareLevel = Integer.parseInt(substr.substring(0, idx));
                                Log.d("xgame-log", "Vulkan level: " + vulkanHardwareLevel);
                            }
                        }
                    }
                    else if( fi.name.equals(PackageManager.FEATURE_VULKAN_HARDWARE_VERSION) ) {
                        String strfi = fi.toString();
                        int idx = strfi.indexOf("v=");
                        if (idx >= 0) {
                            idx += 2;
                            String substr = strfi.substring(idx);
                            idx = substr.indexOf(" ");
                            if (idx >= 0) {
                                vulkanVersion = Integer.parseInt(substr.substring(0, idx));
                                // The version uses Vulkan's packed layout: major is bits 22 and
                                // up, minor is the next 10 bits, patch is the low 12 bits. For
                                // example 0x401000 logs "1.1.0".
                                Log.d("xgame-log", "Vulkan version: " + (vulkanVersion>>22&0x3ff) + "." + (vulkanVersion>>12&0x3ff) + "." + (vulkanVersion&0xfff));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Below API 23, for paths under the emulated primary storage, checks whether the same location
     * can be reached through /sdcard. If so it returns that form; otherwise it returns the input
     * object unchanged.
     */
    private static String resolveStoragePath(String storagePath) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (storagePath.indexOf("/storage/emulated/0/") == 0) {
                String extPath = storagePath;
                String tempFileName = "/test"
                        + ((int) (Math.random() * 1000) + 1) + ".dat";
                try {
                    File sdFile = new File(extPath + tempFileName);
                    if (!sdFile.exists()) {
                        sdFile.createNewFile();
                    }
                    FileOutputStream outStream = new FileOutputStream(sdFile);
                    outStream.write(("hello").getBytes());
                    outStream.close();
                    try {
                        // substring(20) drops the 20-character prefix "/storage/emulated/0/". For
                        // example "/storage/emulated/0/Android/data/p/files" becomes
                        // "/sdcard/Android/data/p/files".
                        String newPath = "/sdcard/" + storagePath.substring(20);
                        // If the file written through the long path is visible under the /sdcard
                        // name, both names reach the same storage and the /sdcard form is
                        // returned. The probe file is deleted on both outcomes.
                        if (new File(newPath + tempFileName).exists()) {
                            sdFile.delete();
                            return newPath;
                        }
                    } catch (Exception e) {
                        Log.e("xgame-log", e.toString());
                    }
                    sdFile.delete();
                } catch (Exception e) {
                    Log.e("xgame-log", e.toString());
                }
            }
        }
        return storagePath;
    }

    /**
     * The result only tells whether an exception was thrown, not whether mkdirs created the
     * directory. mkdirs also creates missing parent directories.
     */
    public static boolean createDirectory(String path) {
        try {
            File sdd = new File(path);
            if( !sdd.exists() ) {
                sdd.mkdirs();
            }
            return true;
        } catch (Exception ex) {
            Log.i("xgame-log","EvtHelper.createDirectory Exception : "+ex.toString());
            return false;
        }
    }

    /**
     * Opens the agreement web dialog unless another dialog is already shown. new Handler() binds
     * to the calling thread's Looper, so this must run on a looper thread, and load() runs there
     * 30 ms after show and resize.
     */
    public static void showTimedDialog(String serverUrl, int cnt, float timeout) {
        if (dialog != null) {
            return;
        }
        AgreementWebDialog newDialog = null;
        try {
            newDialog = new AgreementWebDialog(activity, serverUrl, cnt, timeout);
            newDialog.show();
            newDialog.resizeWindow();
            final AgreementWebDialog dlg = newDialog;
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dlg.load();
                }
            }, 30);
        } catch (Exception | Error ex) {
            Log.e("xgame-log", ex.toString());
        }
        // If construction or show threw, or the dialog never became ready, a false result is
        // posted at once so the failure still produces an answer.
        if (!(newDialog != null && newDialog.ready)) {
            AgreementWebDialog.postResult(false);
        }
    }

    /**
     * The items argument must be an AgreementListDialog.AgreementItem[]; the cast is outside the
     * try, so any other type throws ClassCastException to the caller.
     */
    public static void showCustomDialog(Object items, int cnt) {
        if (dialog != null) {
            return;
        }
        AgreementListDialog.AgreementItem[] agreementItems = (AgreementListDialog.AgreementItem[]) items;
        AgreementListDialog newDialog = null;
        try {
            newDialog = new AgreementListDialog(activity, agreementItems, cnt);
            newDialog.show();
            newDialog.resizeWindow();
        } catch (Exception | Error ex) {
            Log.e("xgame-log", ex.toString());
        }
        // A list dialog that was not created reports failure through the same
        // AgreementWebDialog.postResult path as the web dialog.
        if (!(newDialog != null && newDialog.created)) {
            AgreementWebDialog.postResult(false);
        }
    }

    /**
     * Uses the TipsText string when title is null. The dialog cannot be cancelled, so only OK
     * dismisses it.
     */
    public static void showAlertDialog(String message, String title, boolean enlargeText) {
        AlertDialog dlg = new AlertDialog.Builder(activity)
                .setTitle(title == null ? activity.getApplicationContext().getResources().getString(R.string.TipsText) : title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.OkText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
        dlg.show();
        // Enlarge the text; title and message views are reached via reflection
        if (enlargeText) {
            // Runs after show(), because the dialog's buttons and text views exist only once it
            // has been shown.
            dlg.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
            dlg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(16);
            try {
                // Reaches the private controller fields mAlert, mTitleView and mMessageView by
                // name to set the title to 16 and the message to 14. If a field is absent, the
                // NoSuchFieldException is caught and those sizes stay at their defaults.
                Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                mAlert.setAccessible(true);
                Object mAlertController = mAlert.get(dlg);

                Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
                mTitle.setAccessible(true);
                TextView mTitleView = (TextView) mTitle.get(mAlertController);
                mTitleView.setTextSize(16);

                Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
                mMessage.setAccessible(true);
                TextView mMessageView = (TextView) mMessage.get(mAlertController);
                mMessageView.setTextSize(14);

            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            } catch (NoSuchFieldException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Unlike the agreement dialogs, this replaces any open FullscreenWebDialog instead of
     * refusing. loadUrl is posted 30 ms later on the calling thread's looper, and a failed
     * creation reports false through postDialogState.
     */
    public static void showCustomToast(String serverUrl, int cnt) {
        if (FullscreenWebDialog.instance != null) {
            FullscreenWebDialog.instance.dismiss();
            FullscreenWebDialog.instance = null;
        }
        FullscreenWebDialog newDialog = null;
        try {
            newDialog = new FullscreenWebDialog(activity, serverUrl, cnt);
            newDialog.show();
            newDialog.onDialogClosed();
            final FullscreenWebDialog mDlg = newDialog;
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDlg.loadUrl();
                }
            }, 30);
        } catch (Exception | Error ex) {
            Log.e("xgame-log", ex.toString());
        }
        if (!(newDialog != null && newDialog.created)) {
            FullscreenWebDialog.postDialogState(false);
        }
    }

    /* 显示提示信息 */
    public static void showSystemToast(String message, boolean longDuration) {
        // Shows the toast directly on the calling thread, which must have a Looper, unlike
        // showToast, which goes through message 46.
        Toast.makeText(activity.getApplicationContext(), message,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the SDK adapter only when none exists, so repeated calls keep the first instance
     * until clearPlatformSDK drops it.
     */
    public static void earlyInitPlatformSDK( EvtActivity act ){
        Log.d("xgame-log","earlyInitPlatformSDK");
        if (platformSDK == null) {
            platformSDK = SdkAdapterFactory.create();
            platformSDK.onActivityAttached(act);
        }
    }

    /**
     * Each activity is finished in its own try, so a failure finishing one still finishes the
     * other. System.exit(0) then ends the process.
     */
    public static void exitApp() {
        Log.d("xgame-log","EvtHelper.exitApp enter");
        try {
            if( activity != null ) {
                activity.finish();
                activity = null;
            }
        }
        catch( Exception | Error ex ) {
            Log.e("xgame-log", ex.toString());
        }
        Log.d("xgame-log","EvtHelper.exitApp2");

        try {
            if( nativeActivity != null ) {
                nativeActivity.finish();
                nativeActivity = null;
            }
        }
        catch( Exception | Error ex ) {
            Log.e("xgame-log", ex.toString());
        }
        Log.d("xgame-log","EvtHelper.exitApp3");
        Log.d("xgame-log","EvtHelper.exitApp leave");
        System.exit(0);
    }

    /**
     * Same teardown as exitApp, but ends the process with killProcess on its own pid instead of
     * System.exit.
     */
    public static void forceExitApp(){
        Log.d("xgame-log","EvtHelper.forceExitApp");
        try {
            if( activity != null ) {
                activity.finish();
                activity = null;
            }
        }
        catch( Exception ex ) {
            Log.e("xgame-log", ex.toString());
        }
        catch( Error ex ) {
            Log.e("xgame-log", ex.toString());
        }

        try {
            if( nativeActivity != null ) {
                nativeActivity.finish();
                nativeActivity = null;
            }
        }
        catch( Exception ex ) {
            Log.e("xgame-log", ex.toString());
        }
        catch( Error ex ) {
            Log.e("xgame-log", ex.toString());
        }

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Resolves the label through labelRes. When the manifest gives a literal label, labelRes is 0,
     * getString throws, and "" is returned.
     */
    public static String getAppLabel(){
        try {
            Context ctx = activity.getApplicationContext();
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),0);
            ApplicationInfo ai = pi.applicationInfo;
            int stringId = ai.labelRes;
            return ctx.getResources().getString(stringId);
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
            return "";
        }
    }

    public static PlatformSdkCallback getPlatformSDK() {
        if (platformSDK == null) {
            Log.d("xgame-log","getPSDK sPlatformSDK == null!!");
        }
        return platformSDK;
    }

    /**
     * -1 excludes no device type, so the first wired or Bluetooth output found is reported.
     */
    public static int getAudioPlugTypeS(){
        return getAudioPlugType(activity.getApplicationContext(), -1);
    }

    /**
     * Returns 1 for wired headphones or headset, 2 for Bluetooth SCO or A2DP, and 0 for neither.
     * preType skips its own type so a second device can be found. Example: with both connected,
     * preType 1 returns 2.
     */
    public static int getAudioPlugType(Context ctx, int preType) {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            // On API 23+, the first matching device in list order decides the result.
            AudioDeviceInfo[] deviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (deviceInfos != null){
                for(AudioDeviceInfo info: deviceInfos){
                    if ((info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                            info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) &&
                            preType != 1) {
                        return 1;
                    }
                    if ((info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                            info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) &&
                            preType != 2) {
                        return 2;
                    }
                }
            }
        }
        else {
            // Before API 23, the AudioManager state flags are used instead of the device list.
            if (preType != 1 && audioManager.isWiredHeadsetOn())
                return 1;
            if (preType != 2 && (audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn()))
                return 2;
        }
        return 0;
    }

    /**
     * Returns "true" or "false" as text. A missing key gives "false" because Bundle.getBoolean
     * defaults to false; missing meta-data or any failure gives null.
     */
    public static String getMetaDataBoolean(String keyName) {
        try {
            Context c =  activity;
            PackageManager pm = c.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            boolean value;
            value = bundle.getBoolean(keyName);
            return Boolean.toString(value);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("xgame-log",e.toString());
        } catch (Exception e) {
            Log.e("xgame-log",e.toString());
        } catch ( Error e) {
            Log.e("xgame-log",e.toString());
        }
        return null;
    }

    /**
     * Returns null when the key is missing or holds a non-string value, since Bundle.getString
     * returns null in both cases. A missing meta-data bundle also gives null, through the catch.
     */
    public static String getMetaDataString(String keyName) {
        try {
            Context c =  activity;
            PackageManager pm = c.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String value;
            value = bundle.getString(keyName);
            return value;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("xgame-log",e.toString());
        } catch (Exception e) {
            Log.e("xgame-log",e.toString());
        }  catch ( Error e) {
            Log.e("xgame-log",e.toString());
        }
        return null;
    }

    /**
     * Lists storage volumes through StorageManager.getVolumeList by reflection and returns the
     * first path whose removable flag equals is_removale. It returns null if none matches or
     * reflection fails.
     */
    private static String getStoragePath(boolean is_removale) {
        Context c = activity.getApplicationContext();
        StorageManager sm = (StorageManager) c.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = sm.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClazz.getMethod("getPath");
            Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(sm);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                // Paths containing "usbdisk" or "usbotg" are skipped before the removable test, so
                // a plugged USB drive is never chosen.
                if (path.indexOf("usbdisk") != -1 || path.indexOf("usbotg") != -1) {
                    continue;
                }
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                Log.d("xgame-log", "storage: " + path + " isremovale "
                        + removable);
                if (is_removale == removable) {
                    return path;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works out the app's data, APK, library, document, cache and files locations and packs them
     * into one newline-separated string. It stores that string and then tells the engine through
     * nativeNotifyInitedAndroidPaths. Any failure to resolve a required location exits the
     * process.
     */
    public static void initAndroidPaths(){
        Context ctx = activity.getApplicationContext();
        PackageManager pm = ctx.getPackageManager();
        ActivityInfo ai = null;
        try {
            ai = pm.getActivityInfo(activity.getIntent().getComponent(),PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("xgame-log", "--->InitAndroidPaths getActivityInfo exctption " + e.toString());
            // Exits because ai is dereferenced for meta-data and applicationInfo below.
            System.exit(0);
        }
        // The android.app.lib_name meta-data value becomes the third line of the list.
        String libName = ai.metaData.getString("android.app.lib_name");

        String cachePath = null;
        String docPath = null;
        String filesPath = null;
        String ExternalFilePath = null;// 外部文件路径
        String ExternalCachePath = null;// 外部缓存路径
        // An empty DocumentDir resource, or one equal to "false" in any case, means no custom
        // document directory.
        String docConfig = activity.getResources().getString(R.string.DocumentDir);
        try {
            filesPath = ctx.getFilesDir().getAbsolutePath();
            // The configured directory is used only when storageWritable is true; its cache then
            // lives in a "/cache" subfolder of it.
            if (storageWritable && docConfig.length() != 0 && docConfig.compareToIgnoreCase("false") != 0) {
                docPath = docConfig;
                cachePath = docConfig + "/cache";
            }
            else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File extFileDir = ctx.getExternalFilesDir(null);
                String packName = null;
                if(extFileDir!=null) {
                    ExternalFilePath = extFileDir.getAbsolutePath();
                } else {
                    // When getExternalFilesDir returns null, the usual
                    // Android/data/<package>/files path is built under getExternalSDCardPath() and
                    // created. Without a usable package name the process exits.
                    packName = EvtHelper.getPackageName();
                    if (packName != null && packName.length() > 1) {
                        ExternalFilePath = getExternalSDCardPath() + "/Android/data/" + packName + "/files";
                        createDirectory(ExternalFilePath);
                    } else {
                        Log.e("xgame-log", "--->InitAndroidPaths getPath exctption no packName");
                        System.exit(0);
                    }
                }
                // Same fallback for the cache directory; the package name is looked up only if the
                // files step did not already do so.
                File extCacheDir = ctx.getExternalCacheDir();
                if(extCacheDir!=null) {
                    ExternalCachePath = extCacheDir.getAbsolutePath();
                } else {
                    if (packName==null) packName = EvtHelper.getPackageName();
                    if (packName != null && packName.length() > 1) {
                        ExternalCachePath = getExternalSDCardPath() + "/Android/data/" + packName + "/cache";
                        createDirectory(ExternalCachePath);
                    } else {
                        Log.e("xgame-log", "--->InitAndroidPaths getPath exctption no packName");
                        System.exit(0);
                    }
                }
                docPath = ExternalFilePath;
                docPath = resolveStoragePath(docPath);
                cachePath = ExternalCachePath;
                // An identity comparison: resolveStoragePath returns the same String object unless
                // it switched to the /sdcard form. So the cache path is switched to /sdcard only
                // when the document path was.
                if (docPath != ExternalFilePath && cachePath.indexOf("/storage/emulated/0/") == 0) {
                    cachePath = "/sdcard/" + cachePath.substring(20);
                }
            } else {
                // Without mounted external storage, the documents share the internal files
                // directory and the cache is the internal cache directory.
                cachePath = ctx.getCacheDir().getAbsolutePath();
                docPath = filesPath;
            }
        } catch (Exception e) {
            Log.e("xgame-log", "--->InitAndroidPaths getPath exctption" + e.toString());
            System.exit(0);
        }
        String customApk = activity.getResources().getString(R.string.CustomAPK);
        // Line order read by the engine: dataDir, APK, libName, docPath, cachePath, filesPath, app
        // label, then an optional extra APK line. Each line ends with "\n".
        String androidPaths = ai.applicationInfo.dataDir + "\n";
        String splitPath = null;
        // For the store build, looks for split_install_time_pack.apk next to the base APK; if that
        // file is missing, no split line is added.
        if( isGooglePlay() ) {
            int idx = ai.applicationInfo.sourceDir.lastIndexOf('/');
            if( idx != -1 ) {
                splitPath = ai.applicationInfo.sourceDir.substring(0,idx) + "/split_install_time_pack.apk";
                if( !isFile(splitPath) ){
                    Log.e("xgame-log", "APK 不存在 " + splitPath);
                    splitPath = null;
                }
            }
        }
        boolean useCustomApk = false;
        // In debug mode, a CustomAPK containing '/' is used with a "|1" suffix. Without a split it
        // replaces the APK line; with a split, the base APK stays second and the custom APK takes
        // the split's place at the end.
        if( isDebugMode() != 0 && customApk.length()!=0 && customApk.indexOf('/') != -1 ) {
            useCustomApk = true;
            if(splitPath==null)
                androidPaths += customApk + "|1\n";
            else
                androidPaths += ai.applicationInfo.sourceDir + "\n";
        } else {
            useCustomApk = false;
            androidPaths += ai.applicationInfo.sourceDir + "\n";
        }
        // Example with no split and no custom APK:
        // "<dataDir>\n<sourceDir>\n<libName>\n<docPath>\n<cachePath>\n<filesPath>\n<label>\n".
        androidPaths += libName + "\n"
                + docPath +"\n" 	// docDir
                + cachePath +"\n" 	// cache
                + filesPath + "\n" 	// files
                + getAppLabel() + "\n" 	// appName
                ;
        if( splitPath!=null ) {
            if( !useCustomApk )
                androidPaths += splitPath + "\n";
            else
                androidPaths += customApk + "|1\n";
        }

        // Stored before the native notification, so getAndroidPaths already returns the new value
        // when the engine reacts.
        EvtHelper.androidPaths = androidPaths;
        EvtHelper.nativeNotifyInitedAndroidPaths();
    }

    /**
     * Must run before any other method that uses activity. It also caches the refresh rate and the
     * Vulkan feature values for later capi queries.
     */
    public static void attachActivity(EvtActivity act, Bundle savedInstanceState) {
        activity = act;
        double rate = activity.getWindowManager().getDefaultDisplay().getRefreshRate();
        // A reported rate below 10 is treated as 60; for example, 0 becomes 60 and 59.94 stays
        // 59.94.
        screenRefreshRate = rate < 10 ? 60 : (float)rate;
        queryVulkanInfo();
        launchBundle = savedInstanceState;
    }

    /**
     * Attaches the activity to the SDK once. It then replays the onStart and onResume the activity
     * recorded before the SDK was ready.
     */
    public static void initPlatformSDKInner(EvtActivity act, Bundle savedInstanceState) {
        Log.d("xgame-log","initPlatformSDKInner");
        if (platformSDK == null) {
            Log.e("xgame-log", "EvtHelper.initPlatformSDKInner 出错，sPlatformSDK未创建！");
            return;
        }
        if (!platformSDKInited) {
            platformSDKInited = true;
            platformSDK.attachActivity(act, savedInstanceState);
            // Bit 1 means onStart and bit 2 means onResume were missed. Clearing lifecycleFlags
            // before replaying keeps them from being delivered again.
            int flags = act.lifecycleFlags;
            act.lifecycleFlags = 0;
            if ((flags & 1) != 0) {
                platformSDK.onStart();
            }
            if ((flags & 2) != 0) {
                platformSDK.onResume();
            }
        }
    }

    /**
     * Decides whether the screen has a cutout. On API 28+ it also records the largest safe inset
     * in notchInset for updateSafeAreaInsets; earlier APIs ask per-platform NotchDetector checks.
     */
    public static boolean isHasNotchInScreen() {
        if (!notchSupport || notchIgnored) {
            return false;
        }
        Point screenRealSize = new Point();
        ScreenCutoutHelper.getRealScreenSize(EvtHelper.getActivity(), screenRealSize);
        // For platform 5, a render window narrower than the real screen means no notch is
        // reported. This includes renderWindowWidth still 0.
        if ( SystemUtil.getCurSys() == PLATFORM_VIVO && renderWindowWidth < screenRealSize.x)
            return false;
        if ( Build.VERSION.SDK_INT >= 28) {
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets == null) {
                    return false;
                }
                DisplayCutout cutout = windowInsets.getDisplayCutout();
                if (cutout == null) {
                    return false;
                }

                List<Rect> rects = cutout.getBoundingRects();
                if (rects != null && rects.size() > 0) {
                    for (int i = 0; i < rects.size(); i++) {
                        Rect rect = rects.get(i);
                        if (rect != null) {
                            Log.i("xgame-log", "---->Android9 Cutout Rect["+i+"]: Left:" + rect.left + " Right:" + rect.right + " Top:" + rect.top + " Bottom:" + rect.bottom);
                        }
                    }
                    // The largest of the four safe insets is kept, whichever edge the cutout is
                    // on.
                    notchInset = cutout.getSafeInsetLeft();
                    notchInset = Math.max(notchInset,cutout.getSafeInsetRight());
                    notchInset = Math.max(notchInset,cutout.getSafeInsetTop());
                    notchInset = Math.max(notchInset,cutout.getSafeInsetBottom());
                    Log.i("xgame-log", "---->Android9 安全区域 Left:" + cutout.getSafeInsetLeft() + " Right:" + cutout.getSafeInsetRight() + " Top:" + cutout.getSafeInsetTop() + " Bottom:" + cutout.getSafeInsetBottom() );
                    return true;
                }
                else{
                    return false;
                }

            }
            catch( Exception ex ){
                Log.e("xgame-log", "isHasNotchInScreen Exception" + ex.toString());
                return false;
            }
        }
        else {
            // Before API 28, each platform code has its own detector, and codes with no case
            // report no notch.
            switch( SystemUtil.getCurSys() ){
                case PLATFORM_HUAWEI:
                    return NotchDetector.hasNotchInScreenHuawei(activity.getApplicationContext());
                case PLATFORM_XIAOMI:
                    return NotchDetector.hasNotchInScreenMiui(activity.getApplicationContext());
                case PLATFORM_OPPO:
                    return NotchDetector.hasNotchInScreenOppo(activity.getApplicationContext());
                case PLATFORM_VIVO:
                    // Screens with an aspect ratio under 2:1 skip the detector. For example
                    // 1920x1080 (1.78) returns false, while 2160x1080 (2.0) goes on to the check.
                    if ( (float)screenRealSize.x/screenRealSize.y < 2)
                        return false;
                    return NotchDetector.hasNotchInScreenVivo(activity.getApplicationContext());
                case PLATFORM_FREEME:
                    return NotchDetector.hasNotchAtLcdHeight(activity.getApplicationContext(), renderWindowWidth);
                case PLATFORM_LENOVO:
                    return NotchDetector.hasNotchAtLenovo(activity.getApplicationContext(), renderWindowWidth);
            }
            return false;
        }
    }

    /**
     * These are bound to the engine's native library. Calling one before that library is loaded
     * throws UnsatisfiedLinkError.
     */
    public  static native int nativeNotifyExitApp();
    public  static native void nativeNotifyExitFinish();
    private static native void nativeNotifyActivityUIInited();
    public  static native void nativeNotifyDebugConfirmResult();
    public  static native void nativeNotifyDeviceUUID(String UUID);
    public  static native void nativeNotifyPermissionsResult(int currMask, int permissionIdx, int mask);
    public  static native void nativeNotifySafeAreaInsets(int left, int right, int top, int bottom, int reserved1, int reserved2);
    public  static native void nativeNotifyImeHeight(int height);
    private static native void nativeNotifyFmodState(int state);
    public  static native void nativeNotifyInitedAndroidPaths();
    public static native void nativeSetUIThreadAffinityMask();

    public static native void nativePostMsgShort(short data);
    public static native void nativePostMsgInt(int data);
    public static native void nativePostMsgInt64(long data);
    public static native void nativePostMsgFloat(float data);
    public static native void nativePostMsgString(String data);
    public static native void nativePostMsgData(byte[] data);
    public static native void nativeBeginPostMsg();
    public static native void nativeEndPostMsg();
    public static native Bitmap nativePrintScreenToBitmap( int tag );
    public static native void nativeBatteryPowerChanged( float level );
    public static native void nativeBatteryPowerChanged2( float level, int power_source );
    public static native void nativeNetworkStateChanged(int lastState, int curState);
    public static native void nativeSetOrientationSensorValues(float x, float y, float z);

    /**
     * Probes for a writable shared-storage folder by writing and deleting a test file. It returns
     * on the first success with storageWritable true; otherwise storageWritable stays false.
     */
    public static void checkStorageWritable()
    {
        storageWritable = false;
        // Two passes at most. A failed first pass clears useExternalSDCard and sets
        // useInnerSDCardOnly, so the second pass resolves to "/sdcard" on either storage branch.
        for (int i = 0; i < 2; i++) {
            String path = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                path = getExternalSDCardPath();
            } else {
                path = getInnerSDCardPath();
            }
            if (path != null) {
                // The probe folder is created with mkdir, so it is made only if its parent path
                // already exists.
                String folderPath = path + "/com.example.xgame/";
                makeDirectory(folderPath);
                String tempFileName = "test" + ((int)(Math.random() * 1000) + 1) + ".dat";
                path = folderPath + tempFileName;

                try {
                    Log.d("xgame-log", "sdpath=" + path);
                    File sdFile = new File(path);
                    if (!sdFile.exists()) {
                        sdFile.createNewFile();
                    }
                    FileOutputStream outStream = new FileOutputStream(sdFile);
                    outStream.write(("hello").getBytes());
                    outStream.close();
                    // Below API 23, a file also visible under /sdcard means external and inner
                    // storage are the same. The external card is then dropped even though the
                    // write succeeded.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        try {
                            String newPath = "/sdcard/com.example.xgame/" + tempFileName;
                            if (new File(newPath).exists()) {
                                useInnerSDCardOnly = true;
                                useExternalSDCard = false;
                            }
                        } catch (Exception ex) {
                            Log.e("xgame-log", ex.toString());
                        }
                    }
                    sdFile.delete();
                    storageWritable = true;
                    return;
                } catch (Exception e) {
                    Log.e("xgame-log", e.toString());
                }
            }
            useExternalSDCard = false;
            useInnerSDCardOnly = true;
        }
    }

    /**
     * Null or empty paths are false without touching the file system.
     */
    public static boolean isDirectory(String path) {
        if (path == null || path.length() == 0)
            return false;

        try {
            File sdd = new File(path);
            return sdd.exists() && sdd.isDirectory();
        } catch (Exception ex) {
            Log.e("xgame-log", ex.toString());
            return false;
        }
    }

    public static boolean isFile(String path) {
        if (path == null || path.length() == 0)
            return false;

        try {
            File sdd = new File(path);
            return sdd.exists() && sdd.isFile();
        } catch (Exception ex) {
            Log.e("xgame-log", ex.toString());
            return false;
        }
    }

    /**
     * Uses mkdir, so unlike createDirectory it creates only the last path element, and errors are
     * only logged.
     */
    public static void makeDirectory(String path) {
        try {
            File sdd = new File(path);
            if( !sdd.exists() )
                sdd.mkdir();
        } catch (Exception ex) {
            Log.e("xgame-log", ex.toString());
        }
    }

    /**
     * Any non-zero state is reported to the engine as 2 and zero as 0.
     */
    public static void notifyFmodState(int state, int isPaused) {
        if (state != 0)
            EvtHelper.nativeNotifyFmodState(2);
        else
            EvtHelper.nativeNotifyFmodState(0);
    }

    /**
     * Broadcasts a media-scanner request for the file so that galleries pick it up.
     */
    public static void scanMediaFile(String path) {
        try {
            Intent mediascanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File destFile = new File(path);
            Uri uri = Uri.fromFile(destFile);
            mediascanIntent.setData(uri);
            activity.sendBroadcast(mediascanIntent);
        } catch (Exception ex) {
            Log.e("xgame-log", ex.toString());
        }
    }

    /**
     * Marks the platform SDK's init as finished for capiIsInitPSDKFinal.
     */
    public static void onPlatformSDKFinal(boolean canUse) {
        Log.i("xgame-log", "onInitPlatformSDKFinal");
        platformSDKFinal = true;
    }

    public static void onActivityUIInited() {
        activityUIInited = true;
        if( uiThreadReady )
            EvtHelper.nativeNotifyActivityUIInited();
    }

    public static void onUIThreadReady() {
        uiThreadReady = true;

        // Runs before the readiness check, so the affinity call happens even when the activity UI
        // is not initialised yet.
        nativeSetUIThreadAffinityMask();

        if( activityUIInited )
            EvtHelper.nativeNotifyActivityUIInited();
    }

    /**
     * Forwards onActivityCreate only if earlyInitPlatformSDK already created the SDK; otherwise it
     * just logs.
     */
    public static void preInitPlatformSDK(EvtActivity act, Bundle savedInstanceState) {
        Log.d("xgame-log","preInitPlatformSDK");
        if( platformSDK != null ) {
            platformSDK.onActivityCreate(act, savedInstanceState);
        } else {
            Log.e("xgame-log","preInitPlatformSDK error sPlatformSDK is null!");
        }
    }

    /**
     * Registers the battery receiver and creates the network monitor that release later destroys.
     */
    public static void initHelperDialog() {
        activity.registerBatteryReceiver();
        helperDialog = new NetworkStateMonitor(activity);
    }

    /**
     * Sends the text to the engine as UTF-8 bytes together with the dialog id and cursor offset.
     */
    public static void setEditTextDialogResult(int dialogId, String text, int cursorPosOffset) {
        try {
            byte[] byte_text = text.getBytes("UTF8");
            EvtHelper.nativeSetEditTextDialogResult(dialogId, byte_text, cursorPosOffset);
        }
        catch( UnsupportedEncodingException ex ) {
        }
    }

    /**
     * -1 means no preferred mode was set, so applyPreferredDisplayMode does nothing.
     */
    private static int preferredDisplayModeId = -1;
    /**
     * Re-applies the last mode id stored by setPreferredDisplayMode, for example to a window whose
     * attributes were reset.
     */
    public static void applyPreferredDisplayMode() {
        if( preferredDisplayModeId != -1 )
            setPreferredDisplayMode(preferredDisplayModeId);
    }
    /**
     * The id is stored even below API 24, where the window is left unchanged.
     */
    public static void setPreferredDisplayMode(int modeId) {
        preferredDisplayModeId = modeId;
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attribute = window.getAttributes();
            attribute.preferredDisplayModeId = modeId;
            window.setAttributes(attribute);
        }
    }

    /**
     * Destroys the network monitor and drops the activity and launch bundle. Afterwards, any
     * method that reaches activity throws until attachActivity runs again.
     */
    public static void release() {
        if (helperDialog != null) {
            helperDialog.destroy();
        }
        activity = null;
        launchBundle = null;
    }

    public static void updateRenderWindowSize(int w, int h) {
        EvtHelper.renderWindowWidth = w;
        EvtHelper.renderWindowHeight = h;
        Log.i("xgame-log", "---->updateRenderWindowSize ("+renderWindowWidth+","+renderWindowHeight+")");
    }

    /**
     * Sends the engine the safe area in render-window pixels. It returns early until the UI thread
     * is ready and whenever the orientation matches the last one handled, so an unchanged
     * orientation never resends.
     */
    public static void updateSafeAreaInsets() {
        if( !uiThreadReady ) return;
        int requestedOrientation = activity.getNativeOrientation();
        if( lastOrientation == requestedOrientation ) {
            return;
        }
        lastOrientation = requestedOrientation;

        if( screenRealSize == null ) {
            screenRealSize = new Point();
            ScreenCutoutHelper.getRealScreenSize(activity, screenRealSize);
        }

        Log.i("xgame-log", "EvtHelper.updateSafeAreaInsets: getRequestedOrientation = " + requestedOrientation + "; ScreenRealSize("+screenRealSize.x+","+screenRealSize.y+"); RenderWindowSize("+renderWindowWidth+","+renderWindowHeight+")");

        if ( Build.VERSION.SDK_INT >= 28) {
            int cutTop = 0, cutBottom = 0;
            int offset = notchInset;
            int safeTop = 0, safeBottom = 0;
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            try {
                if (windowInsets != null) {
                    DisplayCutout cutout = windowInsets.getDisplayCutout();
                    if (cutout != null) {
                        List<Rect> rects = cutout.getBoundingRects();
                        if (rects != null && rects.size() > 0) {
                            for (int i = 0; i < rects.size(); i++) {
                                Rect rect = rects.get(i);
                                if (rect != null) {
                                    Log.i("xgame-log", "---->Android9 Cutout Rect[" + i + "]: Left:" + rect.left + " Right:" + rect.right + " Top:" + rect.top + " Bottom:" + rect.bottom);
                                }
                            }
                            // Only the first bounding rectangle sets the band, and only its top
                            // and bottom are used.
                            cutTop = rects.get(0).top;
                            cutBottom = rects.get(0).bottom;
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e("xgame-log", "updateSafeAreaInsets Exception" + ex.toString());
            }

            // Equal top and bottom cover both an unknown cutout and a zero-height rectangle.
            if ( cutTop == cutBottom) {
                // No cutout height known: centre a band twice the inset high
                cutTop = (screenRealSize.y - 2*offset)/2;
                cutBottom = cutTop + 2*offset;
            }

            // Example with a real screen 2400 wide and 1080 high, notchInset 80 and a render
            // window of 1600x720. The band is 460..620, so offset is 80*1600/2400 = 53 and the
            // band scales to 306..413 by integer division.
            offset = notchInset*renderWindowWidth/screenRealSize.x;
            // 转成申请创建的渲染窗口坐标系
            safeTop = cutTop*renderWindowHeight/screenRealSize.y;
            safeBottom = cutBottom*renderWindowHeight/screenRealSize.y;

            // In landscape the inset is sent as the left value, otherwise as the top value. The
            // last two arguments are always the band's top and bottom in render pixels.
            safeAreaOffsetX = offset;
            // 根据手机正在旋转的朝向来选择啥都应该左右显示
            if( requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE )
                nativeNotifySafeAreaInsets(offset, 0, 0, 0, safeTop, safeBottom);
            else
                nativeNotifySafeAreaInsets(0, 0, offset, 0, safeTop, safeBottom);
        }
        else {// 早期的个性化实现
            // The per-platform lookup runs only while safeAreaInsets is null. A platform code with
            // no case leaves it null, so the insets below stay 0.
            if (safeAreaInsets == null) {
                switch (SystemUtil.getCurSys()) {
                    case EvtHelper.PLATFORM_HUAWEI:
                        safeAreaInsets = NotchDetector.getNotchSizeAtHuawei(activity.getApplicationContext());
                        break;
                    case EvtHelper.PLATFORM_XIAOMI:
                        safeAreaInsets = NotchDetector.getNotchSizeFromResources(activity.getApplicationContext());
                        break;
                    case EvtHelper.PLATFORM_OPPO:
                        safeAreaInsets = NotchDetector.getNotchSizeAtOppo(activity.getApplicationContext());
                        break;
                    case EvtHelper.PLATFORM_VIVO:
                        safeAreaInsets = NotchDetector.getDefaultNotchSize(activity.getApplicationContext());
                        break;
                    case EvtHelper.PLATFORM_FREEME:
                        safeAreaInsets = NotchDetector.getNotchRectFreeme(activity.getApplicationContext());
                        break;
                    case EvtHelper.PLATFORM_LENOVO:
                        safeAreaInsets = NotchDetector.getNotchSizeAtLenovo(activity.getApplicationContext());
                        break;
                }
            }

            // Index 0 is scaled by height and index 1 by width. Example: real height 1080, render
            // height 720 and index 0 = 150 give cutTop 100, and the band is centred at 310..410.
            int cutTop = 0;
            int safeTop = 0;
            if (safeAreaInsets != null) {
                cutTop = safeAreaInsets[0]*renderWindowHeight / screenRealSize.y;
                safeTop = safeAreaInsets[1]*renderWindowWidth / screenRealSize.x;
            }

            safeAreaOffsetX = safeTop;
            // 根据手机正在旋转的朝向来选择啥都应该左右显示
            if( requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE )
                nativeNotifySafeAreaInsets(safeTop, 0, 0, 0, (renderWindowHeight-cutTop)/2, (renderWindowHeight-cutTop)/2+cutTop);
            else
                nativeNotifySafeAreaInsets(0, 0, safeTop, 0, (renderWindowHeight-cutTop)/2, (renderWindowHeight-cutTop)/2+cutTop);
        }
    }

    public static void capiEnableSystemReturnKeyCallback(boolean b) {
        Log.i("xgame-log", "capiEnableSystemReturnKeyCallback " + b);
        EvtHelper.systemReturnKeyCallback = b;
    }

    /**
     * Unlike most getters here, a missing activity entry throws RuntimeException instead of
     * returning a default.
     */
    public static String capiGetAppDir() {
        String dataAppDir = "";
        try {
            PackageManager pm = activity.getPackageManager();
            ActivityInfo ai = pm.getActivityInfo(activity.getIntent().getComponent(), PackageManager.GET_META_DATA);
            dataAppDir = ai.applicationInfo.dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Error getting activity info", e);
        }
        return dataAppDir;
    }

    /**
     * Returns the application flags with FLAG_DEBUGGABLE cleared when the EnableDebugApk resource
     * is true, or 0 on any failure.
     */
    public static int capiGetAppInfoFlags() {
        int ai_flags;
        try {
            Context ctx = activity.getApplicationContext();
            ApplicationInfo ai = ctx.getApplicationInfo();
            ai_flags = ai.flags;

            if( activity.getResources().getBoolean(R.bool.EnableDebugApk) ) {
                ai_flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            }
        } catch (Exception e) {
            ai_flags = 0;
        }
        return ai_flags;
    }

    /**
     * Returns the raw flags without that adjustment.
     */
    public static int capiGetAppInfoFlags2(){
        try {
            Context ctx = activity.getApplicationContext();
            ApplicationInfo ai = ctx.getApplicationInfo();
            return ai.flags;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * For the store build, asks the class loader where it would load the main library from and
     * returns that file's directory. Otherwise, or when nothing is found, it uses nativeLibraryDir
     * with any trailing '/' removed.
     */
    public static String capiGetNativeLibraryDir() {
        String libPath = "";
        if( EvtHelper.isGooglePlay() ) {
            String libName = "main";
            String libResult = "";
            try {
                PackageManager pm = activity.getPackageManager();
                ActivityInfo ai = pm.getActivityInfo(activity.getIntent().getComponent(), PackageManager.GET_META_DATA);

                if (ai.metaData != null) {
                    String ln = ai.metaData.getString("android.app.lib_name");
                    // The library name defaults to "main" when the meta-data has no
                    // android.app.lib_name.
                    if (ln != null) {
                        libName = ln;
                    }

                    ai.metaData.getString("android.app.func_name");
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("Error getting activity info", e);
            }
            libResult = ((BaseDexClassLoader) (activity.getClassLoader())).findLibrary(libName);
            if (libResult != null) {
                // Keeps everything before the last '/'; for example "/x/lib/arm64/libmain.so"
                // gives "/x/lib/arm64".
                int n = libResult.lastIndexOf('/');
                if (n >= 0) {
                    libPath = libResult.substring(0, n);
                }
            }
        }
        if( libPath.length()==0 ) {
            ApplicationInfo ai2 = activity.getApplicationInfo();
            libPath = ai2.nativeLibraryDir;
            if(libPath.length() != 0){
                if(libPath.charAt(libPath.length() - 1) == '/'){
                    libPath = libPath.substring(0, libPath.length() - 1);
                }
            }
        }
        return libPath;
    }

    /**
     * The three mask builders read the same per-permission levels. Any non-zero level means
     * request it, 2 or more means show a tips dialog, and exactly 3 means it is necessary.
     * Example: IMEI level 2 and SMS level 3 give a request mask of 0x21, a dialog mask of 0x21 and
     * a necessary mask of 0x20.
     */
    static int capiGetNecessaryPermissionMask(){
        int permmask = 0;
        if ( capiIsEnableReqIMEI() == 3)
            permmask  |= PMFLAG_IMEI;
        if ( capiIsNeedWriteSDCard() == 3)
            permmask  |= PMFLAG_SDCARD|PMFLAG_SDCARD_READ;
        if ( activity.getResources().getInteger(R.integer.SendSms) == 3 ){
            permmask  |= PMFLAG_SENDSMS;
        }
        if ( activity.getResources().getInteger(R.integer.AudioRecord) == 3){
            permmask  |= PMFLAG_RECORD_AUDIO;
        }
        return permmask;
    }

    static int capiGetReqPermissionMask(){
        int permmask = 0;
        if (capiIsEnableReqIMEI() != 0)
            permmask  |= PMFLAG_IMEI;
        if (capiIsNeedWriteSDCard() != 0)
            permmask  |= PMFLAG_SDCARD|PMFLAG_SDCARD_READ;
        if (activity.getResources().getInteger(R.integer.SendSms) != 0) {
            permmask  |= PMFLAG_SENDSMS;
        }
        if (activity.getResources().getInteger(R.integer.AudioRecord) != 0){
            permmask  |= PMFLAG_RECORD_AUDIO;
        }
        return permmask;
    }

    static int capiGetShowDlgPermissionMask(){
        int permmask = 0;
        if (capiIsEnableReqIMEI() >= 2)
            permmask  |= PMFLAG_IMEI;
        if (capiIsNeedWriteSDCard() >= 2)
            permmask  |= PMFLAG_SDCARD|PMFLAG_SDCARD_READ;
        if (activity.getResources().getInteger(R.integer.SendSms) >= 2) {
            permmask  |= PMFLAG_SENDSMS;
        }
        if (activity.getResources().getInteger(R.integer.AudioRecord) >= 2){
            permmask  |= PMFLAG_RECORD_AUDIO;
        }
        return permmask;
    }

    /**
     * Returns 1 when any emulator sign matches, otherwise 0. The signs checked are fingerprint,
     * model, serial, manufacturer, brand and device, product, the network operator name, and
     * whether anything can handle a dial intent.
     */
    public static int capiIsEmulator() {
        String imei = getIMEI();
        Intent dialer = new Intent();
        // A dial intent for a dummy number; a device where nothing resolves it counts as an
        // emulator.
        dialer.setData(Uri.parse("tel:" + "123456"));
        dialer.setAction(Intent.ACTION_DIAL);
        Context ctx = activity.getApplicationContext();
        String serial = "";
        try {
            // Reading Build.SERIAL is wrapped because it may throw on some API levels; on failure
            // the serial stays "".
            serial = Build.SERIAL;
        }
        catch ( Error ex ){
            Log.i("xgame-log",ex.toString());
        } catch ( Exception ex){
            Log.i("xgame-log",ex.toString());
        }
        // With no IMEI the dial check is treated as passed, and the operator-name test below is
        // skipped.
        boolean canResolveIntent = imei.length()==0 || !(dialer.resolveActivity(ctx.getApplicationContext().getPackageManager()) == null);
        Log.i("xgame-log","imei:"+imei);
        Log.i("xgame-log","canResolveIntent:"+canResolveIntent);
        String build_fingerprint = Build.FINGERPRINT;
        Log.i("xgame-log", "Build.FINGERPRINT:" + build_fingerprint);
        String build_model = Build.MODEL;
        Log.i("xgame-log", "Build.MODEL:" + build_model);
        Log.i("xgame-log", "Build.SERIAL:" + serial);
        String build_manufacturer = Build.MANUFACTURER;
        Log.i("xgame-log", "Build.MANUFACTURER:" + build_manufacturer);
        String build_brand = Build.BRAND;
        Log.i("xgame-log", "Build.BRAND:" + build_brand);
        String build_product = Build.PRODUCT;
        Log.i("xgame-log", "Build.PRODUCT:" + build_product);
        String build_device = Build.DEVICE;
        Log.i("xgame-log", "Build.DEVICE:" + build_device);
        Log.i("xgame-log", "Build.FINGERPRINT:" + build_fingerprint);
        return build_fingerprint.startsWith("generic")
                || build_fingerprint.toLowerCase().contains("vbox")
                || build_fingerprint.toLowerCase().contains("test-keys")
                || build_model.contains("google_sdk")
                || build_model.contains("Emulator")
                || build_model.equals("MuMu")
                || build_model.contains("Android SDK built for x86")
                || serial.equalsIgnoreCase("android")
                || build_manufacturer.contains("Genymotion")
                || (build_brand.startsWith("generic") && build_device.startsWith("generic"))
                || build_product.equals("google_sdk")
                || (imei.length()!=0 && ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName().toLowerCase().equals("android"))
                || !canResolveIntent
                ? 1 : 0;
    }

    /**
     * Always 0 outside debug mode, whatever the EnableDebugVulkan resource says.
     */
    public static int capiIsEnableDebugVulkan(){
        if( isDebugMode() == 0 ) return 0;
        return activity.getResources().getBoolean(R.bool.EnableDebugVulkan) ? 1 : 0;
    }

    /**
     * Forced to level 3 when debug mode copies debug libraries, or when DocumentDir contains
     * "%sdcard". Otherwise the WriteSDCard resource gives the level.
     */
    public static int capiIsNeedWriteSDCard() {
        if (isDebugMode() != 0 && activity.getResources().getBoolean(R.bool.EnableCopyDbgSo))
            return 3;

        String docConfig = activity.getResources().getString(R.string.DocumentDir);
        if (docConfig != null && docConfig.indexOf("%sdcard") != -1)
            return 3;
        return activity.getResources().getInteger(R.integer.WriteSDCard);
    }

    /**
     * A library that fails to load is only logged, so callers cannot tell success from failure.
     */
    public static void capiLoadLibrary(String libPath){
        try {
            System.load(libPath);
            Log.i("xgame-log","capiLoadLibrary:" + libPath + " ok.");
        } catch (UnsatisfiedLinkError e) {
            Log.e("xgame-log","libxgame.so not loaded: " + e.getMessage());
            Log.d("xgame-log","capiLoadLibrary exception:"+e.toString());
        }catch ( Exception ex){
            Log.e("xgame-log","capiLoadLibrary exception:"+ex.toString());
        }
        catch ( Error ex){
            Log.e("xgame-log","capiLoadLibrary error:"+ex.toString());
        }
    }

    /**
     * Like every obtainMessage/sendMessage pair below, this only queues a code on the activity's
     * handler and returns; the handler decides what the code does.
     */
    public static void capiOnApkVersionError(){
        Message msg = activity.contentView.obtainMessage(14);
        activity.contentView.sendMessage(msg);
    }

    public static void capiOnRenderThreadEnd(){
        Message msg = activity.contentView.obtainMessage(4);
        activity.contentView.sendMessage(msg);
    }

    public static void capiRegisterNativeComplete(){
        Message msg = activity.contentView.obtainMessage(35);
        activity.contentView.sendMessage(msg);
    }

    public static void capiReqInitAndroidPaths(){
        Message msg = activity.contentView.obtainMessage(40);
        activity.contentView.sendMessage(msg);
    }

    public static void capiRequestForceExitApp(){
        Log.d("xgame-log","EvtHelper.capiRequestForceExitApp");
        Message msg = activity.contentView.obtainMessage(34);
        activity.contentView.sendMessage(msg);
    }

    /**
     * compute_uuid travels in arg1, for the handler to read.
     */
    public static void capiRequestInitDeviceUUID(int compute_uuid){
        Message msg = activity.contentView.obtainMessage(33, compute_uuid, 0);
        activity.contentView.sendMessage(msg);
    }

    public static void capiRequestInitPlatformaSDK(){
        Message msg = activity.contentView.obtainMessage(16);
        activity.contentView.sendMessage(msg);
    }

    /**
     * The two flags travel in arg1 and arg2, matching the parameters of initOrUninitFmod.
     */
    public static void capiRequestInitUninitFMod(int uninit, int closeHeadSet){
        Message msg = activity.contentView.obtainMessage(6, uninit, closeHeadSet);
        activity.contentView.sendMessage(msg);
    }

    public static void capiShowDebugConfirm(){
        Message msg = activity.contentView.obtainMessage(11);
        activity.contentView.sendMessage(msg);
    }

    public static void capiStartNetworkMonitor(){
        Message msg = activity.contentView.obtainMessage(31);
        activity.contentView.sendMessage(msg);
    }

    public static void capiStartNotchScreenMonitor(){
        Message msg = activity.contentView.obtainMessage(8);
        activity.contentView.sendMessage(msg);
    }

    /**
     * The engine's answer travels as 1 or 0 in arg1.
     */
    public static void capiSystemReturnKeyCallbackResult(boolean consumed){
        Message msg = activity.contentView.obtainMessage(59, (consumed ? 1 : 0), 0);
        activity.contentView.sendMessage(msg);
    }

    public static void closeEditTextDialog(final int dialogId) {
        Message msg = activity.contentView.obtainMessage(9, dialogId, 0);
        activity.contentView.sendMessage(msg);
    }

    /**
     * Maps a dotted property onto android.os.Build. "model" reads Build.MODEL and
     * "version.release" reads Build$VERSION.RELEASE. Unknown names or non-String fields give "".
     */
    public static String getAndroidBuildProp(final String prop){
        String result = "";
        try {
            String prop_upper = prop.toUpperCase();
            String className = "android.os.Build";
            int lastIdx = prop_upper.lastIndexOf('.');
            String fieldName = "";
            if ( lastIdx!= -1 ){
                className = className + "$" + prop_upper.substring(0, lastIdx);
                fieldName = prop_upper.substring(lastIdx+1);
            }
            else {
                fieldName = prop_upper;
            }

            Class<?> buildClazz = Class.forName(className);
            Field field = buildClazz.getField(fieldName);
            Object value = field.get(null);
            result = (String)value;
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
        } catch (Error ex) {
            Log.e("xgame-log", ex.toString());
        }
        return result;
    }

    /**
     * Before API 28 the int versionCode is used; from API 28 the long form is used. Returns 0 on
     * failure.
     */
    public static long getApkVersionCode(){
        long versionCode = 0;
        try {
            PackageManager pm = activity.getPackageManager();
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.P ) {
                versionCode = pm.getPackageInfo(activity.getPackageName(), 0).versionCode;
            }
            else{
                versionCode = pm.getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
            }
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
        }
        return versionCode;
    }

    public static String getApkVersionName(){
        String versionName = "";
        try {
            PackageManager pm = activity.getPackageManager();
            versionName = pm.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
        }
        return versionName;
    }

    /**
     * Returns the device's frames-per-buffer value, or 0 when the property is not reported.
     */
    public static int getAudioOutputBlockSize() {

        int blockSize = 0;	// default on failure to read value
        String blockSizeStr = ((AudioManager)activity.getSystemService(Context.AUDIO_SERVICE)).getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        if(blockSizeStr != null)
            blockSize = Integer.parseInt(blockSizeStr);
        return blockSize;
    }

    /**
     * Returns the device's native output sample rate, or 0 when the property is not reported.
     */
    public static int getAudioOutputSampleRate() {
        int sampleRate = 0;	// default on failure to read value
        String sampleRateStr = ((AudioManager)activity.getSystemService(Context.AUDIO_SERVICE)).getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        if(sampleRateStr != null)
            sampleRate = Integer.parseInt(sampleRateStr);
        return sampleRate;
    }

    /**
     * Blocks, polling every 1 ms, until the handler sets count and fills label. It must never run
     * on the handler's own thread, which could then never answer; an interrupt returns "".
     */
    public static String getClipboardText() {
        StateHolder sh = new StateHolder();
        sh.count = 0;
        Message msg = activity.contentView.obtainMessage(37, sh);
        activity.contentView.sendMessage(msg);
        try {
            while (sh.count == 0){
                Thread.sleep(1);
            }
            return sh.label;
        }
        catch (InterruptedException ex){
            Log.e("xgame-log", ex.toString());
            return "";
        }
    }

    /**
     * Tries, in order, the SECONDARY_STORAGE variable (below API 23), then the first removable
     * volume, then the inner path. While useExternalSDCard is false it goes straight to the inner
     * path.
     */
    public static String getExternalSDCardPath() {
        if( useExternalSDCard == true ) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try{
                    String secondary = System.getenv("SECONDARY_STORAGE");
                    if(isDirectory(secondary)) {
                        useExternalSDCard = true;
                        return secondary;
                    }
                } catch (Exception ex) {
                    Log.e("xgame-log", ex.toString());
                }
            }
            String storagePath = getStoragePath(true);
            if(isDirectory(storagePath)) {
                useExternalSDCard = true;
                return storagePath;
            }
        }
        return getInnerSDCardPath();
    }

    public static String getGalleryPath(){
        try {
            // Appends the DCIM folder name to the chosen SD card path.
            return getExternalSDCardPath() + File.separator + Environment.DIRECTORY_DCIM;
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
            return "";
        }
    }

    /**
     * Returns "" when the device id is null or the call throws, for example without phone-state
     * permission.
     */
    public static String getIMEI() {
        Context ctx = activity.getApplicationContext();
        String deviceid = null;
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            deviceid = tm.getDeviceId();
        }catch ( Exception e ){
            Log.e("xgame-log", e.toString());
        }
        return  deviceid == null ? "" : deviceid;
    }

    /**
     * Below API 23 it prefers the primary external storage directory, then the first non-removable
     * volume, and finally the literal "/sdcard".
     */
    public static String getInnerSDCardPath() {
        if( useInnerSDCardOnly ) {
            return "/sdcard";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
                if (isDirectory(primary)) {
                    return primary;
                }
            } catch (Exception ex) {
                Log.e("xgame-log", ex.toString());
            }
        }
        String storagePath = getStoragePath(false);
        if (isDirectory(storagePath)) {
            return storagePath;
        }
        return "/sdcard";
    }

    /**
     * Removes the colons, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff"; on any exception it
     * returns a fixed 12-digit string.
     */
    public static String getMac(){
        Context ctx = activity.getApplicationContext();
        try {
            String mac = NetInfoManager.getMacAddress2(ctx);
            mac = mac.replace(":","");
            return mac;
        } catch ( Exception e1) {
            return "020000000000";
        }
    }

    /**
     * Converts any meta-data type to text with toString. It returns null for a missing key or on
     * any failure.
     */
    public static String getMetaData(String keyName) {
        try {
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            Object value = bundle.get(keyName);
            if(value != null)
                return value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("xgame-log", e.toString());
        } catch (Exception e) {
            Log.e("xgame-log", e.toString());
        } catch ( Error ex) {
            Log.e("xgame-log", ex.toString());
        }
        return null;
    }

    /**
     * The current mode's rate is truncated to an integer, so 59.94 becomes 59; 60 is assumed
     * before API 24.
     */
    public static int getNativeDisplayRefreshRate() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            WindowManager wm = activity.getWindowManager();
            Display display = wm.getDefaultDisplay();
            Display.Mode currentMode = display.getMode();
            return (int)currentMode.getRefreshRate();
        }
        else
            return 60;
    }

    /**
     * Counts entries of /sys/devices/system/cpu named "cpu" followed only by digits, so "cpu0" is
     * counted and "cpufreq" or "cpuidle" are not. An unreadable directory gives 0.
     */
    public static int getNumberOfCPUCores() {
        int cores;
        try {
            FileFilter cpuFilter = new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String path = pathname.getName();
                    // Accept names of the form "cpu<digits>"
                    if (path.startsWith("cpu")) {
                        for (int i = 3; i < path.length(); i++) {
                            if(path.charAt(i) < '0' || path.charAt(i) > '9') {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
            };
            cores = new File("/sys/devices/system/cpu/").listFiles(cpuFilter).length;
        } catch (SecurityException ex) {
            Log.i("xgame-log", ex.toString());
            cores = 0;
        } catch (NullPointerException ex) {
            Log.i("xgame-log", ex.toString());
            cores = 0;
        } catch (Error ex) {
            Log.i("xgame-log", ex.toString());
            cores = 0;
        }
        return cores;
    }

    /**
     * Returns null if the package lookup fails, which initAndroidPaths treats as fatal.
     */
    public static String getPackageName() {
        String pkgName = null;
        try {
            Context ctx = activity.getApplicationContext();
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),0);
            pkgName = pi.packageName;
        }       catch (Exception ex)
        {
            Log.i("xgame-log","EvtHelper.getPackageName Exception : "+ex.toString());
        }
        return pkgName;
    }

    /**
     * Lists the truncated rates of modes with the current resolution, keeping duplicates; if none
     * match, it returns [60]. Before API 24 it returns the rate cached at attach.
     */
    public static int[] getSupportedNativeDisplayRefreshRates() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            WindowManager wm = activity.getWindowManager();
            Display display = wm.getDefaultDisplay();
            Display.Mode currentMode = display.getMode();
            Display.Mode[] modes = display.getSupportedModes();

            ArrayList<Integer> refreshRates = new ArrayList<Integer>();
            for (int i = 0; i < modes.length; i++) {
                if (modes[i].getPhysicalHeight() == currentMode.getPhysicalHeight() &&
                        modes[i].getPhysicalWidth() == currentMode.getPhysicalWidth())
                    refreshRates.add((int)modes[i].getRefreshRate());
            }
            if( refreshRates.size()==0 )
                refreshRates.add(60);

            int result[] = new int[refreshRates.size()];
            for (int i = 0; i < result.length; i++)
                result[i] = refreshRates.get(i);
            return result;
        }
        else
            return new int[] {(int)screenRefreshRate};
    }

    /**
     * Opens this app's own store page in the store app given by marketAppPkgid. If none resolves
     * and gotoWebIfNoMarket is set, it opens the store web page. Returns true only when an
     * activity was started.
     */
    public static boolean gotoAndroidMarket(String marketAppPkgid, boolean gotoWebIfNoMarket) {
        try {
            Uri marketUri = Uri.parse("market://details?id=" + getPackageName()); //id为包名
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
            marketIntent.setPackage(marketAppPkgid);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if( marketIntent.resolveActivity(activity.getPackageManager())!=null ) {
                activity.startActivity(marketIntent);
                return true;
            }
            if( gotoWebIfNoMarket ) {
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if( it.resolveActivity(activity.getPackageManager())!=null ) {
                    activity.startActivity(it);
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("xgame-log","gotoGooglePlay Exctption:"+e.toString());
        }
        return false;
    }

    public static void gotoWebPage(String url) {
        Message msg = activity.contentView.obtainMessage(39, url);
        activity.contentView.sendMessage(msg);
    }

    public static void hideBottomUIMenu() {
        Message msg = activity.contentView.obtainMessage(12);
        activity.contentView.sendMessage(msg);
    }

    /**
     * Only HTTPS connections are read; a plain HTTP URL returns null without sending a request.
     * Returns the whole body for status 200 and null otherwise, with a 10 s limit for connecting
     * and for reading.
     */
    public static byte[] httpsRequest(String httpUrl,boolean  systemSslVerify) {
        HttpURLConnection conn;
        try {
            String strUrl = httpUrl;
            URL url = new URL(strUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            if (conn instanceof HttpsURLConnection) {
                // 配置SSL证书验证
                SSLSocketFactory sslSocketFactory = null;
                SSLContext sSLContext = null;
                // When systemSslVerify is true the context comes from
                // SslContexts.loadCertificateSslContext; otherwise a TLS context initialised with
                // nulls uses the default trust store. A null context keeps the connection's
                // default factory.
                if(systemSslVerify){
                    sSLContext = SslContexts.loadCertificateSslContext(activity.getApplication());
                }else{
                    sSLContext = SSLContext.getInstance("TLS");// 使用系统默认证书验证
                    sSLContext.init(null, null, null);
                }
                if(sSLContext != null) {
                    sslSocketFactory = sSLContext.getSocketFactory();
                    ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
                }
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream();
                    try {
                        ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
                        byte[] data = new byte[4096];
                        int count = -1;
                        while ((count = inputStream.read(data, 0, 4096)) != -1)
                            outputstream.write(data, 0, count);

                        return outputstream.toByteArray();
                    } finally {
                        inputStream.close();
                        conn.disconnect();
                    }
                } else conn.disconnect();
            }
        }catch ( KeyStoreException e){
            Log.e("xgame-log",e.toString());
        } catch (ProtocolException e) {
            Log.e("xgame-log",e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("xgame-log",e.toString());
        } catch (KeyManagementException e) {
            Log.e("xgame-log",e.toString());
        } catch (CertificateException e) {
            Log.e("xgame-log",e.toString());
        } catch (MalformedURLException e) {
            Log.e("xgame-log",e.toString());
        } catch (UnrecoverableKeyException e) {
            Log.e("xgame-log",e.toString());
        } catch (IOException e) {
            Log.e("xgame-log",e.toString());
        }
        return null;
    }

    public static boolean isAudioBluetoothOn() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn();
    }

    /**
     * Reads the XGAME_IS_GOOGLE_PLAY meta-data once and caches the answer. If the meta-data is
     * missing or unreadable, the answer is false.
     */
    public static boolean isGooglePlay() {
        if( googlePlayState != INTERNAL_STATE_UNKNOWN )
            return googlePlayState == INTERNAL_STATE_OPEN;

        String googlePlayFlag = getMetaDataBoolean("XGAME_IS_GOOGLE_PLAY");
        if(googlePlayFlag == null || !googlePlayFlag.equalsIgnoreCase("true"))
            googlePlayState = INTERNAL_STATE_CLOSED;
        else
            googlePlayState = INTERNAL_STATE_OPEN;
        return googlePlayState == INTERNAL_STATE_OPEN;
    }

    public static void notifyGalleryUpdate(String galleryType) {
        Message msg = activity.contentView.obtainMessage(42, galleryType);
        activity.contentView.sendMessage(msg);
    }

    public static void onGainedFocus(){
        Message msg = activity.contentView.obtainMessage(13);
        activity.contentView.sendMessage(msg);
    }

    public static void requestExitApp(){
        Message msg = activity.contentView.obtainMessage(3);
        activity.contentView.sendMessage(msg);
    }

    /**
     * Ids run 1 to 1000 and then start again at 1; the id is returned so the caller can match the
     * asynchronous result. The masks and title travel in the message's Bundle, and the permission
     * flags in arg2.
     */
    public static int requestPermissions(final int permFlag, int showTipsDlg, int necessary, String showtips, int platform_sdk) {
        int requestId = requestCounter + 1;
        requestCounter = requestId;
        if( requestId>=1000 )
            requestCounter = 0;
        Message msg = activity.contentView.obtainMessage(7, requestId, permFlag);
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableResetApp", true);
        bundle.putInt("showDlgMask", showTipsDlg);
        bundle.putInt("necessaryMask", necessary);
        bundle.putString("title", showtips);
        msg.setData(bundle);
        activity.contentView.sendMessage(msg);
        return requestId;
    }

    public static void restartApplication(){
        Message msg = activity.contentView.obtainMessage(30);
        activity.contentView.sendMessage(msg);
    }

    public static void setClipboardText(String text) {
        Message msg = activity.contentView.obtainMessage(36, text);
        activity.contentView.sendMessage(msg);
    }

    /**
     * Only false is applied directly; true is handed to the handler.
     */
    public static void setGameStarted(boolean b) {
        Log.i("xgame-log","--->setGameStarted " + b);
        if( b ) {
            Message msg = activity.contentView.obtainMessage(52);
            activity.contentView.sendMessage(msg);
        } else {
            gameStarted = false;
        }
    }

    /**
     * Looks for a mode with the current resolution whose truncated rate equals refreshRate, and
     * posts a mode change only if it differs from the current mode. It returns true when such a
     * mode exists, even if already active; before API 24 only 60 succeeds.
     */
    public static boolean setNativeDisplayRefreshRate(int refreshRate) {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            WindowManager wm = activity.getWindowManager();
            Display display;
            // From API 30 the activity's own display is used rather than the deprecated default
            // display.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R )
                display = activity.getDisplay();
            else
                display = wm.getDefaultDisplay();
            Display.Mode currentMode = display.getMode();
            int currentModelId = currentMode.getModeId();
            Display.Mode[] modes = display.getSupportedModes();
            for (int i = 0; i < modes.length; i++) {
                if (modes[i].getPhysicalHeight() == currentMode.getPhysicalHeight() &&
                    modes[i].getPhysicalWidth() == currentMode.getPhysicalWidth() &&
                    (int)(modes[i].getRefreshRate()) == refreshRate ) {
                    int newModeId = modes[i].getModeId();
                    if( currentModelId != newModeId ) {
                        Message msg = activity.contentView.obtainMessage(53, newModeId, 0);
                        activity.contentView.sendMessage(msg);
                        Log.d("xgame-log", "setNativeDisplayRefreshRate mode: " + newModeId + " refreshRate: " + refreshRate);
                    }
                    return true;
                }
            }
            return false;
        }
        else
            return refreshRate == 60;
    }

    public static void showDialog(String title, String message) {
        EvtMessageHandler.AlertData data = new EvtMessageHandler.AlertData(title, message);
        Message msg = activity.contentView.obtainMessage(1, data);
        activity.contentView.sendMessage(msg);
    }

    public static void showEditTextDialog(final int dialogId, final String title, final String message, final String hint, final int inputMode, final int inputFlag, final int maxByteLength, final int x, final int y, final int fieldName) {
        EvtMessageHandler.PopupData data = new EvtMessageHandler.PopupData(dialogId, title, message, hint, inputMode, inputFlag, maxByteLength, x, y, fieldName);
        Message msg = activity.contentView.obtainMessage(2, data);
        activity.contentView.sendMessage(msg);
    }

    /**
     * The title goes into the message's Bundle only when it is non-empty, so the handler can tell
     * it was omitted.
     */
    public static void showMessageBox(String message, String title, boolean longDuration) {
        int cmd = 47;
        Message msg = activity.contentView.obtainMessage(cmd, longDuration ? 1 : 0, 0, message);
        if (title != null && title.length() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            msg.setData(bundle);
        }
        activity.contentView.sendMessage(msg);
    }

    public static void showToast(String message, boolean longDuration) {
        Message msg = activity.contentView.obtainMessage(46, longDuration ? 1 : 0, 0, message);
        activity.contentView.sendMessage(msg);
    }

    public static void showWebPage(String url,int flag) {
        Message msg = activity.contentView.obtainMessage(43, flag, 0, url);
        activity.contentView.sendMessage(msg);
    }

    public static void startOrientationSensor(int isLandscape) {
        Message msg = activity.contentView.obtainMessage(48, isLandscape, 0);
        activity.contentView.sendMessage(msg);
    }

    public static void startSelectFromGallery() {
        Message msg = activity.contentView.obtainMessage(50);
        activity.contentView.sendMessage(msg);
    }

    public static void stopOrientationSensor() {
        Message msg = activity.contentView.obtainMessage(49);
        activity.contentView.sendMessage(msg);
    }

    public static void testCrash() {
        Message msg = activity.contentView.obtainMessage(41);
        activity.contentView.sendMessage(msg);
    }

    public static void testPrintScreenToBitmap() {
        Message msg = activity.contentView.obtainMessage(32);
        activity.contentView.sendMessage(msg);
    }

    public static void wxSharePicture(Bitmap bitmap, int platform) {
        Message msg = activity.contentView.obtainMessage(44,platform,0,bitmap);
        activity.contentView.sendMessage(msg);
    }

    /**
     * Hex-encodes the whole array.
     */
    private static String bytesToHex(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length);
    }

    /**
     * Lets a later earlyInitPlatformSDK create a new adapter. It does not reset platformSDKInited,
     * so initPlatformSDKInner will not attach the new one.
     */
    public static void clearPlatformSDK(){
        platformSDK = null;
    }

    public static EvtActivity getActivity(){
        return activity;
    }

    /**
     * Both accessors return the same handler object that all message-posting methods use.
     */
    public static EvtMessageHandler getMessageHandler(){ return activity.contentView; }

    public static Handler getHandler() { return activity.contentView; }

    public static Bundle getLaunchBundle() {
        return launchBundle;
    }

    public static void initPlatformSDK(EvtActivity act, Bundle savedInstanceState){
        initPlatformSDKInner(act, savedInstanceState);
    }

    /**
     * Runs in EvtActivity.onCreate before the engine library loads: attaches the activity, then
     * creates the platform SDK and starts its init. initPlatformSDK attaches it after
     * super.onCreate.
     */
    public static void onPreCreate(EvtActivity act, Bundle savedInstanceState) {
        attachActivity(act, savedInstanceState);
        earlyInitPlatformSDK(act);
        preInitPlatformSDK(act, savedInstanceState);
    }

    public static void onAttachBaseContext(EvtActivity act) {
        Log.d("xgame-log", "EvtHelper.onAttachBaseContext");
    }

    /**
     * The platform's per-resume work (the age icon URL) once it has an activity.
     */
    public static void onActivityResume() {
        if (platformSDK != null && platformSDK.getActivity() != null) {
            platformSDK.onAppResume();
        }
    }

    /**
     * Tells the platform the game is going away, before the engine hears of the exit.
     */
    public static void prepareExit() {
        if (platformSDK != null) {
            platformSDK.onAppDestroy();
        }
    }

    /**
     * The engine's audio (FMOD) is set up or torn down; the new state goes back to it. A torn
     * down engine with closeHeadSet set stops headset detection.
     */
    public static void initOrUninitFmod(int uninit, int closeHeadSet) {
        if (uninit != 0 && closeHeadSet != 0) {
            headsetDetectionSupport = 0;
        }
        notifyFmodState(uninit != 0 ? 0 : 1, 0);
    }

    /**
     * Passes the engine's event arguments straight to the activity.
     */
    public static void forwardToActivity(int a1, int a2, int a3, int a4, String text, boolean flag) {
        activity.onEngineEvent(a1, a2, a3, a4, text, flag);
    }

    public static void notImplemented() {
        throw null;
    }

    public static void checkTencentPlugin(Bitmap bitmap, int scene) {
        activity.getResources().getBoolean(R.bool.EnableTencentPlugin);
    }

    public static String capiGetBugServerAddr() {
        return activity.getResources().getString(R.string.BugServerAddr);
    }

    public static int capiGetBugServerPort() {
        return activity.getResources().getInteger(R.integer.BugServerPort);
    }

    public static String capiGetConfigIni() {
        return getMetaDataString("XGAME_CONFIG_INI");
    }

    public static String capiGetEmulatorName() {
        return EmulatorDetector.getEmulatorName(activity.getApplicationContext());
    }

    public static int capiGetEnableVulkanLevel() {
        return activity.getResources().getInteger(R.integer.EnableVulkan);
    }

    public static int capiGetVulkanHardwareLevel() {
        return vulkanHardwareLevel;
    }

    public static int capiGetVulkanVersion() {
        return vulkanVersion;
    }

    public static int capiIsActivate() {
        return activated ? 1 : 0;
    }

    public static boolean capiIsCloudGame() {
        return activity.getResources().getBoolean(R.bool.IsCloudGame);
    }

    public static int capiIsEarlyLoginSDK() {
        return activity.getResources().getBoolean(R.bool.EarlyLoginSDK) ? 1 : 0;
    }

    public static int capiIsEnableCopyDbgSo() {
        return activity.getResources().getBoolean(R.bool.EnableCopyDbgSo) ? 1 : 0;
    }

    public static int capiIsEnableGM() {
        return activity.getResources().getBoolean(R.bool.EnableGM) ? 1 : 0;
    }

    public static int capiIsEnableProfiler() {
        return activity.getResources().getBoolean(R.bool.EnableProfiler) ? 1 : 0;
    }

    /**
     * From API 29 the level is read from a separate resource (EnableReqIMEIA10) rather than
     * EnableReqIMEI.
     */
    public static int capiIsEnableReqIMEI() {
        Resources resources;
        int resId;
        if (Build.VERSION.SDK_INT >= 29) {
            resources = activity.getResources();
            resId = R.integer.EnableReqIMEIA10;
        } else {
            resources = activity.getResources();
            resId = R.integer.EnableReqIMEI;
        }
        return resources.getInteger(resId);
    }

    public static int capiIsForceOpenGLES20() {
        return activity.getResources().getBoolean(R.bool.OpenGLES20) ? 1 : 0;
    }

    public static boolean capiIsInitPSDKFinal() {
        return platformSDKFinal;
    }

    public static int capiIsLoadMemMgrDLL() {
        return activity.getResources().getBoolean(R.bool.LoadMemMgrDLL) ? 1 : 0;
    }

    public static int capiIsNoUpdate() {
        return activity.getResources().getBoolean(R.bool.NoUpdate) ? 1 : 0;
    }

    /**
     * Returns a random version-4 UUID in its standard 36-character text form.
     */
    public static String createRandomUUID() {
        return UUID.randomUUID().toString();
    }

    public static String getAndroidPaths() {
        return androidPaths;
    }

    /**
     * Returns "" instead of null when SystemUtil has no ROM version.
     */
    public static String getCustomizedROMVersion() {
        String romVersion = SystemUtil.getVersionName();
        if (romVersion != null) {
            return romVersion;
        }
        return "";
    }

    /**
     * Locale toString gives language and country, such as "en_US", while getLanguage below gives
     * only "en".
     */
    public static String getDefaultLanguage() {
        return Locale.getDefault().toString();
    }

    public static String getDefaultLanguageCategory() {
        return Locale.getDefault().getLanguage();
    }

    public static int getPermissionMask() {
        return permissionMask;
    }

    public static String getSDCardSize(int type) {
        return Long.toString(0L) + "," + Long.toString(0L);
    }

    public static float getScreenRefreshRate() {
        return screenRefreshRate;
    }

    public static String getTestDevID() {
        return activity.getResources().getString(R.string.TestDevID);
    }

    /**
     * Many debug-only options above are gated by this DebugMode resource.
     */
    public static int isDebugMode() {
        return activity.getResources().getBoolean(R.bool.DebugMode) ? 1 : 0;
    }

    public static void setHeadsetDetectionSupport(int support) {
        headsetDetectionSupport = support;
    }

    private static native void nativeSetEditTextDialogResult(int result, byte[] text, int cursorPosOffset);
}
