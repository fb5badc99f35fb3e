package com.privoza.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.cyrelia.common.user.UserInfoManager;
import com.cyrelia.common.util.SqFileUtil;
import com.privoza.login.data.AccountHistoryBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import host.EngineStandIn;
import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/** The login jobs from the program's start (engine login call, account screens), against the server stand-in. */
public class LoginJobsTest extends HostSetup {
    private Host host = new Host();
    private final PlatformServer server = PlatformServer.get();



    private int count(String path) {
        synchronized (server) {
            return Collections.frequency(server.received, "/sdk/v1/" + path);
        }
    }

    /** The payload of the engine message id once there are n of them. */
    private List<Object> message(int id, int n) {
        host.waitFor(() -> EngineStandIn.messages(id).size() >= n);
        return EngineStandIn.messages(id).get(n - 1);
    }

    private static String unique(String prefix) {
        return prefix + System.nanoTime() % 1_000_000_000L;
    }

    /** Quits and starts again on the same storage, then the engine's login call. */
    private void restart() throws Exception {
        host = host.restart();
        host.engine("PlatformSDKNativeInterface.login", List.of());
    }

    private void account(String name, String pwd) {
        host.type("page_switch_et_account", name);
        host.type("page_switch_et_pwd", pwd);
        host.settle(3000); // the button takes no second press within 3 s
        host.click("page_switch_tv_login");
        host.settle(500);
    }

    private String guest() throws Exception {
        host.click("Guest");
        return (String) message(1000, 1).get(0);
    }

    /** Register, refusals before any request, remembered account, wrong password, login again, auto login next start, remembered accounts deleted. */
    @Test
    public void registerLogInAgainAndAutoLoginOnTheNextStart() throws Exception {
        host.startAndLogin();
        host.click("Account");
        host.click("page_switch_tv_reg");
        String name = unique("Pl");
        int registers = count("user/register");
        account("", "");
        account("pl", "abc12345");
        account(name, "abc");
        assertEquals(registers, count("user/register"));
        for (String refusal : List.of("Please enter the account", "The account must be 6 to 18 characters", "The password must be 6 to 18 characters")) {
            assertTrue(refusal, Host.printed().contains(refusal));
        }
        account(name, "abc12345");
        List<Object> in = message(1000, 1);
        String uid = (String) in.get(0);
        assertEquals(uid, String.valueOf(server.store.named(name).uid));
        assertNotNull(server.store.of((String) in.get(1)));

        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.click("Account");
        host.click("page_switch_iv_account_history");
        assertEquals(name, ((TextView) host.find("tv_account")).getText().toString());
        host.click("tv_account");
        assertEquals("abc12345", ((TextView) host.find("page_switch_et_pwd")).getText().toString());
        account(name, "abc99999");
        assertTrue(Host.printed().contains("Wrong account or password"));
        account("", "abc12345");
        assertTrue(Host.printed().contains("opens: Enter your account"));
        account(name, "");
        assertTrue(Host.printed().contains("opens: Enter your password"));
        // the name in other case: register and login both hash the lowercased name
        account(name.toUpperCase(), "abc12345");
        assertEquals(uid, message(1002, 1).get(0));

        restart();
        host.waitFor(() -> host.shows("tv_account_change"));
        assertTrue(Host.printed().contains("Logging in as ID " + uid));
        assertEquals(uid, message(1000, 2).get(0));

        // deleting every remembered account leaves none to load
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.click("Account");
        host.click("page_switch_iv_account_history");
        while (host.shows("iv_delete")) host.click("iv_delete");
        host.settle(500);
        assertEquals(0, AccountHistoryBean.load().size());
    }

