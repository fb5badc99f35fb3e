/*
 * Provides the shared base for a platform SDK adapter: it keeps the host Activity, records the
 * SDK's init result, and forwards login, account-switch, pay and init events to the native layer
 * through EvtHelper's begin/post/end message calls. An init result that arrives before
 * attachActivity is stored in initState, initCode and initErrorMsg, and is replayed once the
 * activity attaches, so the success path or the fail dialog runs with a live Activity. Most
 * lifecycle and capability hooks are empty or return fixed values, and subclasses override them.
 * readGidPid fills gameId and partnerId from an XML asset; both stay -1 until it succeeds.
 */
package org.teltevo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;

import androidx.annotation.RequiresPermission;

import com.tg.jsxwtw.gp.R;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public abstract class PlatformSDKBase implements PlatformSdkCallback{
	protected Activity activity;
	protected boolean accountInited = false;
	protected boolean initSuccess = false;//初始化成功
	protected boolean allowExit = false;
	protected boolean supportsLogout = false;
	protected boolean activityReady = false;
	protected boolean supportsPay = false;
	protected byte initState = 0;//SDK初始化结果0表示未回调，1表示成功，2表示失败
	/**
	 * initCode and initErrorMsg hold the failure details next to initState until attachActivity
	 * replays them.
	 */
	protected int  initCode = 0;
	protected int  fallbackCode = 0;
	protected String initErrorMsg;
	/**
	 * -1 means not read; readGidPid overwrites both fields only when the whole parse finishes
	 * without an exception.
	 */
	protected int gameId = -1;
	protected int partnerId = -1;
	
	/**
	 * Static, so every instance shares it; attachActivity sets it, and the login and pay callbacks
	 * check it before logging.
	 */
	public static boolean debugLog = false;
	
	// 从assets/37wan_config.xml读取gameid和partner
	protected void readGidPid(){
		
		int gid = -1;
		int pid = -1;
		InputStream is = null;
			
		try
		{   
			AssetManager assetManager = activity.getResources().getAssets();  
			is = assetManager.open("37wan_config.xml");
				
			XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例  
			parser.setInput(is, "UTF-8");               //设置输入流 并指明编码方式  
		
			int eventType = parser.getEventType();  
				
			int curKey = 0;//0-非想要的key, 1-gameid, 2-partner
		
			// The loop stops early once both values are read, so later elements in the asset are
			// never parsed.
			while (eventType != XmlPullParser.END_DOCUMENT) {
		    	switch (eventType){
					case XmlPullParser.START_DOCUMENT:
						break;
				
					case XmlPullParser.START_TAG:  
						String tagName = parser.getName();
					
						// Only these two tag names set curKey, and any other start tag leaves it
						// as it was; every end tag resets it to 0, so text outside gameid or
						// partner is ignored.
						if(tagName.equalsIgnoreCase("gameid"))
							curKey = 1;
						else if(tagName.equalsIgnoreCase("partner"))  			
							curKey = 2;
			        	break;
				
					case XmlPullParser.TEXT:   //如果遇到gameid或者partner的开始标签后面，就会跟着TEXT内容  
						// Non-numeric text here, e.g. "12a", makes Integer.valueOf throw; the
						// catch below then skips both field assignments, leaving gameId and
						// partnerId unchanged.
						if(curKey == 1) 
							gid = Integer.valueOf(parser.getText());//获得xml标签包含的内容 
						else if(curKey == 2) 
							pid = Integer.valueOf(parser.getText());  	
						break;
					
					case XmlPullParser.END_TAG:  		        
						curKey = 0;
						break;
				}					
					
				if(gid != -1 && pid != -1)
					break;
					
				eventType = parser.next();	        
			}
			
			// Assigned only after the loop; if a tag is absent, the matching field becomes -1.
			gameId = gid;
			partnerId = pid;
		} 
		catch (Exception e) {
			Log.e("xgame-log", "readGidPid_37Shouyou Exception " + e.toString());
		}    	
		finally {
			// Closes the asset stream on every path; close errors are swallowed so they cannot
			// replace the parse outcome.
			if(is != null) {
				try { is.close(); } catch (Exception e) { }
			}
		}
	}	
	
	//设置版号图标的地址，通知native层
	public static void setAgeIconUrl(String url){
		Log.i("xgame-log", "--->PlatformSDK.setAgeIconUrl:" + url);					
			
		// Each native message is framed by nativeBeginPostMsg and nativeEndPostMsg; the first int
		// is the message id and the payload follows in order, here a single URL string.
		EvtHelper.nativeBeginPostMsg();	
		EvtHelper.nativePostMsgInt(1014); 
		EvtHelper.nativePostMsgString(url);
		EvtHelper.nativeEndPostMsg();
	}
	
	protected void showInitFailDialog(int code,String msg){
		// The dialog is not cancelable, so the only way out is the OK button, which exits the app.
		new AlertDialog.Builder(activity)  
        .setTitle(R.string.TipsText)  
        .setMessage(activity.getResources().getString(R.string.InitSDKFail)+code+",msg:"+msg)  
        .setCancelable(false)  
        .setPositiveButton(R.string.OkText, new DialogInterface.OnClickListener() {  
            public void onClick(DialogInterface dialog, int whichButton)  
            {  	
                dialog.dismiss();
                EvtHelper.exitApp();
            }  
        })  
        .create()
        .show();
		// Runs as soon as the dialog is shown, not when the user taps OK, so the native side
		// learns of the failure right away.
		EvtHelper.onPlatformSDKFinal(false);
	}

	@Override
	public void setLogEnabled(boolean enabled)
	{
		
	}
	
	@Override
	public void onActivityAttached(Activity activity){
		
	}
	
	@Override
	public void attachActivity(Activity activity, Bundle saveState) {
		// The activity and activityReady are set before replaying, because onInitSuccess and
		// showInitFailDialog both need a live activity.
		this.activity = activity;
		// Logging is on if the engine reports debug mode or the EnablePlatSDKLog resource is true.
		debugLog = EvtHelper.isDebugMode()!=0 || activity.getResources().getBoolean(R.bool.EnablePlatSDKLog);
		activityReady = true;
		// Replays an init result that onInitResult stored while no activity was attached; 0 means
		// nothing has arrived yet.
		if(initState!= 0)
		{			
			if(initState == 1)
			{
				onInitSuccess();
			}
			else 
			{
				showInitFailDialog(initCode,initErrorMsg != null?initErrorMsg:activity.getResources().getString(R.string.InitFail));
			}
		}
	}

	@Override
	public void detachActivity() {
		// After this, onInitResult stores results instead of acting on them until the next
		// attachActivity.
		activity = null;
		activityReady = false;
	}

	/**
	 * The platform shows no exit screen of its own, so the game's exit dialog is used.
	 */
	@Override
	public boolean handleExit() {
		return false;
	}

	/**
	 * Nothing for the platform to close; the caller's timer finishes the exit.
	 */
	@Override
	public void requestExit() {
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public void initialize() {
		
	}
    
	@Override
	public void onAppStart() {
		
	}

	@Override
	public void onAppResume() {
		// Needs an attached activity; an empty XAgeWarningImg string skips the native notice.
		String url = activity.getString(R.string.XAgeWarningImg);
		if(url.length() != 0)
			setAgeIconUrl(url);
	}

	@Override
	public void onAppPause() {
		sendIntPairMsg(3, 18);
	}

	@Override
	public void onAppStop() {
		accountInited = true;
		notifyInitDone();
	}		

	@Override
	public boolean isAvailable() {
		// True only after onInitSuccess has run.
		return initSuccess;
	}

	@Override
	public boolean isAgreementAccepted() {
		return allowExit;
	}
	
	@Override
	public boolean isPayEnabled() {
		return false;
	}	
	
	@Override
	public boolean isItemShareEnabled() {
		return supportsLogout;
	}	
	
	@Override
	public boolean isGameActionEnabled() {
		return supportsPay;
	}
	
	@Override
	public int getGid() {
		return gameId;
	}

	@Override
	public int getPid() {
		return partnerId;
	}

	@Override
	public Resources wrapResources(Resources resources){
		return null;
	}
	
	@Override
	public ClassLoader wrapClassLoader(ClassLoader classLoader){
		return null;
	}

	@Override
	public void shareItem(PlatformSDKItemShare info) {
	}

	@Override
	public void setTrialState(boolean isTrial) {
		
	}
		
    @Override
    public void setSoundEnabled(boolean enabled) {
        
    }	
    
    @Override
    public void onStart(){
    	
    }
    
    @Override
    public void onResume(){
    	
    }
    
    @Override
    public void onPause(){
    	
    }
    
    @Override
    public void onStop(){
    	
    }
    
    @Override
    public void onDestroy(){
    	
    }
    
    @Override
    public void onRestart() {
    	
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	
    }	
    
    @Override
    public void startActivityForResult(@RequiresPermission Intent intent, int requestCode){
    	
    }
    
    @Override
    public void handleNewIntent(Intent intent){
    	
    }
    
    @Override
    public void handleIntent(Intent intent){
    	
    }		
    
    /**
     * Wraps any msgId/data pair under one shared message id; onAppPause uses it with the pair 3,
     * 18.
     */
    protected void sendIntPairMsg(int msgId,int data){
		EvtHelper.nativeBeginPostMsg();	
		EvtHelper.nativePostMsgInt(1009); 
		EvtHelper.nativePostMsgInt(msgId);
		EvtHelper.nativePostMsgInt(data);
		EvtHelper.nativeEndPostMsg();
    }
    
	protected void notifyInitDone(){
		EvtHelper.onPlatformSDKFinal(true);
	}    
    
    /**
     * userInfo.uid and userInfo.token are read without a null check, so userInfo must not be null;
     * they are posted in that order.
     */
    protected void onLoginSuccess(PlatformSDKUserInfo userInfo){
    	if(debugLog)
    		Log.i("xgame-log", "--->PlatformSDK.onLoginSuccess");
    	EvtHelper.nativeBeginPostMsg();
		EvtHelper.nativePostMsgInt(1000); 
		EvtHelper.nativePostMsgString(userInfo.uid);
		EvtHelper.nativePostMsgString(userInfo.token);
		EvtHelper.nativeEndPostMsg();
    }    	
    
    /**
     * Failure messages carry the error code as an int before the description string; the
     * switch-account and pay failures use the same shape.
     */
    protected void onLoginFail(int errorCode,String errorDesc){
    	if(debugLog)
    		Log.i("xgame-log", "--->PlatformSDK.onLoginFail");
		EvtHelper.nativeBeginPostMsg();
        EvtHelper.nativePostMsgInt(1001);	
        EvtHelper.nativePostMsgInt(errorCode);
        EvtHelper.nativePostMsgString(errorDesc);
        EvtHelper.nativeEndPostMsg();
    }
    
    protected void onSwitchAccountSuccess(PlatformSDKUserInfo userInfo){
    	if(debugLog)
    		Log.i("xgame-log", "--->PlatformSDK.onSwitchAccountSuccess");
    	EvtHelper.nativeBeginPostMsg();
		EvtHelper.nativePostMsgInt(1002); 
		EvtHelper.nativePostMsgString(userInfo.uid);
		EvtHelper.nativePostMsgString(userInfo.token);
		EvtHelper.nativeEndPostMsg();
    }    	
    
    protected void onSwitchAccountFail(int errorCode,String errorDesc){
    	if(debugLog)
    		Log.i("xgame-log", "--->PlatformSDK.onSwitchAccountFail");
		EvtHelper.nativeBeginPostMsg();
        EvtHelper.nativePostMsgInt(1003);	
        EvtHelper.nativePostMsgInt(errorCode);
        EvtHelper.nativePostMsgString(errorDesc);
        EvtHelper.nativeEndPostMsg();
    }
    
    protected void onPayFail(int errorCode,String errorDesc){
    	if(debugLog)
    		Log.i("xgame-log", "--->PlatformSDK.onPayFail");
		EvtHelper.nativeBeginPostMsg();
        EvtHelper.nativePostMsgInt(1007);	
        EvtHelper.nativePostMsgInt(errorCode);
        EvtHelper.nativePostMsgString(errorDesc);
        EvtHelper.nativeEndPostMsg();
    }
    
    /**
     * Sends only the message id, with no payload.
     */
    protected void onPaySuccess(){
    	if(debugLog)
    		Log.i("xgame-log", "--->PlatformSDK.onPaySuccess");
		EvtHelper.nativeBeginPostMsg();
        EvtHelper.nativePostMsgInt(1006);	
        EvtHelper.nativeEndPostMsg();
    }    
    
    protected void onInitSuccess(){
		Log.d("xgame-log", "PlatformSDK.onInitSuccess");

		// Set before notifying native code, so isAvailable already returns true while the final
		// callback runs.
		initSuccess = true;

		EvtHelper.onPlatformSDKFinal(true);
	}
    
    /**
     * Subclasses call this with the SDK's init outcome. With an activity attached it acts now;
     * otherwise it saves the result for attachActivity. A null errorDesc falls back to the
     * InitFail string resource.
     */
    protected void onInitResult(boolean initOk,int errorCode,String errorDesc){
    	if(activityReady)
		{
			if(initOk)
			{
				onInitSuccess();				
			}
			else 
			{
				showInitFailDialog(errorCode,errorDesc != null?errorDesc:activity.getResources().getString(R.string.InitFail));
			}
		}
		else
		{
			// Example: onInitResult(false, 5, null) before attach stores initState 2, initCode 5
			// and a null message; attachActivity later shows the dialog with the InitFail text.
			initState = (byte)(initOk?1:2);
			initCode = errorCode;
			initErrorMsg = errorDesc;			
		}
    }    
}
