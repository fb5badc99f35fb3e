/*
 * Drives the game shell through the calls the engine makes. Each test calls start(), then invokes
 * EvtHelper and related classes by name through engine(). It checks the value returned, what the
 * UI shows, and what EngineStandIn recorded: native calls as text in received, and posted messages
 * grouped by id through messages(). received keeps every line in order, so most checks use
 * contains or the last entry rather than positions. Some checks read Host.printed() for effects
 * that only show up there, such as intents leaving the app.
 */
package org.teltevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.text.InputType;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.EngineStandIn;
import host.Host;
import host.HostSetup;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/** The game shell's jobs, each started by the engine stand-in's call as the console makes it. */
public class EngineJobsTest extends HostSetup {
    private final Host host = new Host();

    private void start() throws Exception {
        host.start();
        host.click("Accept");
        // Gives the app 500 ms after the Accept click before the test's first engine call.
        host.settle(500);
    }

    private Object engine(String call, String... args) throws Exception {
        // Arguments always go as strings, such as "9", "true" or "16000". Callers cast the
        // returned object to whatever type the named method gives.
        return host.engine(call, new ArrayList<>(Arrays.asList(args)));
    }

    private static boolean heard(String line) {
        return EngineStandIn.received.contains(line);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    @Test
    public void permissionsDeniedGoThroughTheSettingsTipAndReportTheGrantedMask() throws Exception {
        start();
        // Granting phone first leaves the microphone as the only missing permission.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // bit 0 phone (granted), bit 3 microphone (asked); only bit 3 may be named in the tip
        assertEquals(1, engine("EvtHelper.requestPermissions", "9", "8", "0", "", "0"));
        // Denying the request leads to the settings tip; its text must name only what is still
        // missing.
        host.answer("deny", null);
        String tip = ((TextView) host.find("message")).getText().toString();
        assertTrue(tip, tip.contains("Microphone") && !tip.contains("Phone"));
        host.click("To Settings");
        ShadowActivity.IntentForResult settings;
        // Skips any earlier intents started for a result until the app-details settings one
        // appears.
        do {
            settings = shadowOf(host.top()).getNextStartedActivityForResult();
        } while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.intent.getAction()));
        assertEquals(2000 + 1, settings.requestCode);
        // Returning with result code 0, Activity.RESULT_CANCELED, makes the shell report to the
        // engine with first value 1, the same value the request returned.
        host.answer("0", null);
        assertTrue(heard("nativeNotifyPermissionsResult(1, 1, 0)"));
        // nothing left to ask: the result comes at once, with the mask kept so far
        assertEquals(2, engine("EvtHelper.requestPermissions", "1", "1", "0", "", "0"));
        // The first value is 2 here, matching what this second request returned, just as 1 matched
        // the first.
        assertTrue(heard("nativeNotifyPermissionsResult(2, 1, 0)"));
    }

    @Test
    public void backKeyOpensTheExitDialogAndExitEndsTheApp() throws Exception {
        start();
        // No return-key callback is enabled yet, so back opens the shell's own exit dialog.
        host.back();
        assertTrue(host.shows("Do you want to exit the game?"));
        host.click("Exit");
        // The first 2.5 s wait is for the exit to reach the engine; the second is for the activity
        // to close and the process to be killed.
        host.settle(2500);
        assertTrue(heard("nativeNotifyExitApp()"));
        host.settle(2500);
        assertNull(host.top());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void backKeyGoesToTheGameWhileItAsksAndForceExitEndsTheApp() throws Exception {
        start();
        // Once enabled, a back press goes to the engine as message 8 instead of opening the
        // dialog.
        engine("EvtHelper.capiEnableSystemReturnKeyCallback", "true");
        host.back();
        host.back();
        // Two presses gave only one message 8: a press made while the game has not yet answered is
        // not sent again.
        assertEquals(1, EngineStandIn.messages(8).size());
        // Answering true means the game handled the key, so no dialog appears and the next press
        // is sent anew.
        engine("EvtHelper.capiSystemReturnKeyCallbackResult", "true");
        assertFalse(host.shows("Do you want to exit the game?"));
        host.back();
        assertEquals(2, EngineStandIn.messages(8).size());
        // Answering false hands the key back, and the shell shows its exit dialog.
        engine("EvtHelper.capiSystemReturnKeyCallbackResult", "false");
        assertTrue(host.shows("Do you want to exit the game?"));
        engine("EvtHelper.capiRequestForceExitApp");
        assertNull(host.top());
        // A forced exit closes everything without the nativeNotifyExitApp call that the dialog's
        // Exit button makes.
        assertFalse(heard("nativeNotifyExitApp()"));
    }

    @Test
    public void editBoxSendsTheTypedTextAndClosesOnlyForItsOwnId() throws Exception {
        start();
        engine("EvtHelper.showEditTextDialog", "5", "Name", "", "your name", "1", "0", "20", "0", "0", "0");
        host.type("your name", "hello");
        host.click("Done");
        // The result names dialog 5, carries the typed text decoded as UTF-8, and ends with 1.
        assertTrue(heard("nativeSetEditTextDialogResult(5, hello, 1)"));
        engine("EvtHelper.showEditTextDialog", "6", "Name", "", "your name", "1", "0", "20", "0", "0", "0");
        // Id 7 does not match the open dialog 6, so the dialog stays open.
        engine("EvtHelper.closeEditTextDialog", "7");
        assertTrue(host.shows("your name"));
        engine("EvtHelper.closeEditTextDialog", "6");
        assertFalse(host.shows("your name"));
        // Closing the matching dialog reports an IME height of 0 as the last thing the engine
        // hears.
        assertEquals("nativeNotifyImeHeight(0)", EngineStandIn.received.get(EngineStandIn.received.size() - 1));
        engine("EvtHelper.showEditTextDialog", "8", "Age", "", "your age", "2", "0", "3", "0", "0", "0");
        // Changing the fifth argument from 1 to 2 makes the field's input class numeric.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) host.find("your age")).getInputType() & InputType.TYPE_MASK_CLASS);
    }

    @Test
    public void webDialogsAnswerTheEngineAndLinksLeaveTheApp() throws Exception {
        start();
        engine("EvtHelper.showWebPage", "https://sdk-api.localhost/sdk/v1/active/s", "0");
        host.click("button_refresh");
        host.click("button_close");
        // Closing the web page sends one message 1012 with payload 1.
        assertEquals(List.of(List.of(1)), EngineStandIn.messages(1012));
        engine("msg", "38", "1", "640", "https://sdk-api.localhost/sdk/v1/active/s");
        host.click("OK");
        AgreementListDialog.AgreementItem item = new AgreementListDialog.AgreementItem();
        item.title = "Privacy Policy";
        item.url = "https://sdk-api.localhost/page/privacy";
        // Posts message 45 straight to EvtHelper's handler, with arg1 1 and the item array as obj.
        // The 300 ms settle lets the handler build the list before the click.
        EvtHelper.getHandler().obtainMessage(45, 1, 0, new AgreementListDialog.AgreementItem[]{item}).sendToTarget();
        host.settle(300);
        host.click("Privacy Policy");
        host.click("Cancel");
        // OK on the page opened by message 38 gave 1013 with 1; Cancel on the agreement list gave
        // 1013 with 0.
        assertEquals(List.of(List.of(1), List.of(0)), EngineStandIn.messages(1013));
        assertEquals(true, engine("EvtHelper.gotoAndroidMarket", "com.android.vending", "true"));
        // Leaving the app is seen only in the printed log: a store page for the app's package, and
        // a VIEW intent for an sdk-api.localhost page.
        assertTrue(Host.printed().contains("https://play.google.com/store/apps/details?id=com.tg.jsxwtw.gp"));
        assertTrue(Host.printed().contains("intent: Intent { act=android.intent.action.VIEW dat=https://sdk-api.localhost/"));
    }

    /** The agreement page counts as failed only when it has not loaded in time; the web dialog's back and forward follow its pages. */
    @Test
    public void agreementPageTimesOutOnlyUnloadedAndWebDialogGoesBackAndForward() throws Exception {
        start();
        engine("msg", "38", "0", "256", "https://sdk-api.localhost/page/agreement");
        // The reachable page loads within the 2.5 s, so OK reports success (1013 with 1).
        host.settle(2500);
        host.click("OK");
        engine("msg", "38", "0", "256", "https://unreachable.localhost/page/agreement");
        // The unreachable host never loads, so the same wait ends in a timeout reported as 1013
        // with 0.
        host.settle(2500);
        assertEquals(List.of(List.of(1), List.of(0)), EngineStandIn.messages(1013));
        engine("EvtHelper.showWebPage", "https://sdk-api.localhost/page/one", "0");
        host.settle(300);
        host.web("https://sdk-api.localhost/page/two");
        // After the dialog moves to page two, back returns to page one and enables forward.
        // Forward returns to page two, the last page, and disables it again.
        host.click("button_back");
        assertTrue(Host.printed().endsWith("page https://sdk-api.localhost/page/one: The one page.\n"));
        assertTrue(host.find("button_forward").isEnabled());
        host.click("button_forward");
        assertTrue(Host.printed().endsWith("page https://sdk-api.localhost/page/two: The two page.\n"));
        assertFalse(host.find("button_forward").isEnabled());
    }

    @Test
    public void dialogsAndToastsShowWhatTheEngineSends() throws Exception {
        start();
        engine("EvtHelper.showDialog", "Title", "Message");
        host.click("Ok");
        // showMessageBox takes the body before the title, the reverse of showDialog's
        // title-then-message order.
        engine("EvtHelper.showMessageBox", "Box body", "Box title", "true");
        assertTrue(host.shows("Box body") && host.shows("Box title"));
        host.click("OK");
        engine("EvtHelper.showToast", "A toast", "false");
        assertEquals("A toast", ShadowToast.getTextOfLatestToast());
        engine("EvtHelper.capiOnApkVersionError");
        assertTrue(host.shows("This version of the game is too old. Please update it to the latest version."));
        engine("EvtHelper.capiShowDebugConfirm");
        host.click("确定");
        // The debug confirm reports back with a call that has no arguments.
        assertTrue(heard("nativeNotifyDebugConfirmResult()"));
    }

    @Test
    public void deviceAndAppInfoReachTheEngine() throws Exception {
        start();
        engine("EvtHelper.capiReqInitAndroidPaths");
        // The paths are initialised by a request that is answered through the engine, before
        // getAndroidPaths reads them.
        assertTrue(heard("nativeNotifyInitedAndroidPaths()"));
        String paths = (String) engine("EvtHelper.getAndroidPaths");
        // The paths come as newline-separated text, with Security as the last line.
        assertTrue(paths, paths.contains(app().getFilesDir().getPath()) && paths.endsWith("\nSecurity\n"));
        assertEquals("com.tg.jsxwtw.gp", engine("EvtHelper.getPackageName"));
        assertEquals("config.ini", engine("EvtHelper.capiGetConfigIni"));
        engine("EvtHelper.capiRequestInitDeviceUUID", "0");
        assertTrue(heard("nativeNotifyDeviceUUID(a1b2c3d4e5f60718)"));
        engine("EvtHelper.setClipboardText", "copied");
        assertEquals("copied", engine("EvtHelper.getClipboardText"));
        engine("EvtHelper.capiStartNotchScreenMonitor");
        // The six values are left, right, top, bottom and two reserved ones, in the order of
        // EngineStandIn's method; all are 0 here.
        assertTrue(heard("nativeNotifySafeAreaInsets(0, 0, 0, 0, 0, 0)"));
    }

    @Test
    public void batteryNetworkAndOrientationChangesReachTheEngine() throws Exception {
        start();
        assertTrue(heard("nativeBatteryPowerChanged2(0.8, 2)"));
        // 30 of a scale of 100 gives the level 0.3. With no other extras sent, the second value
        // drops to 0.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 100));
        host.settle(100);
        assertTrue(heard("nativeBatteryPowerChanged2(0.3, 0)"));
        engine("EvtHelper.capiStartNetworkMonitor");
        assertTrue(EngineStandIn.received.stream().anyMatch(l -> l.startsWith("nativeNetworkStateChanged(")));
        engine("EvtHelper.startOrientationSensor", "1");
        SensorManager sensors = app().getSystemService(SensorManager.class);
        // Sends one reading per sensor type, accelerometer then magnetic field, each to the
        // listeners of that sensor.
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensors.getDefaultSensor(type);
            float[] values = type == Sensor.TYPE_ACCELEROMETER ? new float[]{0, 0, 9.8f} : new float[]{0, 20, -40};
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
        }
        assertTrue(EngineStandIn.received.stream().anyMatch(l -> l.startsWith("nativeSetOrientationSensorValues(")));
        engine("EvtHelper.stopOrientationSensor");
        // Stopping unregisters every listener the shell had on the SensorManager.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void pickedImagePathGoesToTheEngine() throws Exception {
        start();
        engine("EvtHelper.startSelectFromGallery");
        host.answer(String.valueOf(android.app.Activity.RESULT_OK), "file:///sdcard/DCIM/pic.png");
        assertEquals(List.of(List.of("/sdcard/DCIM/pic.png")), EngineStandIn.messages(7));
    }

    @Test
    public void speechGivesTheRecognizedTextOrTheError() throws Exception {
        start();
        engine("EvtAudioToText.capiInit", "appid", "en_us", app().getCacheDir().getPath(), "false");
        // The recognised text is set through this system property. It is cleared in finally, so
        // later recordings get no text.
        System.setProperty("stub.speech.text", "hello world");
        try {
            engine("EvtAudioToText.capiStartRecord", "3", "16000", "2000");
            engine("EvtAudioToText.capiStopRecord", "3");
        } finally {
            System.clearProperty("stub.speech.text");
        }
        // Message 2001 carries the record id 3 and the text.
        assertEquals(List.of(List.of(3, "hello world")), EngineStandIn.messages(2001));
        engine("EvtAudioToText.capiStartRecord", "4", "16000", "2000");
        engine("EvtAudioToText.capiCancel", "4");
        engine("EvtAudioToText.capiStartRecord", "5", "16000", "2000");
        engine("EvtAudioToText.capiStopRecord", "5");
        // A cancelled record (4) posts nothing. A stop with no text posts only 2002 with its id 5.
        assertEquals(List.of(List.of(5)), EngineStandIn.messages(2002));
    }

    @Test
    public void restartSchedulesTheLauncherAndKillSelfServiceRelaunches() throws Exception {
        start();
        engine("EvtHelper.restartApplication");
        AlarmManager alarms = app().getSystemService(AlarmManager.class);
        // Reads the PendingIntent of the next scheduled alarm and the intent saved in it.
        Intent relaunch = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("com.ralravel.xgame.LauncherActivity", relaunch.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        Intent start = new Intent(app(), KillSelfService.class).putExtra("Delayed", 100L).putExtra("PackageName", app().getPackageName());
        org.robolectric.Robolectric.buildService(KillSelfService.class, start).create().startCommand(0, 1);
        // 300 ms is longer than the 100 ms delay passed to the service.
        host.settle(300);
        // split gives one more part than there are inner matches, so 3 parts mean the launcher
        // start line was printed twice.
        assertEquals(3, Host.printed().split("activity: com.ralravel.xgame.LauncherActivity starts").length);
    }

    @Test
    public void httpsRequestReadsALocalServerAndPinsTheShippedCertificate() throws Exception {
        start();
        String body = new String((byte[]) engine("EvtHelper.httpsRequest", "https://sdk-api.localhost/sdk/v1/active/s", "false"), "UTF-8");
        assertTrue(body, body.startsWith("{\"errcode\":0"));
        // An http URL gives null rather than a body.
        assertNull(engine("EvtHelper.httpsRequest", "http://sdk-api.localhost/sdk/v1/active/s", "false"));
        // pinned to lin.cer: the server's certificate, which it signed, answers; another one is refused
        String pinned = new String((byte[]) engine("EvtHelper.httpsRequest", "https://sdk-api.localhost/sdk/v1/active/s", "true"), "UTF-8");
        assertTrue(pinned, pinned.startsWith("{\"errcode\":0"));
        // A second server with a freshly made certificate for 127.0.0.1. It is not the shipped
        // one, so the pinned request must return null.
        HttpsServer other = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HeldCertificate held = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        other.setHttpsConfigurator(new HttpsConfigurator(new HandshakeCertificates.Builder().heldCertificate(held).build().sslContext()));
        other.createContext("/", exchange -> {
            // Length -1 sends the headers with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        other.start();
        try {
            assertNull(engine("EvtHelper.httpsRequest", "https://127.0.0.1:" + other.getAddress().getPort() + "/", "true"));
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void hashesAndModularInverseOfGivenInput() throws Exception {
        start();
        // CRC64 of the usual check input, and a running checksum continued from an earlier result
        assertEquals(2022335784590936745L, engine("Crc64.checksum", "123456789"));
        // Passing an earlier result continues the sum, so "12345" then "6789" equals "123456789"
        // in one go.
        assertEquals(Crc64.checksum("123456789"), Crc64.checksum("6789", Crc64.checksum("12345")));
        assertEquals(-1L, Crc64.checksum(""));
        File file = new File(app().getFilesDir(), "abc.txt");
        Files.write(file.toPath(), "abc".getBytes("UTF-8"));
        // The MD5 of "abc" comes back as uppercase hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", engine("FileHasher.getFileMd5", file.getPath()));
        // 3 * r = 1 mod 2^255 - 19
        int[] r = new int[8];
        // Numbers are eight 32-bit words, least significant first. -19 as an unsigned word is 2^32
        // - 19, and with 0x7fffffff on top the first array is 2^255 - 19. The second array is 3.
        app.crypto.math.ModularInverse.modInverse(new int[]{-19, -1, -1, -1, -1, -1, -1, 0x7fffffff}, new int[]{3, 0, 0, 0, 0, 0, 0, 0}, r);
        java.math.BigInteger p = java.math.BigInteger.ONE.shiftLeft(255).subtract(java.math.BigInteger.valueOf(19));
        java.math.BigInteger inverse = java.math.BigInteger.ZERO;
        // Rebuilds r from r[7] down to r[0]. The 0xffffffffL mask reads each word as unsigned, so
        // a negative int cannot sign-extend into the higher bits.
        for (int i = 7; i >= 0; i--) inverse = inverse.shiftLeft(32).or(java.math.BigInteger.valueOf(r[i] & 0xffffffffL));
        assertEquals(java.math.BigInteger.ONE, inverse.multiply(java.math.BigInteger.valueOf(3)).mod(p));
    }
}
