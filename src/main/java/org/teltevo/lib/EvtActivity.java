/*
 * Runs a native game inside a NativeActivity and connects the Android lifecycle, input and device
 * events to native code through the static EvtHelper bridge. onCreate sets up the window and loads
 * the native library before super.onCreate, then builds contentView, the EvtMessageHandler that
 * all delayed posts here go through. Each lifecycle callback is passed to the optional platform
 * SDK from EvtHelper.getPlatformSDK(); when there is none, start and resume are recorded in
 * lifecycleFlags instead. Battery changes, accelerometer plus magnetometer orientation, back
 * presses, image picker results and safe-area insets are sent to native code. The sensors, the
 * battery receiver and the inset refresh task are started in onResume and stopped in onPause.
 */
package org.teltevo.lib;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NativeActivity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresPermission;

import com.tg.jsxwtw.gp.R;

import dalvik.system.BaseDexClassLoader;

import java.io.File;

// 游戏Activity基类 继承自NativeActivity
public class EvtActivity extends NativeActivity {

    /**
     * Built in onCreate after super.onCreate and set to null in onDestroy; every postDelayed in
     * this class and the exit request from the exit dialog go through it.
     */
    public EvtMessageHandler    contentView   = null;

    /**
     * Set by onPause and consumed once by processPendingResume, so the pause-to-resume work runs
     * once per pause.
     */
    private boolean needProcessResume = false;

    /**
     * Set by startNotchMonitor only when the screen has a notch; onResume restarts the inset
     * refresh task only when this is true.
     */
    private boolean notchMonitorStarted = false;

    /**
     * Keeps register and unregister paired, since unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private boolean receiverRegistered = false;

    /**
     * Makes onWindowReady run only on the first onAttachedToWindow.
     */
    private boolean windowAttached = false;

    /**
     * Not null only while sensorListener is registered for it; registerSensors sets both sensors
     * or neither.
     */
    private Sensor accelerometer = null;

    private Sensor magnetometer = null;

    /**
     * The latest accelerometer reading, allocated on the first event and reused after that; it
     * stays set across pauses.
     */
    private float[] accelerometerValues = null;

    private float[] magneticValues = null;

    /**
     * The 3x3 rotation matrix and the orientation output buffers, allocated once and refilled on
     * each combined update.
     */
    private float[] rotationMatrix = null;

    private float[] orientationAngles = null;

    // 生命周期标记：1=已start，2=已resume
    public int lifecycleFlags = 0;

    /**
     * 0 means no sensors; onResume registers sensors again only when this is non-zero, and 1 picks
     * SENSOR_DELAY_GAME while any other value uses SENSOR_DELAY_NORMAL.
     */
    private int sensorAxisMode = 0;

    /**
     * Assigned in the instance initializer at the end of the class, which runs before any
     * lifecycle method can register it.
     */
    private SensorEventListener sensorListener;

    /**
     * The inset refresh chain that is running now; it is stopped by setting its stopped flag,
     * after which its next run does nothing and does not post itself again.
     */
    private SensorRefreshTask refreshTask;

    /**
     * Stays -1 unless set from outside; this class only logs it.
     */
    public static int audioOutputType = -1;

