/*
 * Routes numbered UI-thread requests from the rest of the game to dialogs, the activity, the
 * platform SDK, speech recognition, the clipboard and exit handling, and works out a persistent
 * device identifier. Each caller posts a Message; handleMessage picks an action by msg.what
 * through four nested switches, reading arguments from arg1, arg2, obj or the data bundle. Exit
 * runs as a small state machine over four boolean fields, and two 2-second timers post messages 5
 * and 15 back into this handler. The identifier is looked up in order from the telephony service,
 * shared preferences and a file on external storage, and is built and hashed only when none of
 * these yields a version-2 value.
 */
package org.teltevo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handler for the activity's UI messages; exit flags persist across messages, so one instance must
 * handle a whole exit sequence.
 */
public class EvtMessageHandler extends Handler  {

    /**
     * Set by whichever of forceExitApp or realExitApp runs first, so only one of them ever reaches
     * EvtHelper.
     */
    private boolean exitForced = false;
    /**
     * Makes onPlatformSdkExit run its exit logic once, even when the SDK callback and the 2-second
     * fallback (what 15) both arrive.
     */
    private boolean sdkExitHandled = false;
    /**
     * Weak, so this handler does not keep the activity from being garbage collected.
     */
    protected WeakReference<Activity> activityRef;
    /**
     * Set by message 4; when already true, onPlatformSdkExit skips the native exit notification
     * and exits directly.
     */
    private boolean systemExitRequested;
    /**
     * Set by requestPlatformSdkExit; message 4 exits at once only if this is already true.
     */
    private boolean platformExitRequested;

    /**
     * Both request flags start false; exitForced and sdkExitHandled take their field defaults.
     */
    public EvtMessageHandler(EvtActivity activity) {
        this.activityRef = new WeakReference(activity);
        this.systemExitRequested = false;
        this.platformExitRequested = false;
    }




