/*
 * A transparent activity that receives an app-to-app deep link, hands its Uri to ParkAuthManager
 * and decides where to go once authorization ends. It passes itself as the ParkAuthListener:
 * onCancel leads straight to goNext, while onAuth only sets isAuthed, so goNext runs at the next
 * onResume, after the user returns from the opened link. goNext finishes this screen when other
 * activities share its task, or otherwise restarts the app's launcher activity in a cleared task.
 */
package com.cyrelia.park;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sq.sdk.tool.util.SqLogUtil;

import java.util.List;

/**
 * 授权过渡页
 */
public class ParkAuthActivity extends Activity implements ParkAuthListener {

    private final static String TAG = "【PARK AUTH】";
    private boolean isAuthed = false; // 打开授权web后，当前中间页不退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SqLogUtil.d(TAG+"onCreate");
        View view = new View(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        // -1 by -1 is MATCH_PARENT both ways, so the empty transparent view fills the window.
        setContentView(view, new ViewGroup.LayoutParams(-1, -1));

        Intent intent = getIntent();
        if (intent != null){
            ParkAuthManager.INSTANCE.putDeepLinkData(ParkAuthActivity.this,intent.getData(),ParkAuthActivity.this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SqLogUtil.d(TAG+"onNewIntent");
        if (intent != null){
            // A new deep link arriving while this screen is alive drops any pending result of the
            // earlier request before the new one is handled.
            isAuthed = false; // 新的授权请求，重置授权状态
            ParkAuthManager.INSTANCE.putDeepLinkData(ParkAuthActivity.this,intent.getData(),ParkAuthActivity.this);
        }
    }

    // 根据授权结果去向
    private void goNext() {

        if (!whetherCoolBoot()) {   // 热启
            SqLogUtil.d(TAG+"finishAuthActivity: ");
            this.finish();
            return;
        }

        // 冷启
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            SqLogUtil.d(TAG+"start launch activity");
            // NEW_TASK with CLEAR_TASK makes the launcher activity start fresh with nothing from
            // this flow left behind it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // With no launch intent the screen is not finished and stays open.
            SqLogUtil.d(TAG+"Launch activity not found");
        }
    }

    /**
     * 是否为冷启动：若当前Task中的Activity多于一个，则为热启动
     */
    public boolean whetherCoolBoot() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
                if (appTaskList != null) {
                    // Only the first app task is checked; with 2 or more activities in it this
                    // returns false and goNext just finishes. An empty list throws, and the catch
                    // turns that, like any other failure, into a cold-start result.
                    if (appTaskList.get(0).getTaskInfo() != null && appTaskList.get(0).getTaskInfo().numActivities > 1) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SqLogUtil.d(TAG+"onResume：isAuthed="+isAuthed);

        // Cleared before goNext so a later resume of the same screen cannot run goNext a second
        // time.
        if (isAuthed){
            isAuthed = false;
            SqLogUtil.d(TAG+"onResume：isAuthed="+isAuthed+",then goNext");
            goNext(); // 用户拉起web页完成授权操作后，页面返回时直接退出
        }

    }

    @Override
    public void onAuth() { // 用户拉起web页后回调，isAuthed 用来确认是否是用户主动完成授权操作
        isAuthed = true;
    }
    @Override
    public void onCancel() {
        SqLogUtil.d(TAG+"onCancel");
        goNext(); // 用户主动取消 or 拉起有异常 or 没有走到拉起页面流程
    }
}