    /** An account history written under another version of its class is deleted, and the account page opens. */
    @Test
    public void staleAccountHistoryIsDeleted() throws Exception {
        host.startAndLogin();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new AccountHistoryBean());
        }
        byte[] stale = bytes.toByteArray();
        // the class's serialVersionUID follows the stream header and the class name
        stale[8 + AccountHistoryBean.class.getName().length() + 7] ^= 1;
        File file = new File(SqFileUtil.getDiskCacheDir(RuntimeEnvironment.getApplication()), "37_account_history");
        Files.write(file.toPath(), stale);
        host.click("Account");
        assertTrue(host.shows("page_switch_et_account"));
        assertFalse(file.exists());
    }

    /** Guest login, also from the banner's change-account button: the first guest login registers, the next logs the same guest in. */
    @Test
    public void guestRegistersOnceThenLogsInTheSameGuest() throws Exception {
        host.startAndLogin();
        int registers = count("user/guest/register");
        String uid = guest();
        assertEquals(registers, count("user/guest/register") - 1);
        restart();
        host.waitFor(() -> host.shows("tv_account_change"));
        host.click("tv_account_change");
        int logins = count("user/login");
        assertEquals(uid, guest());
        assertEquals(logins + 1, count("user/login"));
        assertEquals(registers + 1, count("user/guest/register"));
    }

    /** The first login's choice with no last user: the server's auto-login switch gives a silent guest login, no chooser. */
    @Test
    public void autoLoginSwitchLogsAGuestInSilently() throws Exception {
        System.setProperty("stub.server.autoLogin", "true");
        try {
            host.startAndLogin();
            assertNotNull(server.store.of((String) message(1000, 1).get(1)));
            assertFalse(Host.printed().contains("FirstLoginDialog"));
        } finally {
            System.clearProperty("stub.server.autoLogin");
        }
    }

    /** The account centre's tabs, closing (1000), switching, customer service, logout (5). */
    @Test
    public void accountCentre() throws Exception {
        host.startAndLogin();
        String uid = guest();
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.click("OK");
        for (String tab : List.of("Account", "Switch", "Customer service", "More")) assertTrue(tab, host.shows(tab));
        host.click("page_change_iv_close");
        assertEquals(List.of(1000, "切换账号失败"), message(1003, 1));

        host.sdk("manageAccount", List.of());
        assertEquals(uid, ((TextView) host.find("page_connect_tv_id")).getText().toString());
        host.click("page_connect_iv_close");
        assertEquals(List.of(1000, "登陆失败"), message(1001, 1));

        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.click("OK");
        host.click("Guest");
        assertEquals(uid, message(1002, 1).get(0));

        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.click("OK");
        host.click("More");
        host.click("bind_email");
        host.click("Account");
        host.back(); // on a tab's own page back closes the centre
        assertFalse(host.shows("tabview_fragment_container"));

        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.click("OK");
        host.click("Customer service");
        assertTrue(Host.printed().contains("CustomerWebActivity starts"));
        host.back();
        host.click("More");
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(seen, true));
            host.click("Delete account");
        } finally {
            System.setOut(out);
        }
        // the page's address carries the token, its report only the base address
        List<String> shows = seen.toString().lines().filter(l -> l.contains("sdk_webview_show")).collect(java.util.stream.Collectors.toList());
        assertTrue(shows.size() == 1 && shows.get(0).contains("accdel") && !shows.get(0).contains("token="));
        WebView page = (WebView) host.find("full_web");
        // closed, then opened again before the closed page is gone: the new page still reports
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "deleteaccount://close");
        host.click("Delete account");
        page = (WebView) host.find("full_web");
        // the deletion page ends by loading deleteaccount://finish
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "deleteaccount://finish");
        host.settle(500);
        assertFalse(UserInfoManager.getInstance().isLogin());
        assertFalse(host.shows("tabview_fragment_container"));
    }

    /** After an auto login, a 401 answer logs the last user in again; a banned account (8xx) gets ExitGameDialog. */
    @Test
    public void reloginOn401AndBannedAccount() throws Exception {
        host.startAndLogin();
        String uid = guest();
        restart();
        message(1000, 2);
        synchronized (server.store) {
            server.store.tokens.clear();
        }
        int logins = count("user/login");
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        host.waitFor(() -> count("user/login") > logins);
        List<Object> again = message(1002, 1);
        assertEquals(uid, again.get(0));
        assertNotNull(server.store.of((String) again.get(1)));

        String name = server.store.of((String) again.get(1)).uname;
        System.setProperty("stub.server.banned", name);
        try {
            host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
            while (host.shows("OK")) host.click("OK");
            host.click("Guest");
            host.waitFor(() -> host.shows("page_exit_tv_sure"));
            assertEquals("This account is banned", ((TextView) host.find("page_exit_game_title")).getText().toString());
            assertEquals(1, EngineStandIn.messages(1002).size());
        } finally {
            System.clearProperty("stub.server.banned");
        }
    }

    /** The login events reach the statistics upload (DevLoginReporter) and the event reporters (LoginReporter). */
    @Test
    public void loginIsReported() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            host.startAndLogin();
            guest();
            host.quit(); // the app going to the background uploads what is stored
            host.waitFor(() -> server.store.events.contains("statistics:login_register_succ"));
        } finally {
            System.setOut(console);
        }
        assertTrue(server.store.events.contains("statistics:login_register_invoke"));
        assertTrue(seen.toString().contains("\"#event_name\":\"login_register_succ\""));
    }
}
