/*
 * Finds the screen notch as a two-element array of width then height in pixels, and reports
 * whether a notch exists. It draws on several device-specific sources: platform resources,
 * reflective calls into vendor classes, system properties, package-manager features and fixed
 * per-model tables. Every size getter shares the static mNotchSize cache. The first getter to run
 * fills it, and every later call to any getter returns that same array, even when it came from a
 * different source. hasNotchAtLcdHeight and hasNotchAtLenovo also call a size getter, so their
 * answers depend on that cache too.
 */
package org.teltevo.lib;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

class NotchDetector {

    /**
     * Shared lazy cache of {width, height}, null until a getter runs and never reset here. Getters
     * return the array itself, so a caller that writes into it changes what every later getter
     * returns.
     */
    private static int[]  mNotchSize           = null;
    //获取刘海区域的尺寸
    public static int[] getDefaultNotchSize(Context context){
        if( null != mNotchSize ) {
            return mNotchSize;
        }
        // A fixed size with no device lookup; whichever getter runs first decides what later
        // callers see.
        mNotchSize = new int[2];
        mNotchSize[0] = 300;
        mNotchSize[1] = 53;
        return mNotchSize;
    }

    public static int[] getNotchSizeFromResources(Context context) {
        if (null != mNotchSize) {
            return mNotchSize;
        }
        // The cache is installed before the lookups. If a lookup throws an Error, the partly
        // filled array stays cached. A resource id of 0 means the resource is missing and leaves
        // that entry 0.
        mNotchSize = new int[2];
        int resourceId = 0;
        try {
            resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
            if (resourceId > 0) {
                mNotchSize[1] = context.getResources().getDimensionPixelSize(resourceId);
            }

            resourceId = context.getResources().getIdentifier("notch_width", "dimen", "android");
            if (resourceId > 0) {
                mNotchSize[0] = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Error e) {
        }
        return mNotchSize;
    }
    //获取刘海区域的尺寸
    public static int[] getNotchSizeAtHuawei( Context context ) {
        if( null != mNotchSize ) {
            return mNotchSize;
        }
        // The result is built in a local and cached only after the reflective attempt, so a failed
        // lookup caches {0,0}.
        int[] notchSize = new int[] {0,0};
        try {
            Class HwNotchSizeUtil = context.getClassLoader().
                    loadClass("com.huawei.android.util.HwNotchSizeUtil");

            if (HwNotchSizeUtil != null)
            {
                // Method.invoke ignores the receiver for a static method, so passing the class
                // object works as a plain static call.
                notchSize = (int[])HwNotchSizeUtil.
                        getMethod("getNotchSize").invoke(HwNotchSizeUtil);
            }
        } catch (ClassNotFoundException e) {
            Log.e("xgame-log", "getNotchSize ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("xgame-log", "getNotchSize NoSuchMethodException");
        } catch (Exception e) {
            Log.e("xgame-log", "getNotchSize Exception");
        }
        mNotchSize = notchSize;
        return notchSize;
    }
    //判断是否刘海屏手机
    public static boolean hasNotchInScreenHuawei(Context context)
    {
        boolean ret = false;
        try {
            Class HwNotchSizeUtil = context.getClassLoader().
                    loadClass("com.huawei.android.util.HwNotchSizeUtil");

            if (HwNotchSizeUtil != null)
            {
                // The result is unboxed from the reflective call; any failure, including a
                // Throwable, leaves false.
                ret = (boolean) HwNotchSizeUtil.
                        getMethod("hasNotchInScreen").invoke(HwNotchSizeUtil);
            }
        } catch (ClassNotFoundException e) {
            Log.e("xgame-log", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("xgame-log", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("xgame-log", "hasNotchInScreen Exception");
        }catch (Throwable t){}
        return ret;
    }

    public static int[]  getNotchSizeAtOppo(Context context){
        if( null != mNotchSize ) {
            return mNotchSize;
        }
        mNotchSize = new int[] {0,0};
        try {
            String res = SystemUtil.getProperty("ro.oppo.screen.heteromorphism");
            Log.i("xgame-log", "ro.oppo.screen.heteromorphism : " + res);
            // The value is read as numbers split by commas and a colon. The height is the number
            // after the last comma. The right edge is the number between the preceding colon (or
            // comma) and that comma. The left edge is the number before the first comma. Example:
            // "378,0:702,80" gives height 80, right 702, left 378, width 324.
            int start = res.lastIndexOf(",");
            if( -1 != start ) {
                mNotchSize[1] = Integer.parseInt(res.substring(start + 1));
                if( start > 0 ) {
                    int prevStart = res.lastIndexOf(":", start - 1);
                    if( -1 == prevStart ) {
                        prevStart = res.lastIndexOf(",", start - 1);
                    }
                    if( -1 != prevStart ) {
                        int right = Integer.parseInt(res.substring(prevStart + 1, start));
                        start = res.indexOf(",");
                        if( -1 != start ) {
                            int left = Integer.parseInt(res.substring(0, start));
                            mNotchSize[0] = right - left;
                        }
                    }
                }
            }
            // A missing or non-positive width falls back to twice the height; for example, height
            // 80 gives width 160.
            if( mNotchSize[0] <= 0 ) {
                mNotchSize[0] = mNotchSize[1] * 2;
            }
        } catch (Exception |Error e) {
            // A lookup or parse failure ends here, and the cache keeps whatever was set so far,
            // such as {0,0}.
            Log.i("xgame-log", "getNotchHeightAtOppo Exception: " + e.getMessage());
        }
        return mNotchSize;
    }

    //判断是否刘海屏手机
    public static boolean hasNotchInScreenOppo(Context context)
    {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasNotchAtLcdHeight(Context context, int height) {
        int compareHeight = SystemUtil.getPropertyInt("ro.sf.lcd_height");
        // True only when the LCD height property equals the given height and the width from
        // getNotchRectFreeme, or from whichever getter filled the cache, is non-zero.
        return (compareHeight == height && 0 != getNotchRectFreeme(context)[0] );
    }

    public static int[] getNotchRectFreeme(Context context)
    {
        if( null != mNotchSize ) {
            return mNotchSize;
        }
        mNotchSize = new int[2];
        mNotchSize[0] = 0;
        mNotchSize[1] = 0;
        String notchRect = SystemUtil.getProperty("ro.freeme.lcd.notch_rect");
        // The string is split on '-' into left, top, right and bottom. "100-0-980-80" gives width
        // 880 and height 80. Missing fields stay 0. A field that fails to parse stops parsing
        // there but keeps the earlier fields, and the size is still computed.
        String[] datas = notchRect.split("-");
        if (datas != null) {
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            try{
                if (datas.length > (0))
                    left = Integer.parseInt(datas[0]);

                if (datas.length > (1))
                    top = Integer.parseInt(datas[1]);

                if (datas.length > (2))
                    right = Integer.parseInt(datas[2]);

                if (datas.length > (3))
                    bottom = Integer.parseInt(datas[3]);
            }catch (Exception e){
                Log.e("xgame-log", e.toString());
            }

            mNotchSize[0] = right - left;
            mNotchSize[1] = bottom - top;
        }

        return mNotchSize;
    }

    public static boolean hasNotchInScreenMiui(Context paramContext) {
        boolean res = false;
        try {
            String str1 = SystemUtil.getProperty("ro.miui.notch");
            // Only a value that parses to exactly 1 yields true; an empty string, any other
            // number, or a parse failure gives false.
            if( str1.length() != 0 ) {
                int state = Integer.parseInt(str1);
                if (state == 1) {
                    res = true;
                }
            }
        } catch (Exception | Error e) {
            Log.i("xgame-log", "hasNotchInScreenAtMiui Exception: " + e.getMessage());
        }
        return res;
    }

    private static boolean isVivoFeatureSupport(int value, @NonNull Context context) {
        try  {
            Class localClass = context.getClassLoader().loadClass("android.util.FtFeature");
            if (localClass != null) {
                // Reflectively calls a static isFeatureSupport(int) on the platform class; a
                // missing class or method, or any throw, makes the method return false.
                boolean ret = ((Boolean)(localClass.getMethod("isFeatureSupport", new Class[] { Integer.TYPE }).invoke(localClass, new Object[] { Integer.valueOf(value) }))).booleanValue();
                Log.i("xgame-log", "isVivoFeatureSupport: " + ret);
                return ret;
            }

        } catch (Exception | Error e)  {
            Log.i("xgame-log", "isVivoFeatureSupport Exception: " + e.getMessage());
        }
        return false;
    }

    public static boolean hasNotchInScreenVivo(Context paramContext) {
        return isVivoFeatureSupport(32, paramContext);
    }

    public static int[] getNotchSizeAtLenovo(Context context)
    {
        if( null != mNotchSize ) {
            return mNotchSize;
        }
        mNotchSize = new int[2];
        mNotchSize[0] = 0;
        mNotchSize[1] = 0;
        try
        {
            // The model string is matched first. The display property is read only when the model
            // matches neither listed code, and the first matching substring wins. An unmatched
            // display leaves {0,0}.
            String device = Build.MODEL.toLowerCase();
            if(device.contains("xt1941-2"))
            {
                mNotchSize[0] = 378;
                mNotchSize[1] = 62;
            }else if(device.contains("xt1943-1"))
            {
                mNotchSize[0] = 558;
                mNotchSize[1] = 91;
            }else{
                device = SystemUtil.getProp("ro.product.display");
                device = device.toLowerCase();
                if(device.contains("lenovo z5"))
                {
                    mNotchSize[0] = 360;
                    mNotchSize[1] = 86;
                }
                else if(device.contains("lenovo z5 s"))
                {
                    mNotchSize[0] = 160;
                    mNotchSize[1] = 86;
                }
                else if(device.contains("lenovo s5 pro"))
                {
                    mNotchSize[0] = 528;
                    mNotchSize[1] = 86;
                }
                else if(device.contains("lenovo z6 pro"))
                {
                    mNotchSize[0] = 100;
                    mNotchSize[1] = 86;
                }
            }
        }
        catch (Exception | Error e)
        {
            Log.e("xgame-log", e.toString());
        }

        // Runs after the catch, so a failed lookup still logs the cached size.
        Log.i("xgame-log", "getNotchHeightAtLenovoOS " + mNotchSize[0] + "," + mNotchSize[1]);
        return mNotchSize;
    }

    public static boolean hasNotchAtLenovo(Context context,  int screenHeight)
    {
        // Starts from the caller's height. For an unknown model the test below becomes
        // screenHeight > screenHeight - 10, which always passes, so the answer then rests only on
        // the notch height.
        int lenovo_screen = screenHeight;
        try
        {
            String lenovo_model = Build.MODEL.toLowerCase();

            if(lenovo_model.contains("xt1941-2"))
            {
                lenovo_screen = 1520;
            }else if(lenovo_model.contains("xt1943-1"))
            {
                lenovo_screen = 2246;
            }else
            {
                lenovo_model = SystemUtil.getProp("ro.product.display");
                lenovo_model = lenovo_model.toLowerCase();

                if(lenovo_model.contains("lenovo z5")
                        || lenovo_model.contains("lenovo z5 s"))
                    lenovo_screen = 2246;
                else if(lenovo_model.contains("lenovo s5 pro"))
                    lenovo_screen = 2246;
                else if(lenovo_model.contains("lenovo z6 pro"))
                    lenovo_screen = 2340;
            }
        }
        catch (Exception | Error e)
        {
            Log.e("xgame-log", e.toString());
        }

        // Allows a 10-pixel margin. For the first listed model the reference is 1520, so a height
        // of 1511 or more passes and 1510 fails. A pass also needs a non-zero height from
        // getNotchSizeAtLenovo, or from whichever getter filled the cache.
        boolean result = screenHeight > lenovo_screen - 10;
        if(result)
        {
            int[] notch = getNotchSizeAtLenovo(context);
            result = notch[1] != 0;
        }

        Log.i("xgame-log", "hasNotchInScreenAtLenovoOS return " + String.valueOf(result));
        return result;
    }
}