    /**
     * save uuid to file.
     *  file path 如下：
     *        /sdcard/com.example.xgame/db/devid
     * @param ver uuid 版本
     * @param text 写入的内容
     * @param checkExist 用于检查 如果文件已经存在就不再写信息
     */
    public static void saveDeviceIdToFile(int ver, String text, Boolean checkExist) {
        // With checkExist true, an existing devid file longer than 32 bytes is kept untouched and
        // nothing is written; a shorter or missing file is rewritten.
        if (checkExist == true) {
            try {
                File externalDBFile = new File("/sdcard/com.example.xgame/db/devid");
                if (externalDBFile.isFile() && externalDBFile.length() > 32) {
                    /**
                     * db already exist , it's no need to write UUID.
                     */
                    return;
                }
            } catch (Exception e) {
                Log.i("xgame-log", "EvtHelper.createDirectory Exception : " + e.toString());
            }
        }
        // Parent directories are created one level at a time before the file is written.
        EvtHelper.createDirectory("/sdcard/com.example.xgame/");
        EvtHelper.createDirectory("/sdcard/com.example.xgame/db");
        try {
            File file = new File("/sdcard/com.example.xgame/db/devid");
            // The old file is removed and recreated, so the append-mode writer below starts from
            // an empty file rather than adding to old contents.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // 1. 创建FileWriter对象：
            FileWriter writer = new FileWriter(file, true);
            // 2. 创建BufferedWriter对象，结合FileWriter的功能，进行缓存作用:
            BufferedWriter bufferedWriter = new BufferedWriter(writer);

            // Format is the version on the first line and the id on the second, with no trailing
            // newline; readDeviceIdFromFile reads exactly these two lines back.
            bufferedWriter.write(String.valueOf(ver));
            bufferedWriter.newLine();
            bufferedWriter.write(text);

            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (IOException e) {
            Log.i("xgame-log", "EvtHelper.saveUUIDToFile IOException : " + e.toString());
        } catch (Exception e) {
            Log.i("xgame-log", "EvtHelper.saveUUIDToFile Exception : " + e.toString());
        }

    }

    /**
     * Returns the raw Android ID when allowed and non-empty; otherwise returns the EvtHelper.md5
     * hash of a labelled multi-line description of build and hardware properties.
     */
    private static String buildDeviceId(boolean ignoreAndroidId) {
        String androidId = "";
        String deviceDesc = "";
        String serial = "";
        String fingerprint = "";
        String buildtime = "";
        String HT = "";
        String abi = "";
        String board = "";
        String brand = "";
        String manufacturer = "";
        String radioVer = "";

        Activity mainActivity = EvtHelper.getActivity();
        // With ignoreAndroidId false, a non-empty Android ID short-cuts everything below and is
        // returned unhashed.
        if (!ignoreAndroidId) {
            try {
                androidId = Settings.System.getString(mainActivity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Error e) {
                Log.i("xgame-log", e.toString());
            } catch (Exception e) {
                Log.i("xgame-log", e.toString());
            }

            if (androidId.length() != 0) {
                return androidId;
            }
        }

        // Joins all supported ABIs with commas; for example two entries arm64-v8a and armeabi-v7a
        // give "arm64-v8a,armeabi-v7a".
        try {
            if (Build.SUPPORTED_ABIS != null) {
                for (int i = 0; i < Build.SUPPORTED_ABIS.length; ++i) {
                    abi += (( i == 0) ? Build.SUPPORTED_ABIS[i] : ("," + Build.SUPPORTED_ABIS[i]));
                }
            }
        } catch (Error e) {
            Log.i("xgame-log", e.toString());
        } catch (Exception e) {
            Log.i("xgame-log", e.toString());
        }

        // The Android ID is read again here, so even when it was ignored above it still goes into
        // the hashed description.
        try {
            androidId = Settings.System.getString(mainActivity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Error e) {
            Log.i("xgame-log", e.toString());
        } catch (Exception e) {
            Log.i("xgame-log", e.toString());
        }

        try {
            serial = Build.SERIAL;
        } catch (Error e) {
            Log.i("xgame-log", e.toString());
        } catch (Exception e) {
            Log.i("xgame-log", e.toString());
        }

        fingerprint =Build.FINGERPRINT;
        buildtime =String.valueOf(Build.TIME);
        radioVer =Build.getRadioVersion();
        HT =Build.HARDWARE;
        board =Build.BOARD;
        brand =Build.BRAND;
        manufacturer =Build.MANUFACTURER;

        // Each value goes on its own line after a fixed label; the label order fixes the hash, so
        // reordering or adding fields changes every id built afterwards.
        deviceDesc = "ANDROID_ID:" + androidId + "\nSERIAL:" + serial +"\nFINGERPRINT:" + fingerprint + "\nBUILD_TIME:" + buildtime
         + "\nRadioVersion:" + radioVer + "\nHARDWARE:" + HT + "\nSUPPORTED_ABIS:" + abi +
          "\nBOARD:" + board + "\nBRAND:" + brand + "\nMANUFACTURER:" + manufacturer;
        Log.d("xgame-log", "DeviceId string:\n" + deviceDesc);
        return EvtHelper.md5(deviceDesc);
    }

    /**
     * Guarded by exitForced, so it runs at most once and not at all after realExitApp; reached
     * from message 5, which the exit timer in onPlatformSdkExit posts.
     */
    private void forceExitApp() {
        if (!this.exitForced) {
            Log.d("xgame-log", "EvtHandler.forceExitApp");
            this.exitForced = true;
            EvtHelper.forceExitApp();
        }
    }

    /**
     * Returns the telephony device id, or an empty string when the service call throws or gives
     * null; callers test the result with length() only.
     */
    public static String getTelephonyDeviceId(Activity activity) {
        Context context = activity.getApplicationContext();
        String result = null;
        try {
            TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            result = telManager.getDeviceId();
        }
        catch (Exception e) {
            Log.e("xgame-log", e.toString());
        }
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * Picks the device id and hands it to native code through nativeNotifyDeviceUUID; newFlag
     * comes from arg1 of message 33.
     */
    private static void initDeviceUuid(int newFlag) {
        String ud = "";
        int ver = 0;

        Activity mainActivity = EvtHelper.getActivity();
        // The telephony id is tried only when newFlag is not 1 and the SDK level is below Q;
        // otherwise lookup goes straight to stored values.
        if (newFlag == 1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        } else {
            ud = getTelephonyDeviceId(mainActivity);
            if (ud.length() != 0) {
                EvtHelper.nativeNotifyDeviceUUID(ud);
                return;
            }
        }

        // Stored id and version live under the keys UUID and UUIDVer in the private spData
        // preferences.
        SharedPreferences spData = mainActivity.getSharedPreferences("spData", Context.MODE_PRIVATE);
        ud = spData.getString("UUID", "");
        ver = spData.getInt("UUIDVer", 0);
        // A version-2 id from preferences is also copied to the file, which is only written when
        // the file is missing or no longer than 32 bytes.
        if (ud.length() != 0 && ver == 2) {
            saveDeviceIdToFile(2, ud, true);
        } else {
            // When preferences give nothing usable, the file is tried; if its version line does
            // not parse, ud and ver keep their preferences values. A valid id found here is not
            // copied back into preferences.
            String [] uuidFile = readDeviceIdFromFile();
            if (uuidFile != null) {
                try {
                    ver = Integer.valueOf(uuidFile[0]);
                    ud = uuidFile[1];
                } catch (NumberFormatException e) {
                    Log.i("xgame-log", "EvtHelper.readUUIDFromFile Exception : " + e.toString());
                }
            }
        }

        // Any empty id or a version other than 2 triggers a fresh build, stored as version 2 in
        // both preferences and the file.
        if (ud.length() == 0 || ver != 2) {
            // newFlag 0 lets the raw Android ID be used; any other value forces the hashed
            // description.
            ud = buildDeviceId((newFlag == 0) ? false : true);
            spData.edit().putString("UUID", ud).putInt("UUIDVer", 2).commit();
            saveDeviceIdToFile(2, ud, false);
        }
        // Whichever branch produced ud, native code is told exactly once per call, except on the
        // telephony early return, which notifies on its own.
        EvtHelper.nativeNotifyDeviceUUID(ud);
    }

    /**
     * read uuid from the file. 如果读取的时候错误就会重新生成
     * @return 版本和 uuid，读取失败时为 null
     */
    public static String []readDeviceIdFromFile() {
        /**
         * try to read from file first.
         */
        try {
            // Returns the first two lines as {version, id}; returns null when the file is absent,
            // has fewer than two lines, or reading throws.
            File externalDBFile = new File("/sdcard/com.example.xgame/db/devid");
            if (externalDBFile.isFile()) {
                // 1. 创建FileReader对象
                FileReader reader = new FileReader(externalDBFile);
                // 2. 创建BufferedReader对象，结合FileReader的功能，进行缓存作用
                BufferedReader bufferedReader = new BufferedReader(reader);

                String ver = bufferedReader.readLine();
                String uuid = bufferedReader.readLine();
                bufferedReader.close();

                if (ver != null && uuid != null) {
                    return new String[] {ver, uuid};
                }
            }
        } catch (IOException e) {
            Log.i("xgame-log", "EvtHelper.readUUIDFromFile IOException : " +e.toString());
        } catch (Exception e) {
            Log.i("xgame-log", "EvtHelper.readUUIDFromFile Exception : " +e.toString());
        }
        /**
         * read uuid failed, create a new one.
         */
        return null;
    }

    /**
     * Shares the exitForced guard with forceExitApp, so only one exit path reaches EvtHelper.
     */
    private void realExitApp() {
        if (!this.exitForced) {
            Log.d("xgame-log", "EvtHandler.realExitApp");
            this.exitForced = true;
            EvtHelper.exitApp();
        }
    }

    /**
     * Shows a title and message with one Ok button that does nothing beyond closing; msg.obj must
     * be an AlertData.
     */
    private void showAlertDialog(Message msg) {
        Activity activity = this.activityRef.get();
        AlertData data = (AlertData) msg.obj;
        new AlertDialog.Builder(activity).setTitle(data.title).setMessage(data.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).create().show();
    }

    /**
     * Keeps at most one EditBoxDialog open: any dialog in the static instance is closed before the
     * new one from the PopupData in msg.obj replaces it.
     */
    private void showPopup(Message msg) {
        if (EditBoxDialog.instance != null) {
            EditBoxDialog.instance.closeDialog();
            EditBoxDialog.instance = null;
        }
        PopupData data = (PopupData) msg.obj;
        EditBoxDialog.instance = new EditBoxDialog(this.activityRef.get(), data.id, data.title, data.body, data.subtitle, data.width, data.height, data.offsetX, data.offsetY, data.flags, data.gravity);
        EditBoxDialog.instance.show();
    }

    /**
     * Called by the SDK exit flow or by the 2-second fallback message 15; runs once because of
     * sdkExitHandled.
     */
    public void onPlatformSdkExit() {
        Log.i("xgame-log", "EvtHandler.onPlatformSDKExit");
        if (this.sdkExitHandled) {
            return;
        }
        Log.i("xgame-log", "EvtHandler.onPlatformSDKExit1");
        this.sdkExitHandled = true;
        EvtHelper.prepareExit();
        // When no system exit was requested and nativeNotifyExitApp returns non-zero, native code
        // gets to finish first; a zero result or an earlier message 4 exits straight away through
        // realExitApp.
        if (!this.systemExitRequested && EvtHelper.nativeNotifyExitApp() != 0) {
            // Outside debug mode a 2-second timer posts message 5 to force the exit; in debug mode
            // no timer is set and the app stays up until something else exits it.
            if (EvtHelper.isDebugMode() == 0) {
                Log.i("xgame-log", "-------------------Start Exit Timer");
                // The timer runs on its own thread; obtainMessage and sendMessage move the work
                // back onto this handler's looper.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message message = EvtMessageHandler.this.obtainMessage(5);
                        EvtMessageHandler.this.sendMessage(message);
                        Log.i("xgame-log", "-------------------Send HANDLER_SYSTEM_EXIT_TIMER");
                    }
                }, 2000);
                return;
            }
            return;
        }
        Log.i("xgame-log", "EvtHandler.onPlatformSDKExit3");
        realExitApp();
    }

    /**
     * Runs once per handler; with a platform SDK it asks the SDK to exit and also schedules
     * message 15 after 2 seconds, so onPlatformSdkExit runs even if the SDK never calls back.
     * Without an SDK it continues the exit directly.
     */
    public void requestPlatformSdkExit() {
        if (this.platformExitRequested) {
            return;
        }
        this.platformExitRequested = true;
        if (EvtHelper.getPlatformSDK() != null) {
            EvtHelper.getPlatformSDK().requestExit();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    Message msg = EvtMessageHandler.this.obtainMessage(15);
                    EvtMessageHandler.this.sendMessage(msg);
                    Log.i("xgame-log", "-------------------Send HANDLER_PLATFROMESDK_EXIT_TIMER");
                }
            }, 2000);
            return;
        }
        onPlatformSdkExit();
    }

    /**
     * Dispatches on msg.what: 1 to 9 in the outer switch, 11 to 16, then 20 to 59, then 100 to 106
     * in the nested default branches. Any value matched by none of these, such as 10 or 60, is
     * ignored.
     */
    @Override
    public void handleMessage(Message msg) {

        Bundle bundle1;

        String url;
        String clip;
        StateHolder sh;

        // The flag defaults to true and becomes false only when arg1 is anything other than 1.
        boolean isRealNameCertified = true;
        switch (msg.what) {
            case 1:
                showAlertDialog(msg);
                return;

            case 2:
                showPopup(msg);
                return;

            case 3:
                requestPlatformSdkExit();
                return;

            case 4:
                // Records the system exit; if the platform exit was already requested the app
                // exits now, otherwise onPlatformSdkExit later sees the flag and exits without
                // asking native code.
                this.systemExitRequested = true;
                if (this.platformExitRequested) {
                    realExitApp();
                }
                return;

            case 5:
                forceExitApp();
                return;

            case 6:
                Log.d("xgame-log", "handleMessage HANDLER_REQUEST_INIT_UNINIT_FMOD");
                EvtHelper.initOrUninitFmod(msg.arg1, msg.arg2);
                return;

            // Forwards arg1, arg2 and three bundle values to the activity; without a bundle the
            // ints are 0, tips is null and the reset flag is false.
            case 7:
                int strId = 0;
                int payChannel = 0;
                String tips = null;

                bundle1 = msg.getData();
                if (bundle1 != null) {
                    // payChannel comes from the necessaryMask key and strId from showDlgMask, and
                    // they are passed in the order strId, payChannel.
                    payChannel = bundle1.getInt("necessaryMask", 0);
                    strId = bundle1.getInt("showDlgMask", 0);
                    tips = bundle1.getString("title", null);
                }

                EvtHelper.forwardToActivity(msg.arg1, msg.arg2, strId, payChannel, tips, bundle1 != null && bundle1.getBoolean("enableResetApp"));
                return;

            case 8:
                EvtHelper.getActivity().startNotchMonitor();
                return;

            case 9:
                // Closes the current popup only when its callbackId equals arg1, so a stale close
                // request cannot dismiss a newer popup.
                if (!(EditBoxDialog.instance == null || EditBoxDialog.instance.callbackId != msg.arg1)) {
                    EditBoxDialog.instance.closeDialog();
                    EditBoxDialog.instance = null;
                }
                return;

            default:
                switch (msg.what) {
                    // Activity calls in this block cast the weak reference to EvtActivity, the
                    // type the constructor takes.
                    case 11:
                        ((EvtActivity) this.activityRef.get()).showDebugDialog();
                        return;

                    case 12:
                        // Exceptions from hiding the system bars are printed and the message is
                        // dropped.
                        try {
                            ((EvtActivity) this.activityRef.get()).hideBottomUi();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                    case 13:
                        try {
                            // Hides the bottom UI only when processPendingResume returns false.
                            if (!((EvtActivity) this.activityRef.get()).processPendingResume()) {
                                ((EvtActivity) this.activityRef.get()).hideBottomUi();
                            return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                    case 14:
                        ((EvtActivity) this.activityRef.get()).showLowVersionDialog();
                        return;

                    case 15:
                        onPlatformSdkExit();
                        return;

                    case 16:
                        EvtHelper.initPlatformSDK(EvtHelper.getActivity(), EvtHelper.getLaunchBundle());
                        return;

                    default:
                        switch (msg.what) {
                            case 20:
                                // Platform SDK requests from here on do nothing when no SDK is
                                // installed.
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().login();
                                    return;
                                }
                                return;

                            case 21:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().logout();
                                    return;
                                }
                                return;

                            case 22:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    // msg.obj must be a PlatformSDKPayParams; for message 23 it
                                    // must be a PlatformSDKRoleReport.
                                    EvtHelper.getPlatformSDK().pay2((PlatformSDKPayParams) msg.obj);
                                    return;
                                }
                                return;

                            case 23:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().reportRole((PlatformSDKRoleReport) msg.obj);
                                    return;
                                }
                                return;

                            case 24:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().onRestartGame();
                                    return;
                                }
                                return;

                            case 25:
                                // The platform SDK has no float view.
                                return;

                            case 26:
                                return;

                            case 27:
                                // The platform SDK has no real-name certification or agreement
                                // screen of its own (27-29).
                                return;

                            case 28:
                                return;

                            case 29:
                                return;

                            case 30:
                                ((EvtActivity) this.activityRef.get()).restartApp();
                                return;

                            case 31:
                                EvtHelper.initHelperDialog();
                                return;

                            case 32:
                                EvtHelper.nativePrintScreenToBitmap(msg.arg1);
                                return;

                            // Passes the captured bitmap in msg.obj together with arg1 on to
                            // EvtHelper.
                            case 44:
                                EvtHelper.checkTencentPlugin((Bitmap) msg.obj, msg.arg1);
                                return;

                            // arg1 is the newFlag of initDeviceUuid: 1 skips the telephony id, 0
                            // allows the raw Android ID.
                            case 33:
                                initDeviceUuid(msg.arg1);
                                return;

                            // Calls EvtHelper directly, without the exitForced guard that message
                            // 5 goes through.
                            case 34:
                                EvtHelper.forceExitApp();
                                return;

                            case 35:
                                EvtHelper.onUIThreadReady();
                                return;

                            case 36:
                                // msg.obj holds the text to place on the clipboard as a plain-text
                                // clip.
                                clip = (String) msg.obj;

                                ((ClipboardManager) activityRef.get().getSystemService(Context.CLIPBOARD_SERVICE))
                                        .setPrimaryClip(ClipData.newPlainText("data", clip));
                                return;

                            case 37:
                                // Reads the clipboard into the StateHolder in msg.obj; label is
                                // set only when the first item has text.
                                sh = (StateHolder) msg.obj;

                                ClipData data = ((ClipboardManager) activityRef.get().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                                if (data != null && data.getItemCount() > 0) {
                                    // non-text clips (e.g. URIs) have no text
                                    CharSequence clipText = data.getItemAt(0).getText();
                                    if (clipText != null) {
                                        sh.label = clipText.toString();
                                    }
                                }
                                // count is set to 1 even when nothing was read, so the caller can
                                // tell the request ran whatever the clipboard held.
                                sh.count = 1;
                                return;

                            case 38:
                                // msg.obj is the url, arg1 is passed through, and arg2 is divided
                                // by 128, so arg2 = 384 gives a timeout of 3.0.
                                url = (String) msg.obj;
                                // arg2 carries the timeout scaled by 128
                                EvtHelper.showTimedDialog(url, msg.arg1, ((float) msg.arg2) * 0.0078125f);
                                return;

                            case 39:
                                EvtHelper.openUrl((String) msg.obj);
                                return;

                            case 40:
                                EvtHelper.initAndroidPaths();
                                return;

                            case 41:
                                EvtHelper.notImplemented();
                                return;

                            case 42:
                                EvtHelper.scanMediaFile((String) msg.obj);
                                return;

                            case 43:
                                EvtHelper.showCustomToast((String) msg.obj, msg.arg1);
                                return;

                            case 45:
                                EvtHelper.showCustomDialog(msg.obj, msg.arg1);
                                return;

                            case 46:
                                EvtHelper.showSystemToast((String) msg.obj, msg.arg1 == 1);
                                return;

                            case 47:
                                url = (String) msg.obj;
                                bundle1 = msg.getData();
                                EvtHelper.showAlertDialog(url, bundle1 != null ? bundle1.getString("title") : null,
                                        msg.arg1 == 1);
                                return;

                            case 48:
                                ((EvtActivity) this.activityRef.get()).setSensorAxisMode(msg.arg1);
                                return;

                            case 49:
                                ((EvtActivity) this.activityRef.get()).resetSensorAxisMode();
                                return;

                            case 50:
                                ((EvtActivity) this.activityRef.get()).openImagePicker();
                                return;

                            case 51:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().openUrl((String) msg.obj);
                                    return;
                                }
                                return;

                            case 52:
                                EvtHelper.gameStarted = true;
                                return;

                            case 53:
                                EvtHelper.setPreferredDisplayMode(msg.arg1);
                                return;

                            case 54:
                                // msg.obj must be a String array of at least three entries; any
                                // non-zero arg1 becomes true.
                                String []strArray = (String [])msg.obj;
                                EvtAudioToText.initialize(strArray[0], strArray[1], strArray[2], (msg.arg1 != 0? true : false));
                                return;

                            case 55:
                                // A false return from recognizeFile is reported as an error for
                                // session arg1.
                                if (EvtAudioToText.getInstance().recognizeFile(msg.arg1,(String) msg.obj) == false) {
                                    EvtAudioToText.postError(msg.arg1);
                                }
                                return;

                            // The shift is signed, so the upper value keeps its sign; for example
                            // arg2 = 0x00100020 gives 16 and 32.
                            case 56:
                                // arg2 packs two 16-bit values
                                if (EvtAudioToText.getInstance().startRecording(msg.arg1,msg.arg2 >> 16,msg.arg2 & 0x0000FFFF) == false) {
                                    EvtAudioToText.postError(msg.arg1);
                                }
                                return;
                            case 57:
                                EvtAudioToText.getInstance().stopRecording(msg.arg1);
                                return;
                            case 58:
                                EvtAudioToText.getInstance().cancelSession(msg.arg1);
                                return;
                            case 59:
                                Log.i("xgame-log", "--->HANDLER_SYSTEM_RETURN_KEY_CALLBACK_RESULT arg1 = " + msg.arg1);
                                // Result 0 from the native back-key callback opens the exit
                                // dialog; any other value does not.
                                if (msg.arg1 == 0) {
                                    EvtHelper.getActivity().showExitDialog();
                                }
                                // Cleared for every result, so another back key press can be sent.
                                EvtHelper.backKeyPending = false;
                                return;
                            default:
                                // This last block handles platform SDK requests numbered 100 to
                                // 106.
                                switch (msg.what) {
                            case 100:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().onAgeIconClick();
                                    return;
                                }
                                return;
                            case 101:
                                // The platform SDK has no extension screen.
                                return;
                            case 102:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().onRequestCode(msg.arg1);
                                } else {
                                    // Without a platform SDK the request for arg1 is only logged
                                    // as an error.
                                    Log.e("xgame-log", "EvtHandler.HANDLER_PSDK_SubmitGameEvent failed!!! arg=" + msg.arg1);
                                }
                                return;
                            case 103:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().reviewApp();
                                }
                                return;
                            case 104:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    EvtHelper.getPlatformSDK().onNaverButtonClick();
                                }
                                return;
                            case 105:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    PlatformSdkCallback aPlatSDK = EvtHelper.getPlatformSDK();
                                    if (msg.arg1 != 1) {
                                        isRealNameCertified = false;
                                    }
                                    // Any arg1 other than 1 passes false.
                                    aPlatSDK.setTrialState(isRealNameCertified);
                                }
                                return;
                            case 106:
                                if (EvtHelper.getPlatformSDK() != null) {
                                    // msg.obj must be a PlatformSDKItemShare.
                                    PlatformSDKItemShare shareData = (PlatformSDKItemShare)msg.obj;
                                    EvtHelper.getPlatformSDK().shareItem(shareData);
                                }
                                return;
                            default:
                                return;
                            }
                        }
                }
        }
    }

    /**
     * Holds the arguments of an EditBoxDialog for message 2; id becomes the dialog's callbackId
     * that message 9 compares with arg1.
     */
    public static class PopupData {
        public String body;
        public int flags;
        public int gravity;
        public int height;
        public int id;
        public int offsetX;
        public int offsetY;
        public String subtitle;
        public String title;
        public int width;

        public PopupData(int _id, String _title, String _body, String _subtitle, int _width, int _height, int _offsetX, int _offsetY, int _flags, int _gravity) {
            this.body = _body;
            this.title = _title;
            this.subtitle = _subtitle;
            this.width = _width;
            this.height = _height;
            this.flags = _flags;
            this.gravity = _gravity;
            this.id = _id;
            this.offsetX = _offsetX;
            this.offsetY = _offsetY;
        }
    }

    /**
     * Holds the title and message read by showAlertDialog for message 1.
     */
    public static class AlertData {
        public String message;
        public String title;

        public AlertData(String _title, String _message) {
            this.title = _title;
            this.message = _message;
        }
    }
}
