/*
 * Logs in through PayRun, then finds the AgeFloatView among the views the window manager holds. It
 * checks that the view is attached, visible and drawn with the enlarged server bitmap.
 */
package com.cyrelia.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import com.cyrelia.iap.PayRun;

import host.HostSetup;

public class AgeFloatManagerTest extends HostSetup {

    @Test
    public void theServersAgeIconFloatsAfterLogin() throws Exception {
        new PayRun().start().login();
        // mViews is private, so it is read by reflection; if several AgeFloatViews exist, the last
        // one found is checked.
        Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
        f.setAccessible(true);
        AgeFloatView icon = null;
        for (View v : (List<View>) f.get(WindowManagerGlobal.getInstance())) if (v instanceof AgeFloatView) icon = (AgeFloatView) v;
        assertTrue(icon.isAttachedToWindow());
        assertEquals(View.VISIBLE, icon.getVisibility());
        BitmapDrawable d = (BitmapDrawable) icon.getImgView().getDrawable();
        assertEquals(67, d.getBitmap().getWidth()); // the server's 48 px icon, enlarged by 1.4
    }
}
