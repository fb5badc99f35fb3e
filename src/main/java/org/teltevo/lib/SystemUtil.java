/*
 * Identifies the device's vendor ROM by probing system properties, and returns a small int code
 * that is computed once and cached in curSys. Properties are read by reflection on
 * android.os.SystemProperties.get, with a fallback to running getprop in a shell when reflection
 * fails. The value of the matched version property is kept as a side effect for getVersionName, so
 * getCurSys or checkUseCutoutAreaOption must run before that value is set.
 */
package org.teltevo.lib;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemUtil{

	private static String versionName;

	// 0-默认系统，1-EMUI(华为)，2-MIUI(小米)，3-ColorOs(欧珀)，
	// 4-Smartisan(坚果)，5-FuntouchOs(维沃)，7-Flyme(魅族)，8-Freeme(其他)，9-联想/摩托罗拉
	private static int curSys = -1;
	
	public static int getCurSys(){
		// -1 is the not-yet-detected sentinel; after the first call, every call returns the cached
		// code.
		if(curSys != -1){
			return curSys;
		}
		try {
			
			String model = Build.MODEL;    		//手机型号
			Log.i(LOG_TAG, "Build.MODEL="+model);
			 
			String brand = Build.BRAND; 			//手机品牌
			Log.i(LOG_TAG, "Build.BRAND="+brand);	
		
			// The first property with a non-empty value wins. The probe order is not the numeric
			// order of the codes; e.g. code 5 is tried before code 4.
			versionName = getProp(KEY_VERSION_NAME);
			if (!TextUtils.isEmpty(versionName)) {
				Log.i(LOG_TAG, "KEY_VERSION_CODE_MIUI :"+getProp(KEY_VERSION_CODE_MIUI));
				curSys = 2;
			} else {
				versionName = getProp(KEY_EMUI_VERSION_NAME);
				if (!TextUtils.isEmpty(versionName))
					curSys = 1;
				else {
					versionName = getProp(KEY_COLOROS_VERSION_NAME);
					if (!TextUtils.isEmpty(versionName))
						curSys = 3;
					else {
						versionName = getProp(KEY_FUNTOUCHOS_VERSION_NAME);
						if (!TextUtils.isEmpty(versionName))
							curSys = 5;
						else {
							versionName = getProp(KEY_SMARTISAN_VERSION_NAME);
							if (!TextUtils.isEmpty(versionName))
								curSys = 4;
							else {
								versionName = getProp(KEY_FREEMEOS_VERSION_NAME);
								if (!TextUtils.isEmpty(versionName))
									curSys = 8;
								else if(Build.DISPLAY.toUpperCase().contains("FLYME"))
									curSys = 7;
								else {
									// Matches either the manufacturer property or the model and
									// brand text; in the model checks, the trailing space means
									// the word must be followed by more text.
									if(getProp("ro.product.manufacturer").equalsIgnoreCase("LENOVO") 	// 联想
											||getProp("ro.product.manufacturer").equalsIgnoreCase("MOTOROLA")
											||model.toUpperCase().contains("LENOVO ")
											||model.toUpperCase().contains("MOTO ")
											||brand.toUpperCase().contains("MOTOROLA") )
										curSys = 9;
									else
										curSys = 0;
								}
							}
						}
					}
				}				
			}
		}  catch (Exception|Error te) {
			// Any exception or Error during probing ends detection with the default code 0. This
			// includes a null manufacturer value from the shell fallback, which throws on
			// equalsIgnoreCase.
			Log.e(LOG_TAG, te.toString());
			curSys = 0;
		}
		Log.i(LOG_TAG, "---->SystemUtil.s_curSys = " + String.valueOf(curSys));			
		return curSys;
		
	}	
	
	/**
	 * Returns an empty string when the reflected call yields null; only the listed reflection
	 * failures fall through to the shell reader, which can return null.
	 */
	public static String getProperty(String key) {
		String value = "";
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", new Class[]{String.class});
			value = (String) get.invoke(null, new Object[]{key});
			if (null == value) {
				value = "";
			}
			return value;
		} catch (ClassNotFoundException e2) {
			Log.e(LOG_TAG, "get error() ", e2);
		} catch (NoSuchMethodException e3) {
			Log.e(LOG_TAG, "get error() ", e3);
		} catch (IllegalAccessException e4) {
			Log.e(LOG_TAG, "get error() ", e4);
		} catch (IllegalArgumentException e5) {
			Log.e(LOG_TAG, "get error() ", e5);
		} catch (InvocationTargetException e6) {
			Log.e(LOG_TAG, "get error() ", e6);
		}

		return readPropFromShell(key);
	}
	
	public static int getPropertyInt(String key){
		int errorValue = 0;
		try {
			// Any parse failure, e.g. an empty or non-numeric value, returns 0, so a failure looks
			// the same as a real 0.
			return Integer.parseInt(getProperty(key));
		} catch (Exception e) {
			Log.e(LOG_TAG, e.toString());
			return errorValue;
		} 
	}

	
	private static String readPropFromShell(String key) {
		String propString = null;
		java.lang.Process process;
		try {
			// Runs getprop and keeps only its first output line; null comes back if the command
			// fails or prints nothing.
			process = Runtime.getRuntime().exec(
					"getprop " + key);
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(process.getInputStream()), 1024);
			try {
				propString = reader.readLine();

			} catch (IOException e) {
				Log.e(LOG_TAG, "Unable to read prop " + key, e);
			} finally {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e1) {
			Log.e(LOG_TAG, "Unable to read prop " + key, e1);
		}
		return propString;
	}

	
	/**
	 * Detects the ROM before a game activity sets up its cutout use, so the notch checks and
	 * getVersionName have it from the start.
	 */
	public static void checkUseCutoutAreaOption() {
		getCurSys();
	}

	public static String getProp(String key) {
		return getProperty(key);
	}

	public static String getVersionName() {
		// Null until getCurSys has run. After that it holds the matched property's value, or the
		// last probed value (empty or null) when none matched.
		return versionName;
	}

	private final static String LOG_TAG = "xgame-log";

	private static final String KEY_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String KEY_VERSION_CODE_MIUI = "ro.miui.ui.version.code";

	private static final String KEY_EMUI_VERSION_NAME = "ro.build.version.emui";
	private static final String KEY_COLOROS_VERSION_NAME = "ro.build.version.opporom";
	private static final String KEY_FUNTOUCHOS_VERSION_NAME = "ro.vivo.os.version";
	private static final String KEY_SMARTISAN_VERSION_NAME = "ro.smartisan.version";
	private static final String KEY_FREEMEOS_VERSION_NAME = "ro.build.freeme.version";

}
