/*
 * Runs one runtime-permission round for an activity that must implement Callback; bit i of every
 * mask stands for sPermissions[i]. startRequest sorts the chosen permissions into granted,
 * to-request and settings sets. It then either finishes at once or calls
 * ActivityCompat.requestPermissions. The activity forwards the system result to
 * onRequestPermissionsResult, which updates the masks. Once nothing is pending, it either asks the
 * activity to show a settings dialog naming what is still denied, or reports through onComplete.
 * recheckPermissions re-reads grants later, and onComplete fires at most once per instance.
 */
package org.teltevo.lib;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tg.jsxwtw.gp.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    private int mRequestCode;
    /**
     * Bits to process; bit i selects sPermissions[i], and bits 6 and up match no entry and are
     * ignored.
     */
    private int mPermissionMask;
    /**
     * Limits which denied permissions may reach the settings dialog; a denial outside this mask is
     * dropped without notice.
     */
    private int mAllowedMask;
    /**
     * A permission in state 3 goes to the settings list only when its bit is set here.
     */
    private int mSkipMask;
    private String mTipsMessage;

    private Activity mActivity;

    public boolean mShowDialog;

    /**
     * Bits still waiting for a system result; the round completes when this reaches 0.
     */
    private int mPermissionReqMask = 0;
    /**
     * Denied bits to name in the settings dialog, always cut down to mAllowedMask before use.
     */
    private int mOpenSettingsPermissionMask = 0;
    /**
     * Bits that were requested and are not yet granted; they become the settings list after the
     * system dialog.
     */
    private int mRationaleMask = 0;
    /**
     * Granted bits; in the shown code they are only ever added.
     */
    private int mGrantedMask = 0;

    /**
     * This flag and mIsCheckComplete make onRequestComplete and onCheckComplete each act at most
     * once. mIsReqFinished is passed to onComplete as isFromReq.
     */
    private boolean mIsReqCompleteCalled = false;
    private boolean mIsReqFinished = false;
    private boolean mIsCheckComplete = false;

    public PermissionRequester(Activity activity, int requestCode, int permissionMask, int allowedMask,
                                int skipMask, String tipsMessage, boolean ignoreDialog) {
        mActivity = activity;
        mRequestCode = requestCode;
        mPermissionMask = permissionMask;
        mAllowedMask = allowedMask;
        mSkipMask = skipMask;

        mShowDialog = ignoreDialog;

        if( null == tipsMessage || tipsMessage.length() == 0 ) {
            // A null or empty message falls back to the opening tips resource; permission names
            // and the closing text are appended to it later.
            mTipsMessage = mActivity.getResources().getString(R.string.ReqPermissionsTipsBegin);
        } else {
            mTipsMessage = tipsMessage;
        }
    }

    /**
     * mActivity is cast to this type without a check, so an activity that does not implement it
     * throws ClassCastException at the first callback.
     */
    public interface Callback {
        public void onComplete(int requestCode, int grantedMask, boolean isFromReq, boolean isRecheck);

        public void showSettingsDialog(String tipsMessage, int requestCode, boolean finishWhenCancel);
    }

    private final static String sPermissions[] = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.SEND_SMS
    };

    /**
     * Indexed by the same bit as sPermissions. The two storage entries share one name, so the
     * dialog lists it once.
     */
    private static int []sPermissionNameResIDs = {
            R.string.PermissionName_IMEI,
            R.string.PermissionName_Storage,
            R.string.PermissionName_Storage,
            R.string.PermissionName_Audio,
            R.string.PermissionName_CAMERA,
            R.string.PermissionName_SMS
    };

    public static void startRequest(PermissionRequester req)
    {
        int permissionCount = 0;
        int mask = req.mPermissionMask;
        int i = 0;
        // Two passes: the first counts the chosen bits to size the arrays. The second fills them
        // and records each entry's bit in permissionIndize, so states[k] maps back to bit
        // permissionIndize[k].
        for( i = 0; i < sPermissions.length; i++ ) {
            if( 0 != ( mask & ( 1 << i ) ) ) {
                permissionCount++;
            }
        }
        String []permissions = new String[permissionCount];
        int []permissionIndize = new int[permissionCount];
        int permissionIdx = 0;
        for( i = 0; i < sPermissions.length; i++ ) {
            if( 0 != ( mask & ( 1 << i ) ) ) {
                permissions[permissionIdx] = sPermissions[i];
                permissionIndize[permissionIdx] = i;
                permissionIdx++;
            }
        }
        int []permissionStates = req.getPermissionStates(permissions);

        req.mPermissionReqMask = 0;
        req.mGrantedMask = 0;
        req.mOpenSettingsPermissionMask = 0;
        req.mRationaleMask = 0;
        int reqCount = 0;
        for( i = 0; i < permissionStates.length; i++ ) {
            // State 0 (a failed check, or not granted before API 23) goes to settings, and so does
            // state 3 when its bit is in mSkipMask. State 2 is requested and marked in
            // mRationaleMask until granted. State 1 counts as granted, and state 3 without the
            // skip bit is dropped.
            if( ( permissionStates[i] == 3 && ( req.getPermissionBit(permissions[i] ) & req.mSkipMask ) != 0 ) ||
                    ( permissionStates[i] == 0 ) ) {
                req.mOpenSettingsPermissionMask |= ( 1 << permissionIndize[i] );
            } else if( permissionStates[i] == 2 ) {
                reqCount++;
                req.mRationaleMask |= ( 1 << permissionIndize[i] );
                req.mPermissionReqMask |= ( 1 << permissionIndize[i] );
            } else if( permissionStates[i] == 1 ) {
                req.mGrantedMask |= ( 1 << permissionIndize[i] );
            }
        }

        req.mOpenSettingsPermissionMask &= req.mAllowedMask;

        Log.i("xgame-log", "startReq mPermissionReqMask=" + req.mPermissionReqMask + " mOpenSettingsPermissionMask=" + req.mOpenSettingsPermissionMask);

        // There are three outcomes. With nothing to request or show, the round ends through
        // onComplete. Anything to request goes to the system dialog first, even when settings bits
        // are also set. Otherwise the settings dialog path runs directly.
        if( 0 == req.mPermissionReqMask && 0 == req.mOpenSettingsPermissionMask ) {
            req.mIsReqFinished = true;
            req.onCheckComplete(false);
        } else if( 0 != req.mPermissionReqMask ){
            int i2 = 0;

            String []reqPermissions = new String[reqCount];
            // Rebuilds the request list in bit order; reqCount equals the number of state-2 bits,
            // so the array fills exactly.
            for( i = 0; i < sPermissions.length; i++ ) {
                if( ( req.mPermissionReqMask & ( 1 << i ) ) != 0 ) {
                    Log.i("xgame-log", "sPermissions[" + i + "] = " + sPermissions[i] );
                    reqPermissions[i2] = sPermissions[ i ];
                    i2++;
                }
            }

            try {
                Log.i("xgame-log", "ActivityCompat.requestPermissions ");
                // Passes the tagged code that onRequestPermissionsResult checks. If this call
                // throws, only a log follows and the round stays pending.
                ActivityCompat.requestPermissions(req.mActivity, reqPermissions,
                        req.getPermissionRequestCode());
            } catch( Exception e ) {
                Log.e("xgame-log", e.toString());
            }
        } else if( 0 != req.mOpenSettingsPermissionMask ) {
            req.mIsReqFinished = true;
            req.onRequestComplete();
        }
    }

    private int getPermissionBit( String permission )
    {
        for( int i = 0; i < sPermissions.length; i++ ) {
            if( sPermissions[ i ] == permission ) {
                return ( 1 << i );
            }
        }
        return 0;
    }

    private void onCheckComplete(boolean isRecheck)
    {
        Log.i("xgame-log", "ReqPermissionsHelper.onCheckComplete! mIsCheckComplete=" + mIsCheckComplete);
        if( mIsCheckComplete ) {
            return;
        }
        mIsCheckComplete = true;
        Log.i("xgame-log", "---->请求权限完成！");
        ((PermissionRequester.Callback)mActivity).onComplete(mRequestCode, mGrantedMask, mIsReqFinished, isRecheck );
    }

    // 弹窗提示需要在设置中开启的权限
    private void onRequestComplete() {
        Log.i("xgame-log", "onReqComplete");
        if( mIsReqCompleteCalled ) {
            return;
        }
        mIsReqCompleteCalled = true;

        if( 0 == mOpenSettingsPermissionMask ) {
            onCheckComplete(false);
        } else {
            String tips = mTipsMessage;

            List<String> permissionNames = new ArrayList<String>();
            // Names are compared ignoring case, so bits 1 and 2 together add a single line to the
            // tips.
            int originReqBits = mOpenSettingsPermissionMask | mPermissionReqMask;

            for (int i = 0; i < sPermissions.length; i++) {
                if ((originReqBits & (1 << i)) != 0) {
                    String name = getPermissionName(i);
                    boolean exist = false;
                    for (int n = 0; n < permissionNames.size(); n++) {
                        if (permissionNames.get(n).compareToIgnoreCase(name) == 0) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        permissionNames.add(name);
                        tips += name + "\n";
                    }
                }
            }

            tips += mActivity.getResources().getString(R.string.ReqPermissionsTipsEnd);

            Log.i("xgame-log", "openPermissionSettingsDialog" );
            ((PermissionRequester.Callback)mActivity).showSettingsDialog(tips, mRequestCode, false);
        }
    }

    /**
     * The activity must forward its result with the request code unchanged. Each returned name
     * that matches an entry, ignoring case, clears its pending bit. A grant also sets mGrantedMask
     * and clears mRationaleMask, and unknown names are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if( requestCode != getPermissionRequestCode() ) {
            return;
        }

        // An interrupted request delivers empty arrays; every pending permission counts as denied.
        if( 0 == grantResults.length ) {
            mPermissionReqMask = 0;
        }

        for( int i = 0, n = grantResults.length; i < n; i++ ) {
            Log.i("xgame-log", "onRequestPermissionsResult [" + i + "] requestCode=" + requestCode + " permissions="
                    + permissions[ i ] + " grantResults=" + grantResults[ i ] );
            int j = 0;
            for( j = 0; j < sPermissions.length; j++ ) {
                if( sPermissions[j].compareToIgnoreCase(permissions[i]) == 0 ) {
                    break;
                }
            }
            if( j < sPermissions.length ) {
                mPermissionReqMask = mPermissionReqMask & ( ~( 1 << j ) );
                if( grantResults[ i ] == PackageManager.PERMISSION_GRANTED ) {
                    mGrantedMask = mGrantedMask | ( 1 << j );
                    mRationaleMask = mRationaleMask & ( ~( 1 << j ) );
                }
            }
        }

        if( 0 == mPermissionReqMask ) {
            // Requested but ungranted bits, within mAllowedMask, become the settings list. For
            // example, requesting bits 3 and 4 with only 4 granted and allowed mask 0x3F leaves
            // 0x08.
            mOpenSettingsPermissionMask = mRationaleMask & mAllowedMask;
            mIsReqFinished = true;
            onRequestComplete();
        }
    }

    /**
     * Adds current grants for every pending or settings bit without clearing earlier ones, then
     * reports. Since onCheckComplete acts once, a call after completion only updates mGrantedMask.
     */
    public void recheckPermissions( boolean isFromReq )
    {
        int totalPermissionMask = mPermissionReqMask | mOpenSettingsPermissionMask;
        mGrantedMask = mGrantedMask | getGrantedPermissionMask(mActivity, totalPermissionMask);
        onCheckComplete(isFromReq);
    }

    /**
     * Sets bit i when bit i is in permissionMask and sPermissions[i] is granted. If any check throws, the result is 0 for every
     * permission.
     */
    public static int getGrantedPermissionMask( Activity activity, int permissionMask ) {
        int grantedMask = 0;
        for( int i = 0; i < sPermissions.length; i++ ) {
            if( 0 == ( permissionMask & ( 1 << i ) ) ) {
                continue;
            }
            int state;
            try {
                state = ContextCompat.checkSelfPermission(activity, sPermissions[i]);
            }catch (Exception exception){
                Log.e("xgame-log", exception.toString());
                return 0;
            }
            if( state == PackageManager.PERMISSION_GRANTED ) {
                grantedMask |= ( 1 << i );
            }
        }
        return grantedMask;
    }

    protected int[] getPermissionStates( String[] permissions )
    {
        int[] states = new int[permissions.length];
        Log.i("xgame-log", "Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT );
        // Before API 23 the state is only 1 or 0. From API 23 a missing permission is state 2
        // whatever the rationale flag says, since that flag is only logged. There, any exception
        // sets every state to 0, sending all of them to the settings list.
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
        {
            for( int i = 0; i < permissions.length; i++ ) {
                states[i] = (ContextCompat.checkSelfPermission(mActivity, permissions[i]) == PackageManager.PERMISSION_GRANTED) ? 1 : 0;
            }
        } else {
            try {
                int i = 0;
                for( i = 0; i < permissions.length; i++ ) {
                    if( ContextCompat.checkSelfPermission(mActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED ) {
                        boolean shouldReq = ActivityCompat.shouldShowRequestPermissionRationale(
                                mActivity, permissions[i] );
                        Log.i("xgame-log", "verifyStoragePermissions " + permissions[i] + " shouldShowReq=" + shouldReq );

                        states[i] = 2;
                    } else {
                        states[i] = 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                for( int i = 0; i < permissions.length; i++ ) {
                    states[i] = 0;
                }
            }
        }
        return states;
    }

    private String getPermissionName(int bit) {
        int nameRes = sPermissionNameResIDs[bit];
        return mActivity.getResources().getString(nameRes);
    }

    public final int getRequestCode()
    {
        return mRequestCode;
    }

    public int getPermissionRequestCode()
    {
        // ORs fixed high bits over the caller's code: request code 5 becomes 0x7FFF0005, the only
        // value onRequestPermissionsResult accepts.
        return mRequestCode | 0x7FFF0000;
    }
}
