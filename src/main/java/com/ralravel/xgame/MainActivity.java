/*
 * Drives the game's permission requests on top of EvtActivity. onEngineEvent creates a
 * PermissionRequester, keeps it in permissionRequests and starts it. System permission results and
 * returns from the settings screen are routed back to the matching requester by code. onComplete
 * removes that requester and reports the accumulated grant mask to native code. When a requester
 * asks for it, a dialog offers to open the app settings, and declining, cancelling or coming back
 * from settings makes the requester recheck. Permission results are also forwarded to the platform
 * SDK when one exists.
 */
package com.ralravel.xgame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.tg.jsxwtw.gp.R;

import java.util.ArrayList;

import org.teltevo.lib.EvtActivity;
import org.teltevo.lib.EvtHelper;
import org.teltevo.lib.PermissionRequester;

public class MainActivity extends EvtActivity implements PermissionRequester.Callback {
	/**
	 * Requesters still in progress; each is removed in onComplete, matched by getRequestCode.
	 */
	ArrayList<PermissionRequester> permissionRequests = new ArrayList<PermissionRequester>();
	ArrayList<Object> pendingItems = new ArrayList<Object>();

	/**
	 * Grants are OR-ed into the shared mask, so a later result never clears earlier ones. For
	 * example, mask 1 followed by validPermissions 4 gives 5, which is passed to native code with
	 * startGame as 1 or 0.
	 */
	private void applyPermissionResult(int requestCode, int validPermissions, boolean showedDialog, boolean startGame) {
		EvtHelper.permissionMask |= validPermissions;
		// Bit 4 (storage write) also rechecks the writable storage.
		if((validPermissions & 4) != 0){
			EvtHelper.checkStorageWritable();
		}
		EvtHelper.nativeNotifyPermissionsResult(requestCode, EvtHelper.permissionMask, startGame?1:0);
	}

	// The settings screen result comes back with the request code offset by 2000.
	private void openAppSettings(int requestCode) {
		Log.i("xgame-log", "openPermissionSettings");
		Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		i.setData(uri);
		startActivityForResult(i, 2000 + requestCode);
	}

	private void onPermissionSettingsComplete(int requestCode, boolean isUserRefused) {
		Log.i("xgame-log", "onPermissionSettingsDialogComplete");
		// Only the first requester with this code rechecks; if none matches, for instance after
		// onComplete removed it, nothing happens.
		for (int i = 0; i < permissionRequests.size(); i++) {
			PermissionRequester req = permissionRequests.get(i);
			if (req.getRequestCode() == requestCode) {
				req.recheckPermissions(isUserRefused);
				break;
			}
		}
	}

	@Override
	public void onComplete(int requestCode, int validPermissions, boolean isUserRefused, boolean startGame) {
		boolean isShowDialog = false;
		// The requester is removed before reporting, so a repeated completion for the same code
		// finds nothing and reports with the dialog flag false.
		for (int i = 0; i < permissionRequests.size(); i++) {
			PermissionRequester m = permissionRequests.get(i);
			if (m.getRequestCode() == requestCode) {
				isShowDialog = m.mShowDialog;
				permissionRequests.remove(i);
				break;
			}
		}
		applyPermissionResult(requestCode, validPermissions, isShowDialog && (!isUserRefused), startGame);
	}

	@Override
	public void showSettingsDialog(String tips, final int requestCode, boolean forceQuit) {
		// Cancelling with back or an outside touch counts as the user refusing.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(tips)
				.setCancelable(true)
				.setPositiveButton(getString(R.string.ToSetText), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						openAppSettings(requestCode);
					}
				}).setNegativeButton(getString(forceQuit ? R.string.ExitGameText : R.string.CancelText), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						onPermissionSettingsComplete(requestCode, true);
					}
				});

		AlertDialog alert = builder.create();
		// Cancelling is wired on the created dialog, so it takes the same refused path as the
		// negative button.
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				onPermissionSettingsComplete(requestCode, true);
			}
		});
		alert.show();
	}

	@Override
	public void onEngineEvent(int needValidPermissions, int anyOfRequestPermissions, int startOptionValidPermissions, int oldValidPermissions, String tips,
			boolean forceQuit) {
		PermissionRequester req = new PermissionRequester(this, needValidPermissions, anyOfRequestPermissions,
				startOptionValidPermissions, oldValidPermissions, tips, forceQuit);
		// The requester is added to the list before it starts, so any callback it triggers can
		// find it by code.
		permissionRequests.add(req);
		PermissionRequester.startRequest(req);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any code of 2000 or more counts as a settings return, whatever the resultCode, and is
		// treated as not refused. For example, 2003 rechecks requester 3.
		if (requestCode >= 2000) {
			onPermissionSettingsComplete(requestCode - 2000, false);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissionRequests.size(); i++) {
			PermissionRequester m = permissionRequests.get(i);
			Log.i("xgame-log", ("MainActivity.onRequestPermissionsResult id=" + m.getRequestCode() + " requestCode=" + requestCode));
			// Matching uses getPermissionRequestCode, not the getRequestCode that is logged. The
			// platform SDK below receives the result whether or not a requester matched.
			if (m.getPermissionRequestCode() == requestCode) {
				m.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
			}
		}
		if(EvtHelper.getPlatformSDK() != null){
			EvtHelper.getPlatformSDK().onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	
}
