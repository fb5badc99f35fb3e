/*
 * A main activity variant that, once its window is ready, rechecks the cutout option and forces
 * full-screen display without drawing in the cutout.
 */
package com.ralravel.xgame;

import org.teltevo.lib.EvtHelper;
import org.teltevo.lib.SystemUtil;

public class MainActivityFullScreen extends MainActivity {
    @Override
    protected void onWindowReady(){
        SystemUtil.checkUseCutoutAreaOption();
        EvtHelper.isFullScreenDisplay = true;
        EvtHelper.drawInCutout = false;
    }
}
