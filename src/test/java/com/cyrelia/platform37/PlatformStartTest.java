package com.cyrelia.platform37;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.cyrelia.common.data.disk.DevManager;
import com.cyrelia.common.data.parser.MultiConfigParser;
import com.cyrelia.common.database.provider.SdkStatisticProvider;
import com.cyrelia.common.exception.BuglessAction;
import com.cyrelia.common.exception.BuglessActionType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import host.EngineStandIn;
import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/** The SDK's init jobs from the program's start, against the platform server stand-in. */
public class PlatformStartTest extends HostSetup {
    /**
     * Not final, because restart puts a new Host here.
     */
    private Host host = new Host();
    private final PlatformServer server = PlatformServer.get();



    private Object engine(String call) throws Exception {
        return host.engine(call, Collections.emptyList());
    }

    private int received(String path) {
        // Counts exact path matches while holding the server's monitor, as PayRun's helpers do.
        synchronized (server) {
            return Collections.frequency(server.received, path);
        }
    }

    private boolean initReported(int code) {
        // Matches the whole message, so state 0 and state 1 are told apart.
        return ShadowLog.getLogsForTag("xgame-log").stream().anyMatch(l -> l.msg.equals("--->SDK init state " + code));
    }

    /** First run: agreement, accept, init result, device id, events, statistics, crash report; then later starts, one with a newer agreement. */
    @Test
    public void firstRunAcceptsLaterStartSkipsTheAgreementAndANewerOneIsSignedAgain() throws Exception {
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Each byte goes both to the real console and to seen, so the sdk_init event printed to
        // standard output can be searched later. The finally block puts the console back.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                seen.write(b);
            }
        }, true));
        String dev;
        try {
            // Uploads counted before the start, so the wait below needs a new one.
            int uploads = received("/api/v1/event/batch_report");
            host.start();
            host.waitFor(() -> host.shows("Accept"));
            // Before Accept, statistics rows are already stored and the SDK does not report final
            // init.
            assertTrue("events wait in SQLite before activation", SdkStatisticProvider.getInstance().count() > 0);
            assertEquals(false, engine("EvtHelper.capiIsInitPSDKFinal"));
            host.click("Accept");
            // the upload work's first run comes 5 minutes after activation
            org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
            host.waitFor(() -> received("/api/v1/event/batch_report") > uploads);
            host.settle(500);
            // After the answered upload, the local statistics table is empty.
            assertEquals("rows deleted once the upload is answered code 0", 0, SdkStatisticProvider.getInstance().count());
            assertTrue(initReported(0));
            assertEquals(true, engine("EvtHelper.capiIsInitPSDKFinal"));
            assertEquals(true, engine("PlatformSDKNativeInterface.isInitSuccessed"));
            assertEquals(1001, engine("PlatformSDKNativeInterface.getGid"));

            dev = DevManager.getDev();
            // The device id is 32 lowercase hex characters, and the server logged a "privacy:"
            // event with it.
            assertTrue(dev, dev.matches("[0-9a-f]{32}"));
            assertTrue(server.store.events.contains("privacy:" + dev));
            assertTrue(seen.toString().contains("\"#event_name\":\"sdk_init\""));

            int crashes = received("/api/bugless/");
            // A caught exception report must reach the server's bugless endpoint.
            BuglessAction.reportCatchException(new IllegalStateException("probe"), "probe", BuglessActionType.DEV_CATCH);
            host.waitFor(() -> received("/api/bugless/") > crashes);
            // the crash reports can be turned off in the settings with "false" as well as "0"
            java.util.Properties settings = new java.util.Properties();
            settings.setProperty("buglessEnable", "false");
            // reflectBean reads the properties into the settings bean, and "false" turns
            // buglessEnable off.
            assertFalse(new MultiConfigParser().reflectBean(settings).buglessEnable);
        } finally {
            System.setOut(console);
        }

        // Counts and output mark are taken before restarting. The later start must activate again
        // without the agreement dialog and keep the same device id.
        int inits = received("/sdk/v1/active/m");
        int mark = Host.printed().length();
        restart();
        host.waitFor(() -> initReported(0));
        assertTrue(received("/sdk/v1/active/m") > inits);
        assertFalse(Host.printed().substring(mark).contains("FirstLoginAgreementDialog"));
        assertEquals("the device id persists", dev, DevManager.getDev());

        // the server names a newer agreement: the next start asks to sign it again, without a decline
        System.setProperty("stub.server.protocolVersion", "2");
        try {
            restart();
            host.waitFor(() -> host.shows("Updated Terms of Service"));
            assertFalse(host.shows("Decline"));
            host.click("Accept");
            // Accepting records "2\taccept\t2" for this device on the server.
            host.waitFor(() -> initReported(0) && "2\taccept\t2".equals(server.store.agreements.get(dev)));
        } finally {
            System.clearProperty("stub.server.protocolVersion");
        }
    }

    /** Ends every activity and starts the program again, as a later start of the app. */
    private void restart() throws Exception {
        // Logs are cleared first, so initReported checks only the new start.
        ShadowLog.clear();
        host = host.restart();
    }

    @Test
    public void rejectingTheAgreementFailsInit() throws Exception {
        // Declining shows an OK dialog, prints the failure, logs state 1 and leaves
        // isInitSuccessed false.
        host.start();
        host.waitFor(() -> host.shows("Decline"));
        host.click("Decline");
        host.waitFor(() -> host.shows("OK"));
        assertTrue(Host.printed().contains("Platform initialization failed"));
        assertTrue(initReported(1));
        assertEquals(false, engine("PlatformSDKNativeInterface.isInitSuccessed"));
    }

    @Test
    public void forcedUpdateHolds() throws Exception {
        // The property is cleared once the dialog shows; the checks after it run on that dialog.
        // "Update now" opens Google Play, yet the dialog stays and neither the agreement nor final
        // init follows.
        System.setProperty("stub.server.upgrade", "force");
        try {
            host.start();
            host.waitFor(() -> host.shows("Update now"));
        } finally {
            System.clearProperty("stub.server.upgrade");
        }
        host.click("Update now");
        host.settle(1000);
        assertTrue(Host.printed().contains("play.google.com"));
        assertTrue("the dialog stays", host.shows("Update now"));
        assertFalse(host.shows("Accept"));
        assertEquals(false, engine("EvtHelper.capiIsInitPSDKFinal"));
    }

    @Test
    public void optionalUpdateCanBeIgnoredAndLoginGivesTheGameItsAccount() throws Exception {
        // "Later" dismisses the optional update. After the agreement and init, a guest login sends
        // message 1000 with the uid first and the token second, and the server maps that token to
        // that uid.
        System.setProperty("stub.server.upgrade", "optional");
        try {
            host.start();
            host.waitFor(() -> host.shows("Later"));
        } finally {
            System.clearProperty("stub.server.upgrade");
        }
        host.click("Later");
        host.waitFor(() -> host.shows("Accept"));
        host.click("Accept");
        host.waitFor(() -> initReported(0));

        engine("PlatformSDKNativeInterface.login");
        host.waitFor(() -> host.shows("Guest"));
        host.click("Guest");
        host.waitFor(() -> !EngineStandIn.messages(1000).isEmpty());
        List<Object> login = EngineStandIn.messages(1000).get(0);
        assertEquals(Long.valueOf(String.valueOf(login.get(0))), server.store.tokens.get(String.valueOf(login.get(1))));
    }
}
