/*
 * Checks startup under Robolectric. Starting Host leaves MainActivity on top, and EngineStandIn
 * has recorded the engine's first calls. A crash flag file written by CrashHandler decides whether
 * a LauncherActivity restored from a Bundle finishes and kills the process. The second test
 * depends on order: the handler writes the flag, then the flag is aged or left fresh before the
 * activity is built.
 */
package com.ralravel.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.teltevo.lib.CrashHandler;

import java.io.File;
import java.nio.file.Files;

import host.EngineStandIn;
import host.Host;
import host.HostSetup;

public class LauncherActivityTest extends HostSetup {

    @Test
    public void startBringsUpMainActivityAndTheEngineHearsItsFirstCalls() throws Exception {
        Host host = new Host();
        host.start();
        assertEquals(MainActivity.class, host.top().getClass());
        // The expected text follows EngineStandIn.call's format: the method name, then its
        // arguments with brackets turned into parentheses.
        assertTrue(EngineStandIn.received.contains("ANativeActivity_onCreate(MainActivity)"));
        assertTrue(EngineStandIn.received.contains("nativeBatteryPowerChanged2(0.8, 2)"));
    }

    /** A crash flag stops a restore of the launcher only while it is under 2.5 s old. */
    @Test
    public void crashFlagEndsARestoreOnlyWhileFresh() throws Exception {
        new Host().start();
        File flag = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crashflag.dat");
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        assertEquals("1", new String(Files.readAllBytes(flag.toPath())));
        // Backdating by 3000 ms puts the flag past the 2.5 s window.
        assertTrue(flag.setLastModified(System.currentTimeMillis() - 3000));
        Activity stale = Robolectric.buildActivity(LauncherActivity.class).setup(new Bundle()).get();
        // All three must be false: the stale flag is still deleted, but the activity keeps running
        // and the process is not killed.
        assertFalse(stale.isFinishing() || flag.exists() || ShadowProcess.wasKilled(android.os.Process.myPid()));

        // A second crash writes a new flag, modified just now and so well inside the window.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        // Any System.exit reached while the activity is built throws a SecurityException carrying
        // the status instead of ending the test JVM. All other permission checks are let through.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            @Override public void checkPermission(java.security.Permission perm) { }
        });
        try {
            Activity fresh = Robolectric.buildActivity(LauncherActivity.class).setup(new Bundle()).get();
            assertTrue(fresh.isFinishing() && !flag.exists() && ShadowProcess.wasKilled(android.os.Process.myPid()));
        } finally {
            // Cleared in finally, so the security manager is removed even when the assertion
            // fails.
            System.setSecurityManager(null);
        }
    }
}
