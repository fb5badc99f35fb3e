/*
 * Classifies the display cutout from the window insets into an integer code. The code is 0 below
 * API 28, when insets are missing, when there are no rects or several, or on an exception. A
 * single rect gives 3 when it is small next to the screen height, and 1 otherwise. getCutoutType
 * reads the bounding rects and passes a lone rect to isDrillingCutout. That method measures it
 * against the physical screen size from getRealScreenSize.
 */
package org.teltevo.lib;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.List;

public class ScreenCutoutHelper
{

    /**
     * Derives an inset toward the nearer horizontal edge and, unless the cutout is vertically
     * centred, toward the nearer vertical edge. Returns 3 only when cutout width, cutout height
     * and the largest inset are all below their fractions of screen height.
     */
    private static int isDrillingCutout(Activity activity, Rect rect)
    {
        Point screenSize = new Point();
        getRealScreenSize(activity, screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;

        Log.i("xgame-log", "EvtHelper.isDrillingCutout screenWidth=" + screenWidth + "; screenHeight=" + screenHeight);

        //判断刘海是否在竖直方向中央
        boolean ngsMidCutout = false;
        // Centred means the cutout's midpoint lies within 10% of screen height of the screen's
        // midpoint; then no top or bottom inset is counted.
        int ngsCutoutVertPos = Math.abs(((rect.bottom + rect.top) / 2 - screenHeight / 2));
        if (ngsCutoutVertPos <= (screenHeight * 0.1))
            ngsMidCutout = true;

        //屏幕宽高
        int screenw = screenWidth;
        int screenh = screenHeight;
        //异形刘海大小
        int ngsw = rect.width();
        int ngsh = rect.height();
        int ngspdl = 0;
        int ngspdr = 0;
        int ngspdt = 0;
        int ngspdb = 0;
        //header异形刘海
        if (rect.left >= screenw - rect.right)
        {
            ngspdl = 0;
            ngspdr = screenw - rect.left;
        } else
        {
            ngspdr = 0;
            ngspdl = rect.right;
        }
        //异形刘海中间
        if (ngsMidCutout)
        {
            ngspdt = 0;
            ngspdb = 0;
        } else
        {
            if (rect.top >= screenh - rect.bottom)
            {
                ngspdt = 0;
                ngspdb = screenh - rect.top;
            } else
            {
                ngspdb = 0;
                ngspdt = rect.bottom;
            }
        }

        // 各项均以屏幕高度为基准比较
        if (ngsw / (float) screenh < 0.12 && ngsh / (float) screenh < 0.18
                && Math.max(Math.max(ngspdl, ngspdr), Math.max(ngspdt, ngspdb)) / (float) screenh < 0.12)
        {
            return 3;
        }
        return 1;
    }

    /**
     * Writes into p, per axis, the larger of the display-metrics size (on API below 28 the
     * non-compat fields read by reflection) and Display.getRealSize. Failures are logged; if
     * getRealSize fails, p keeps what the caller passed in.
     */
    public static void getRealScreenSize(Activity activity, Point p)
    {
        int realScreenX = 0;
        int realScreenY = 0;
        try
        {
            //通过WindowManager获取
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            //本应用的内容宽高
            realScreenX = dm.widthPixels;
            realScreenY = dm.heightPixels;

            Log.d("xgame-log", "Screen Ratio: [" + realScreenX + "x" + realScreenY + "],density=" + dm.density + ",densityDpi=" + dm.densityDpi);
            Log.d("xgame-log", "Screen mDisplayMetrics: " + dm);

            if (Build.VERSION.SDK_INT < 28)
            {
                //API < 28 时通过反射读取非兼容模式下的宽高。
                Field mDisplayWidthField, mDisplayHeightField;
                mDisplayWidthField = DisplayMetrics.class.getDeclaredField("noncompatWidthPixels");
                mDisplayHeightField = DisplayMetrics.class.getDeclaredField("noncompatHeightPixels");
                if (mDisplayWidthField != null && mDisplayHeightField != null)
                {
                    mDisplayWidthField.setAccessible(true);
                    realScreenX = mDisplayWidthField.getInt(dm);
                    realScreenY = mDisplayHeightField.getInt(dm);
                }
            }
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        } catch (Exception e)
        {
            Log.e("xgame-log", e.toString());
        } catch (Error e)
        {
            Log.e("xgame-log", e.toString());
        }
        try
        {
            //取屏幕真实尺寸，与上面获得的宽高取较大值。
            activity.getWindowManager().getDefaultDisplay().getRealSize(p);
            // The metrics values can only raise each axis above getRealSize, never lower it.
            if (realScreenX > p.x)
                p.x = realScreenX;
            if (realScreenY > p.y)
                p.y = realScreenY;
        } catch (Exception e)
        {
            Log.e("xgame-log", e.toString());
        } catch (Error e)
        {
            Log.e("xgame-log", e.toString());
        }
        Log.d("xgame-log", "ScreenRealSize: [" + p.x + "x" + p.y + "]");
    }

    //Android 9.0+
    public static int getCutoutType(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            try
            {
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                // getRootWindowInsets is null while the decor view is not attached, so such early
                // calls return 0.
                if (rootWindowInsets == null)
                {
                    return 0;
                }
                DisplayCutout cutout = rootWindowInsets.getDisplayCutout();
                if (cutout == null)
                {
                    return 0;
                }
                List<Rect> rectList = cutout.getBoundingRects();
                if (rectList == null || rectList.size() <= 0)
                {
                    return 0;
                }
                for (int i = 0; i < rectList.size(); i++)
                {
                    Rect rect = rectList.get(i);
                    if (rect != null)
                    {
                        Log.i("xgame-log", "---->Android9 Cutout Rect["+i+"]: Left:" + rect.left + " Right:" + rect.right + " Top:" + rect.top + " Bottom:" + rect.bottom);
                    }
                }
                // Only a single rect is classified; two or more fall through to 0.
                if (rectList.size() == 1)
                {
                    Rect rect = rectList.get(0);
                    int cutoutType = isDrillingCutout(activity, rect);
                    Log.i("xgame-log", "-------->Android9 检测是挖孔屏:" + cutoutType);
                    return cutoutType;
                }
            } catch (Exception e)
            {
                Log.e("xgame-log", "isDrillingScreen Exception" + e.toString());
            }
        }
        return 0;
    }

}
