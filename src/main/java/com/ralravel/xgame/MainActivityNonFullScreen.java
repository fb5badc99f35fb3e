/*
 * A main activity variant that, once its window is ready, rechecks the cutout option and turns off
 * both full-screen display and drawing in the cutout.
 */
package com.ralravel.xgame;

import org.teltevo.lib.EvtHelper;
import org.teltevo.lib.SystemUtil;

public class MainActivityNonFullScreen extends MainActivity {
    @Override
    protected void onWindowReady(){
        SystemUtil.checkUseCutoutAreaOption();
        EvtHelper.isFullScreenDisplay = false;
        EvtHelper.drawInCutout = false;
    }
}
