/*
 * A transparent, full-screen entry activity that, 100 ms after creation, picks which main activity
 * class to start and launches it. On the first launch it derives EvtHelper's full-screen and
 * cutout flags from the screen cutout type. It then records itself in EvtHelper.nativeActivity, so
 * later launches reuse the stored flags. When the system restores its state, it first checks a
 * crash-flag file in the app's files directory and may kill the process instead of restoring. Back
 * presses are ignored.
 */
package com.ralravel.xgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

import org.teltevo.lib.EvtHelper;
import org.teltevo.lib.ScreenCutoutHelper;
import org.teltevo.lib.SystemUtil;

public class LauncherActivity extends Activity {

	/**
	 * Hides the navigation and status bars, with layout flags that lay content out as if those
	 * bars were absent; onCreate calls this before super.onCreate.
	 */
	private void hideBottomUIMenu() {
		Log.i("xgame-log", "--->hideBottomUIMenu");
		// 隐藏虚拟按键(navigation bar)
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
		);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		Log.i("xgame-log", "--->LauncherActivity.hideBottomUIMenu2");
	}

	private void startMainActivity() {
		SystemUtil.checkUseCutoutAreaOption();
		Class<?> cls;
		// The cutout check runs only while no activity is recorded; once nativeActivity is set,
		// the flags already in EvtHelper decide. For example, cutout type 2 gives
		// isFullScreenDisplay false and drawInCutout true, so MainActivityNonFullScreen starts;
		// any other type starts MainActivity.
		if(EvtHelper.nativeActivity == null){
			final int curCutoutType = ScreenCutoutHelper.getCutoutType(this);
			EvtHelper.isFullScreenDisplay = (curCutoutType != 2);
			EvtHelper.drawInCutout = (curCutoutType == 2);
		}
		cls = EvtHelper.isFullScreenDisplay? MainActivity.class : MainActivityNonFullScreen.class;
		EvtHelper.nativeActivity = this;
		Log.i("xgame-log", "--->IsFullScreenDisplay:" + EvtHelper.isFullScreenDisplay);
		startActivity(new Intent(this, cls));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features such as FEATURE_NO_TITLE must be requested before any content is added,
		// so these calls come before super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.hideBottomUIMenu();
		super.onCreate(savedInstanceState);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The launch is deferred 100 ms on a Handler bound to the main thread instead of running
		// inside onCreate.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				startMainActivity();
			}
		}, 100);

	}

	// A crash flag of '1' written shortly before the restore means the process should quit instead of restoring.
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		String filePath = getFilesDir().getAbsolutePath() + "/crashflag.dat";
		Log.d("xgame-log", "LauncherActivity.onRestoreInstanceState:" + filePath);
		File file;
		try {
			file = new File(filePath);
			FileInputStream inputStream = null;
			InputStreamReader inputStreamReader = null;
			if (file.isFile() && file.exists()) {
				try {
					Date curTime = new Date();
					Log.d("xgame-log", "LauncherActivity.onRestoreInstanceState:curTime:" + curTime.getTime() + ";filetime:"
							+ file.lastModified() + ";dtime:" + (curTime.getTime() - file.lastModified()));
					// A flag file modified 2500 ms or more ago is stale: it is deleted and the
					// restore proceeds normally. For example, a file written 3000 ms ago is
					// ignored.
					if ((curTime.getTime() - file.lastModified()) >= 2500) {
						file.delete();
					} else {
						inputStream = new FileInputStream(file);
						inputStreamReader = new InputStreamReader(inputStream);
						int read = inputStreamReader.read();
						char flag;
						// Only the first character is checked. Anything other than '1' breaks out.
						// A '1' closes the streams, deletes the file, finishes and kills the
						// process, so the body runs at most once.
						while (read != -1) {
							flag = (char) read;
							if (flag != '1')
								break;

							inputStreamReader.close();
							inputStream.close();
							file.delete();
							Log.d("xgame-log", "LauncherActivity.onRestoreInstanceState kill self");
							this.finish();
							android.os.Process.killProcess(android.os.Process.myPid());
							System.exit(1);
							return;
						}
						// On every path that does not exit, the file is deleted, so a flag affects
						// at most one restore.
						closeQuietly(inputStreamReader);
						closeQuietly(inputStream);
						file.delete();
					}
				} catch (FileNotFoundException e) {
					file.delete();
				} catch (IOException e) {
					closeQuietly(inputStreamReader);
					closeQuietly(inputStream);
					file.delete();
				}
			}
		} catch (Exception e) {
		} catch (Error e) {
		}

		// Any Exception or Error raised during the check is swallowed above, so this call still
		// runs.
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Closes a stream while ignoring null and any IOException, so cleanup never replaces the
	 * outcome being handled.
	 */
	private static void closeQuietly(java.io.Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Empty override, so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