    // 电量变化监听器
    private static BroadcastReceiver BatteryReceiver = new BroadcastReceiver() {

        // Static like the receiver, so the last values are shared by all activity instances.
        // lastPlugged starts at -1, so the first broadcast always differs and is always passed on.
        private float lastLevel = 0.0f;
        private int   lastPlugged = -1;

        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // The cast comes before the division; level 45 with scale 100 gives 0.45f, while
                // integer division would give 0. Scale is taken as 100 when the extra is missing.
                float level = (float) intent.getIntExtra("level", 0)
                        / intent.getIntExtra("scale", 100);
                int plugged = intent.getIntExtra("plugged", 0);
                // Repeated broadcasts with the same level and plug state are dropped here and
                // never reach native code.
                if (level != lastLevel || plugged != lastPlugged) {
                    lastLevel = level;
                    lastPlugged = plugged;
                    EvtHelper.nativeBatteryPowerChanged2(level, plugged);
                }
            }
        }
    };

    /**
     * Needs both sensors, because orientation needs both readings; if either is missing, neither
     * is registered and both fields are cleared, so unregisterSensors has nothing to undo. It does
     * not check sensorAxisMode itself, and callers decide when to call it.
     */
    private void registerSensors() {
        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return;
        }
        accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer == null || magnetometer == null) {
            accelerometer = null;
            magnetometer = null;
        } else {
            manager.registerListener(sensorListener, accelerometer,
                    ((this.sensorAxisMode == 1) ? SensorManager.SENSOR_DELAY_GAME : SensorManager.SENSOR_DELAY_NORMAL));
            manager.registerListener(sensorListener, magnetometer,
                    ((this.sensorAxisMode == 1) ? SensorManager.SENSOR_DELAY_GAME : SensorManager.SENSOR_DELAY_NORMAL));
        }
    }

    /**
     * 通过Uri获取文件绝对路径
     * @param intent
     * @return
     */
    @TargetApi(19)
    private String getPathFromIntent(Intent intent) {
        
        // Turns the picker result into a file path. Media document IDs have the form type:number,
        // and the number after the colon becomes an _id selection on external images; download
        // document IDs are parsed as a long and appended to the public downloads URI. Other
        // document authorities and unknown schemes give null.
        String path = null;
        Uri uri = intent.getData();

        if (DocumentsContract.isDocumentUri(this, uri)) {

            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An ID without a colon throws ArrayIndexOutOfBoundsException here;
                // onActivityResult catches it and posts a null path.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                path = queryDataPath(contentUri, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryDataPath(uri, null);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }

        return path;
    }

    /**
     * 从指定Uri查询文件_data字段数据
     * @param uri
     * @return
     */
    private String queryDataPath(Uri uri, String selection) {
        // Reads the _data column of the first row only; it returns null when the query gives no
        // cursor or no rows, and the finally block closes the cursor on every path.
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Called from onPause, onDestroy and both sensor mode setters. The early return skips the
     * system service lookup when nothing is registered, and each field is cleared after its
     * unregister, so calling this twice does no harm.
     */
    public void unregisterSensors() {
        if (this.magnetometer == null && this.accelerometer == null) {
            return;
        }
        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return;
        }
        Sensor sensor = this.magnetometer;
        if (sensor != null) {
            manager.unregisterListener(sensorListener, sensor);
            this.magnetometer = null;
        }
        sensor = this.accelerometer;
        if (sensor != null) {
            manager.unregisterListener(sensorListener, sensor);
            this.accelerometer = null;
        }
    }

    /**
     * Runs after super so EvtHelper sees an activity whose base context is already attached.
     */
    protected void attachBaseContext(android.content.Context base){
        super.attachBaseContext(base);
        EvtHelper.onAttachBaseContext(this);
    }

    /**
     * While not stopped, pushes fresh safe-area insets to EvtHelper every 650 ms by posting itself
     * again through contentView.
     */
    private class SensorRefreshTask implements Runnable {

        public boolean stopped = false;

        @Override
        public void run() {
            if (!stopped) {
                EvtHelper.updateSafeAreaInsets();
                // The chain only ends when stopped is set, which onPause and onDestroy do.
                contentView.postDelayed(this, 650);
            }
        }
    }

    /**
     * The number of back-key releases to swallow; armBackKeyGuard sets it to 1.
     */
    private int backKeyCount = 0;

    /**
     * <p>分发按键事件</p>
     * @param event 按键事件
     * @return
     *
     */
    public boolean dispatchKeyEvent(KeyEvent event) {

        // When no EditBoxDialog is open, the back key is consumed for both down and up, so super
        // never sees it, and only the release acts. Example: after armBackKeyGuard, the first
        // release lowers the count from 1 to 0 without calling onBackPressed, and the next release
        // calls it. Other keys, or back while the edit box is open, go to super.
        boolean processKey = false;

        if (EditBoxDialog.instance == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            processKey = true;
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (backKeyCount > 0) {
                    --backKeyCount;
                } else {
                    onBackPressed();
                }
            }
        }

        return processKey ? true : super.dispatchKeyEvent(event);
    }

    /**
     * 隐藏状态栏与导航栏
     */
    public void hideBottomUi() {
    	Log.i("xgame-log", "--->" + "hideBottomUIMenu");

       // Immersive sticky flags let a swipe bring the bars back for a short time before they hide
       // again. The method is applied again after create, on resume and when the exit dialog is
       // cancelled.
       View decorView = getWindow().getDecorView();
       int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                   | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                   | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                   | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                   | View.SYSTEM_UI_FLAG_FULLSCREEN
                                   | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
       decorView.setSystemUiVisibility(uiOptions);
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

       Log.i("xgame-log", "--->" + "hideBottomUIMenu2");
   }

    /**
     * <P>加载native主库</P>
     */
    protected void loadNativeLibrary(){
        // Runs only when EvtHelper.isGooglePlay() is false. The library name defaults to "main"
        // and can be replaced by the android.app.lib_name meta-data of this activity. The file is
        // then looked for in nativeLibraryDir under System.mapLibraryName, so "main" becomes
        // libmain.so.
        boolean isPlay = EvtHelper.isGooglePlay();

        if(isPlay == false){
            String libName = "main";

            ActivityInfo activityInfo;
            try {
                activityInfo = getPackageManager().getActivityInfo(getIntent().getComponent(),PackageManager.GET_META_DATA);
                if (activityInfo.metaData != null) {
                    String ai_libName = activityInfo.metaData.getString("android.app.lib_name");
                    if (ai_libName != null) {
                        libName = ai_libName;
                    }
                    String funcName = activityInfo.metaData.getString("android.app.func_name");
                }
            }catch (PackageManager.NameNotFoundException e) {
                // A missing activity record is the only failure here that is rethrown; load errors
                // below are only logged.
                throw new RuntimeException("Error getting activity info", e);
            }

            String libPath = null;
            
            if (isPlay) {
                BaseDexClassLoader classLoader = (BaseDexClassLoader)getClassLoader();
                libPath = classLoader.findLibrary(libName);
            }else{
                File libFile = new File(activityInfo.applicationInfo.nativeLibraryDir, System.mapLibraryName(libName));
                if(libFile.exists()){
                    libPath = libFile.getPath();
                }
            }
            
            // Exception and Error are both caught, so a failed load does not stop onCreate.
            try{
                System.load(libPath);
            }catch (UnsatisfiedLinkError e) {
                Log.e("xgame-log", "libxgame.so not loaded: " + e.getMessage());
                Log.d("xgame-log", Log.getStackTraceString(e));
            }catch (Exception e) {
                Log.e("xgame-log", e.toString());
            }
            catch (Error e) {
                Log.e("xgame-log", e.toString());
            }
        }

    }

    /**
     * <p>Activty的初始化方法</p>
     * @param savedInstanceState    应用状态保存参数，可能为null
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Log.i("xgame-log", "--->UIThreadId = " + Thread.currentThread().getId());
        // 隐藏标题栏与状态栏：
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideBottomUi();

        setNotchDisplayMode();

        String fp = null;
        fp = android.os.Build.FINGERPRINT;
        Log.i("xgame-log", "Build.FINGERPRINT:" + fp);
        Log.i("xgame-log", "Build.MODEL:" + android.os.Build.MODEL);
        Log.i("xgame-log", "Build.MANUFACTURER:" + android.os.Build.MANUFACTURER);
        Log.i("xgame-log", "Build.BRAND:" + android.os.Build.BRAND);
        Log.i("xgame-log", "Build.PRODUCT:" + android.os.Build.PRODUCT);
        Log.i("xgame-log", "Build.DEVICE:" + android.os.Build.DEVICE);
        Log.i("xgame-log", "Build.FINGERPRINT:" + android.os.Build.FINGERPRINT);
        Log.i("xgame-log", "Build.BOOTLOADER:" + android.os.Build.BOOTLOADER);
        Log.i("xgame-log", "Build.ID:" + android.os.Build.ID);
        Log.i("xgame-log", "Build.VERSION.INCREMENTAL:" + android.os.Build.VERSION.INCREMENTAL);

        // onPreCreate and the manual library load both run before super.onCreate starts the native
        // activity.
        EvtHelper.onPreCreate(this, savedInstanceState);

        // 手动加载native主库
        loadNativeLibrary();

        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so anything posted before this point cannot use
        // contentView.
        contentView = new EvtMessageHandler(this);

        getWindow().setFormat(PixelFormat.RGBX_8888);
        EvtHelper.permissionMask = PermissionRequester.getGrantedPermissionMask(this,-1);
        
        // Initialised here, so the SDK exists before onStart and onResume pass their events to it.
        EvtHelper.initPlatformSDK(this, savedInstanceState);

        // Half a second after creation, the bars are hidden again and EvtHelper is told the UI is
        // ready.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideBottomUi();
                EvtHelper.onActivityUIInited();
                Log.i("xgame-log", "--->当前音频输出设备类型："+ audioOutputType);
            }
        }, 500);
    }

    /**
     * <p>实例销毁</p>
     */
    @Override
    protected void onDestroy() {
        // The refresh task is stopped before contentView is set to null, so a run that is already
        // posted does nothing and never calls postDelayed on null.
        if(refreshTask != null) {
            refreshTask.stopped = true;
            refreshTask = null;
        }
        unregisterSensors();
        unregisterBatteryReceiver();
        EvtHelper.release();

        contentView = null;

        EvtAudioToText.destroyInstance();

        // The platform SDK's onDestroy is called after super.onDestroy, unlike pause and stop,
        // where super comes first as well.
        super.onDestroy();

        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onDestroy();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onWindowFocusChanged(hasFocus);
        }
    }

    /// 显示退出游戏对话框
    public void showExitDialog() {
        // If the SDK's handleExit returns true, it has handled the exit and no dialog is shown.
        if(EvtHelper.getPlatformSDK() != null && EvtHelper.getPlatformSDK().handleExit() == true)
        {
            return;
        }

        // The dialog cannot be cancelled, so the player must pick a button: the positive button,
        // labelled with CancelText, closes the dialog and hides the bars again, and the negative
        // button, labelled with ExitText, asks contentView to exit through the platform SDK.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.TipsText)
                .setMessage(R.string.ExitTips)
                .setCancelable(false)

                .setPositiveButton(R.string.CancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        hideBottomUi();
                    }
                })

                .setNegativeButton(R.string.ExitText,new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        contentView.requestPlatformSdkExit();
                    }
                })

                .create();
        dialog.show();
    }

    public void showLowVersionDialog() {
        // Has only one button, which dismisses the dialog and exits the app.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.TipsText)
                .setMessage(R.string.LowVersionTips)
                .setCancelable(false)

                .setPositiveButton(R.string.OkText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EvtHelper.exitApp();
                    }
                })

                .create();
        dialog.show();
    }

    /**
     * Empty hook; onPause calls it after the refresh task stops and before the battery receiver is
     * unregistered.
     */
    private void onPauseHook() {
    }

    private void onResumeHook() {
    }

    public void onEngineEvent(int p1, int p2, int p3, int p4, String str, boolean b) {
    }

    /**
     * <p>Activity暂停状态处理</p>
     */
    protected void onPause(){

        // Sensors are stopped but sensorAxisMode is kept, so onResume can register them again.
        unregisterSensors();

        EvtHelper.activated = false;

        if(refreshTask != null) {
            refreshTask.stopped = true;
            refreshTask = null;
        }

        onPauseHook();

        unregisterBatteryReceiver();

        super.onPause();

        if(EvtHelper.helperDialog != null){
            EvtHelper.helperDialog.stopListening();
        }

        // Tells the next onResume, through processPendingResume, to restart dialog listening and
        // set EvtHelper.activated.
        needProcessResume = true;

        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onPause();
        }else{
            // Bit 2 (resumed) is cleared only when there is no SDK; otherwise the SDK gets onPause
            // and the flags stay as they are.
            lifecycleFlags &= ~2;
        }
        Log.i("xgame-log", "--->" + "EvtActivity.onPause");
    }

    /**
     * 暂停状态下的到恢复调用
     *
     * @return      调用流程的状态(true:正常执行/false:正常short-circuit)
     */
    public boolean processPendingResume() {
        // Returns true only on the first call after a pause. On the first resume after onCreate
        // there was no pause, so it returns false and does not set EvtHelper.activated.
        if (needProcessResume) {
            Log.i("xgame-log", "--->" + "EvtActivity.processResume");
            needProcessResume = false;

            if(EvtHelper.helperDialog != null){
                EvtHelper.helperDialog.startListening();
            }

            hideBottomUi();

            EvtHelper.activated = true;

            return true;
        }

        return false;
    }

    /**
     * Activity恢复
     */
    protected void onResume(){
        Log.i("xgame-log", "--->" + "EvtActivity.onResume");
        
        registerBatteryReceiver();

        onResumeHook();

        // onPause set refreshTask to null, so a new chain is started here when the notch monitor
        // is on.
        if(notchMonitorStarted) {
            refreshTask = new SensorRefreshTask();
            contentView.postDelayed(refreshTask, 650);
        }

        super.onResume();

        processPendingResume();

        // Bit 2 is set when there is no SDK or the SDK has no activity; onStart only checks
        // whether the SDK is null.
        if(EvtHelper.getPlatformSDK() == null || EvtHelper.getPlatformSDK().getActivity() == null){
            lifecycleFlags |= 2;
        }else{
            EvtHelper.getPlatformSDK().onResume();
        }

        // 传感器重新注册
        if (sensorAxisMode != 0) {
            registerSensors();
        }

        EvtHelper.onActivityResume();

        // Starts the 2000 ms window in which onBackPressed may require two presses.
        lastResumeTime = System.currentTimeMillis();
        backPressCount = 0;
    }

    public void restartApp(){
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        // FLAG_ONE_SHOT lets the pending intent fire once, and FLAG_IMMUTABLE is required for
        // pending intents on newer Android versions.
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // The launch is set for 100 ms later with an RTC alarm, and then the current process is
        // killed so that the new launch starts fresh.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    protected void onStart(){
        super.onStart();

        if(EvtHelper.getPlatformSDK() == null) {
            // Bit 1 marks that the activity has started when no SDK receives onStart.
            lifecycleFlags |= 1;
        }else{
            EvtHelper.getPlatformSDK().onStart();
        }
    }

    protected void onStop(){
        super.onStop();
        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onStop();
        }
    }

    public void registerBatteryReceiver() {
        if (!receiverRegistered) {
            // The flag is set before the call, and unregisterBatteryReceiver clears it the same
            // way, so each register is matched by at most one unregister.
            receiverRegistered = true;
            registerReceiver(BatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public void unregisterBatteryReceiver() {
        if (receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(BatteryReceiver);
        }
    }

    /**
     * Counts back presses within 2000 ms of the last resume; it is reset in onResume and when the
     * exit dialog is shown.
     */
    private int backPressCount=0;

    /**
     * Makes dispatchKeyEvent swallow the next back-key release.
     */
    public void armBackKeyGuard() {
        this.backKeyCount = 1;
    }

    public void onBackPressed() {
        // Each guard returns early. A one-time skip flag is cleared when it is used, and no action
        // is taken while an EvtHelper dialog or a fullscreen web dialog is open.
        if (EvtHelper.ignoreNextBackPress) {
            EvtHelper.ignoreNextBackPress = false;
            return;
        }
        if (EvtHelper.dialog != null || FullscreenWebDialog.instance != null) {
            return;
        }
        // Example: with requireDoubleBack set and a resume at t, a press at t+500 raises the count
        // to 1 and returns, and a press at t+900 raises it to 2 and goes on. After 2000 ms the
        // count is not checked.
        if (EvtHelper.requireDoubleBack && System.currentTimeMillis() - lastResumeTime < 2000) {// 恢复后2秒内需连续按两次返回键才继续处理
            ++backPressCount;
            if (backPressCount < 2) {
                return;
            }
        }
        if (EvtHelper.systemReturnKeyCallback) {// 游戏自行处理返回键
            // backKeyPending is never cleared in this class; until something else clears it, later
            // presses are dropped.
            if (EvtHelper.backKeyPending) {// 上一次返回键消息尚未处理完
                return;
            }
            Log.i("xgame-log", "--->PostMessage_SystemReturnKeyCallback");
            EvtHelper.backKeyPending = true;
            // Posts message 8 between begin and end, the same bracket used for message 7 by the
            // image picker.
            EvtHelper.nativeBeginPostMsg();
            EvtHelper.nativePostMsgInt(8);
            EvtHelper.nativeEndPostMsg();
        } else {
            backPressCount = 0;
            showExitDialog();
        }
    }

    /**
     * Request code 1800 is matched in onActivityResult. If the picker cannot be started, message 7
     * is posted at once, so the native side still gets a reply.
     */
    public void openImagePicker(){
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");

            startActivityForResult(i, 1800);
        }catch (Exception | Error e){
            EvtHelper.nativeBeginPostMsg(); //锁定消息队列
            EvtHelper.nativePostMsgInt(7);
            EvtHelper.nativePostMsgString(""); //空内容
            EvtHelper.nativeEndPostMsg();  //解锁队列
        }
    }

    /**
     * <p>处理媒体文件选择结果</p>
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK sees every result first. For request 1800, message 7 is posted whether the user
        // picked an image or cancelled, and whether or not the path could be resolved; path is
        // null unless the result is RESULT_OK and resolution succeeds.
        super.onActivityResult(requestCode, resultCode, data);
        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 1800) {
            String path = null;

            if(resultCode == Activity.RESULT_OK){
                try {
                    path = getPathFromIntent(data);
                } catch (Exception e) {
                    Log.e("xgame-log", e.toString());
                }
            }
            EvtHelper.nativeBeginPostMsg(); //锁定消息队列
            EvtHelper.nativePostMsgInt(7);
            EvtHelper.nativePostMsgString(path);
            EvtHelper.nativeEndPostMsg();  //解锁队列
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        // Logs the new configuration, lets super handle it, then passes it to the SDK if there is
        // one.
        Log.d("xgame-log", "---> onConfigurationChanged " + newConfig.toString());
        super.onConfigurationChanged(newConfig);
        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().onRestart();
        }
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        if(EvtHelper.getPlatformSDK() != null){
            EvtHelper.getPlatformSDK().handleNewIntent(intent);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // The SDK is only told about the intent; the activity is still started by super whatever
        // the SDK does.
        if (EvtHelper.getPlatformSDK() != null) {
            EvtHelper.getPlatformSDK().handleIntent(intent);
        }

        super.startActivity(intent);
    }

    /**
     * Every startActivityForResult call, including the image picker's, is reported to the SDK
     * before super starts it.
     */
    public void startActivityForResult(@RequiresPermission Intent intent, int requestCode) {
        if (EvtHelper.getPlatformSDK() != null) {
            EvtHelper.getPlatformSDK().startActivityForResult(intent, requestCode);
        }

        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public Resources getResources(){
        // getResources can be called before initPlatformSDK has run, so a missing SDK, or a null
        // wrapper, falls back to the plain resources.
        if(EvtHelper.getPlatformSDK() != null){
            Resources ret = EvtHelper.getPlatformSDK().wrapResources(super.getResources());
            if(ret != null){
                return ret;
            }
        }
        return super.getResources();
    }

    @Override
    public ClassLoader getClassLoader(){
        // Same fallback as getResources: the SDK's wrapped loader is used only when it is not
        // null.
        ClassLoader ret = super.getClassLoader();
        if(EvtHelper.getPlatformSDK() != null){
            ClassLoader roleLoader = EvtHelper.getPlatformSDK().wrapClassLoader(ret);
            if(roleLoader != null){
                return roleLoader;
            }
        }
        return ret;
    }

    public int getNativeOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        // Only ROTATION_270 maps to 8; rotations 0, 90 and 180 all give 0.
        int rotation = display.getRotation();
        if(rotation != Surface.ROTATION_270) {
            return 0;
        } else {
            return 8;
        }
    }

    public void setNotchDisplayMode() {
        // The cutout mode needs API 28 or higher. SHORT_EDGES lets content draw into the cutout
        // when notchSupport is set, and NEVER keeps it out otherwise. onCreate calls this before
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = EvtHelper.notchSupport ?
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES: WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            } catch (Exception | Error e) {
                Log.e("xgame-log", "set layoutInDisplayCutoutMode Exception" + e.toString());
            }
        }
    }

    protected void onWindowReady() {
    }

    @Override
    public void onAttachedToWindow() {
        // The windowAttached flag makes onWindowReady run only once, however often the window is
        // attached.
        super.onAttachedToWindow();
        if (!windowAttached) {
            windowAttached = true;
            onWindowReady();
        }
    }

    /**
     * Reports the content view size first; if that fails, notch handling is turned off and marked
     * as ignored. With a notch, insets are sent now and every 650 ms, and onResume may restart the
     * chain; without one, six zero values are sent once.
     */
    public void startNotchMonitor() {
        try {
            View view = findViewById(android.R.id.content);
            EvtHelper.updateRenderWindowSize(view.getWidth(), view.getHeight());
        }catch (Exception | Error e) {
            Log.e("xgame-log", "startNotchScreenMonitor error " + e.toString());
            EvtHelper.notchSupport = false;
            EvtHelper.notchIgnored = true;
        }
        if (EvtHelper.isHasNotchInScreen()) {
            EvtHelper.updateSafeAreaInsets();
            notchMonitorStarted = true;
            refreshTask = new SensorRefreshTask();
            contentView.postDelayed(refreshTask, 650);
        }else{
            EvtHelper.nativeNotifySafeAreaInsets(0, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Unregisters first, so the new mode's sampling rate is used when the sensors register again.
     */
    public void setSensorAxisMode(int mode) {
        unregisterSensors();
        sensorAxisMode = mode;
        registerSensors();
    }

    /**
     * Stops the sensors and sets the mode to 0, so onResume does not register them again.
     */
    public void resetSensorAxisMode() {
        unregisterSensors();
        sensorAxisMode = 0;
    }

    /**
     * 显示游戏调试对话框
     */
    public void showDebugDialog() {
        // The single button dismisses the dialog and tells native code the debug prompt was
        // confirmed.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("点击确定开始调试")
                .setCancelable(false)

                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EvtHelper.nativeNotifyDebugConfirmResult();
                    }
                })

                .create();
        dialog.show();
    }

    {
        sensorListener = new SensorEventListener() {

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Each event updates only its own buffer. Orientation is computed only after both
                // sensors have reported at least once, and then again after every later event from
                // either sensor.
                boolean totalChanged = false;

                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    totalChanged = true;
                    if (accelerometerValues == null) {
                        accelerometerValues = new float[3];
                    }
                    accelerometerValues[0] = event.values[0];
                    accelerometerValues[1] = event.values[1];
                    accelerometerValues[2] = event.values[2];

                } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    totalChanged = true;
                    if (magneticValues == null) {
                        magneticValues = new float[3];
                    }
                    magneticValues[0] = event.values[0];
                    magneticValues[1] = event.values[1];
                    magneticValues[2] = event.values[2];
                }

                if (totalChanged && magneticValues != null && accelerometerValues != null) {
                    if (rotationMatrix == null) {
                        rotationMatrix = new float[9];
                    }
                    if (orientationAngles == null) {
                        orientationAngles = new float[3];
                    }
                    SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
                    // getOrientation fills azimuth, pitch and roll in radians, and they are passed
                    // to native code in that order.
                    SensorManager.getOrientation(rotationMatrix, orientationAngles);
                    EvtHelper.nativeSetOrientationSensorValues(
                            orientationAngles[0],
                            orientationAngles[1],
                            orientationAngles[2]);
                }
            }
        };
    }

    private int pendingCount = 0;
    /**
     * Set in each onResume and compared with the current time in onBackPressed for the 2000 ms
     * double-press window.
     */
    private long lastResumeTime = 0;
    private boolean pendingFlag = false;
}
