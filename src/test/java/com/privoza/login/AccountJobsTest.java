/*
 * Drives the account-management flows end to end through the Host driver. These flows are
 * registering or logging in as a guest, binding a phone or e-mail, resetting and changing
 * passwords, completing a guest into a named account, linking third-party sign-ins, and checking
 * codes and unbinds. Each test types into and clicks views by key, then checks three things: the
 * shared Store of PlatformServer, the request paths the server recorded, and the messages the
 * engine got through EngineStandIn by id (1000 for the login at start, 1002 for logins after the
 * switch call). System properties starting with "stub." steer the server and sign-ins for one test
 * and are cleared after each.
 */
package com.privoza.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrelia.common.base.LoginType;
import com.cyrelia.common.util.PreventRepeatedClick;
import com.privoza.login.base.IUnBindListener;
import com.privoza.login.base.PlatformConstants;
import com.privoza.login.self.VerificationCodeManager;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import host.EngineStandIn;
import host.Host;
import host.HostSetup;
import host.server.PlatformServer;
import host.server.Store;

/** The account-management jobs from the program's start, against the server and sign-in stand-ins. */
public class AccountJobsTest extends HostSetup {
    /**
     * Not final because completeGuestInfo replaces it with the Host returned by restart(), and
     * later helpers must then use the new one.
     */
    private Host host = new Host();
    /**
     * One store for the whole run, so accounts from earlier tests stay in it; the unique name
     * below keeps this test's account apart.
     */
    private final Store store = PlatformServer.get().store;
    /**
     * "acc" plus the last nine digits of nanoTime, e.g. nanoTime 12345678901234 gives
     * "acc678901234".
     */
    private final String name = "acc" + System.nanoTime() % 1_000_000_000L;

    /**
     * Some tests set stub.* properties without clearing them; removing every property with that
     * prefix here keeps a sign-in or server switch from reaching the next test.
     */
    @After
    public void clearSettings() {
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("stub.")).forEach(System::clearProperty);
    }



    /**
     * Throws ClassCastException if the view under that key is not a TextView.
     */
    private String text(String key) {
        return ((TextView) host.find(key)).getText().toString();
    }

    /** A click as a player makes it, some seconds after the last one (the pages drop repeated clicks). */
    private void click(String key) {
        // Clears PreventRepeatedClick first so this click isn't taken as a repeat of the previous
        // one, then waits 300 ms for the page to react.
        PreventRepeatedClick.clear();
        host.click(key);
        host.settle(300);
    }

    /**
     * Used on both the registration page and the login page, which share these field keys, so the
     * same helper registers or logs in depending on the page shown.
     */
    private void login(String pwd) {
        host.type("page_switch_et_account", name);
        host.type("page_switch_et_pwd", pwd);
        click("page_switch_tv_login");
    }

    /**
     * Registers this test's name with password "abc123", which later tests type as the old
     * password, and waits for the single 1000 message of that login.
     */
    private void register() throws Exception {
        host.startAndLogin();
        click("Account");
        click("page_switch_tv_reg");
        click("page_switch_cb_agreement");
        login("abc123");
        host.waitFor(() -> EngineStandIn.messages(1000).size() == 1);
    }

    private void guest() throws Exception {
        host.startAndLogin();
        click("Guest");
        host.waitFor(() -> EngineStandIn.messages(1000).size() == 1);
    }

    /** The account centre's login page, as the engine's switch call opens it. */
    private void switchToAccountLogin() throws Exception {
        // The engine's switch call followed by "Switch" and "Account" leaves the login page open
        // for login() to fill.
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        click("Switch");
        click("Account");
    }

    /**
     * Counts full paths, so received("user/login") counts "/sdk/v1/user/login"; the server object
     * is held locked while its received list is read.
     */
    private int received(String path) {
        synchronized (PlatformServer.get()) {
            return java.util.Collections.frequency(PlatformServer.get().received, "/sdk/v1/" + path);
        }
    }

    /**
     * Blocks until the server has stored a code for that exact address, e.g. "+1-12345678" or the
     * mail, so a code is never read before it is sent.
     */
    private String code(String to) {
        host.waitFor(() -> store.codes.containsKey(to));
        return store.codes.get(to);
    }

    /**
     * The first value of the first message with that id is the uid as a string, e.g. "1234" is
     * parsed to 1234L and looked up in byUid.
     */
    private Store.Account account(int uidMessage) {
        return store.byUid.get(Long.parseLong((String) EngineStandIn.messages(uidMessage).get(0).get(0)));
    }

    /** The area list from config phone (the built-in one when the server gives none), a wrong code refused, bound, then changed. */
    @Test
    public void bindAndChangePhone() throws Exception {
        register();
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        click("More");
        // Set before the bind page opens, so that page loads without server areas and must show
        // the built-in list, which has Japan.
        System.setProperty("stub.server.noPhoneAreas", "true");
        click("bind_phone");
        click("area_spinner");
        assertTrue(host.shows("日本 +81"));
        host.back();
        click("page_bindphone_iv_back");
        // Cleared before reopening so the list now comes from config: +1 preselected, the UK
        // present and Japan absent.
        System.clearProperty("stub.server.noPhoneAreas");
        click("bind_phone");
        assertEquals("+1", text("page_bindphone_areaCode"));
        click("area_spinner");
        assertTrue(host.shows("United Kingdom +44") && !host.shows("日本 +81"));
        host.back();
        // The phone is stored with its area prefix; substring(3) drops "+1-" so only the number is
        // typed and the page's +1 rebuilds the full value.
        String phone = "+1-" + System.nanoTime() % 100_000_000L;
        host.type("page_bindphone_et_phonenum", phone.substring(3));
        click("page_bindphone_sendMsg");
        // Picks a code sure to differ from the sent one: "111111" if the server sent "000000",
        // otherwise "000000".
        host.type("page_bindphone_et_verifynum", "000000".equals(code(phone)) ? "111111" : "000000");
        click("page_bindphone_tv_confirm");
        // A wrong code leaves the stored phone empty.
        assertEquals("", store.named(name).phone);
        host.type("page_bindphone_et_verifynum", code(phone));
        click("page_bindphone_tv_confirm");
        assertEquals(phone, store.named(name).phone);
        assertTrue(host.shows("Change phone"));

        // Removing the old code makes code(phone) below wait for the one sent when the change
        // starts, not reuse the bind code.
        store.codes.remove(phone);
        click("page_bindphone_tv_confirm");
        host.type("page_bindphone_split_edit", code(phone));
        // Appending a digit gives another number in the same +1 area.
        String next = phone + "9";
        host.type("page_bindphone_et_phonenum", next.substring(3));
        click("page_bindphone_sendMsg");
        host.type("page_bindphone_et_verifynum", code(next));
        click("page_bindphone_tv_confirm");
        assertEquals(next, store.named(name).phone);
    }

    /** An e-mail bound with the code the server sent. */
    @Test
    public void bindEmail() throws Exception {
        register();
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        click("More");
        click("bind_email");
        String mail = name + "@example.com";
        host.type("page_bindemail_et_emailbox", mail);
        click("page_bindemail_sendMsg");
        host.type("page_bindemail_et_verifynum", code(mail));
        click("page_bindemail_tv_confirm");
        assertEquals(mail, store.named(name).email);
        assertTrue(host.shows("Change e-mail"));
    }

    /** Account, its bound e-mail, empty code and new password refused, a wrong code refused, the right one sets the new password, which logs in. */
    @Test
    public void forgotPassword() throws Exception {
        register();
        String mail = name + "@example.com";
        // The e-mail is set straight in the store, so the reset can use it without a bind through
        // the pages.
        store.named(name).email = mail;
        switchToAccountLogin();
        click("page_switch_forget_pwd");
        host.type("page_forgetpwd_et_account", name);
        click("page_forgetpwd_tv_next");
        click("page_forgetpwd_tv_email");
        click("page_forgetpwd_sendMsg");
        // Neither code nor new password is filled yet, and the prompt asks for the code first.
        click("page_forgetpwd_tv_confirm");
        assertTrue(Host.printed().contains("opens: Enter the code"));
        host.type("page_forgetpwd_et_verifynum", "000000".equals(code(mail)) ? "111111" : "000000");
        click("page_forgetpwd_tv_confirm");
        // With a code typed but no password, the password prompt comes next, showing the order of
        // the checks.
        assertTrue(Host.printed().contains("opens: Enter a new password"));
        host.type("page_forgetpwd_et_new_pwd", "new789");
        String old = store.named(name).hashedPwd;
        // Counting reset requests first lets the test wait until the wrong-code request has
        // reached the server before checking that the hash is unchanged.
        int resets = received("user/safetyBind/password/reset");
        click("page_forgetpwd_tv_confirm");
        host.waitFor(() -> received("user/safetyBind/password/reset") > resets);
        assertEquals(old, store.named(name).hashedPwd);
        host.type("page_forgetpwd_et_verifynum", code(mail));
        click("page_forgetpwd_tv_confirm");
        host.waitFor(() -> host.shows("page_switch_et_account"));
        login("new789");
        host.waitFor(() -> EngineStandIn.messages(1002).size() == 1);
    }

    /** Change password from more services; the old one no longer logs in, the new one does. */
    @Test
    public void changePassword() throws Exception {
        register();
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        click("More");
        click("change_pwd");
        host.type("page_changepwd_et_pwd", "abc123");
        host.type("page_changepwd_et_new_pwd", "abc456");
        click("page_changepwd_tv_confirm");
        host.waitFor(() -> Host.printed().contains("Password changed"));
        click("Switch");
        click("Account");
        // The old password is expected to fail without a 1002 message, so the test waits for the
        // login request itself and then settles, instead of waiting for a message.
        int logins = received("user/login");
        login("abc123");
        host.waitFor(() -> received("user/login") > logins);
        host.settle(300);
        assertTrue(EngineStandIn.messages(1002).isEmpty());
        login("abc456");
        host.waitFor(() -> EngineStandIn.messages(1002).size() == 1);
    }

    /** A guest's second login prompts to link; the official account icon completes the guest, which the next start's auto login and a login by name log in. */
    @Test
    public void completeGuestInfo() throws Exception {
        guest();
        host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
        // Dismisses the first prompt; the second Guest login then shows the link prompt with
        // tourist_tv_continue.
        click("OK");
        click("Guest");
        host.waitFor(() -> host.shows("tourist_tv_continue"));
        ((ViewGroup) host.find("third_horizontal_layout")).getChildAt(0).performClick();
        host.settle(500);
        host.type("page_completeinfo_et_account", name);
        host.type("page_completeinfo_et_pwd", "abc123");
        click("page_completeinfo_tv_confirm");
        host.waitFor(() -> store.named(name) != null);
        // The guest's uid from the first 1000 message now belongs to a non-guest account.
        assertFalse(account(1000).guest);
        host = host.restart();
        host.engine("PlatformSDKNativeInterface.login", List.of());
        // After restart the engine's login call auto-logs in, which gives a second 1000 message
        // with the same uid as the first.
        host.waitFor(() -> EngineStandIn.messages(1000).size() == 2);
        assertEquals(EngineStandIn.messages(1000).get(0).get(0), EngineStandIn.messages(1000).get(1).get(0));
        switchToAccountLogin();
        login("abc123");
        host.waitFor(() -> EngineStandIn.messages(1002).size() == 2);
        // Index 1 is the second 1002 message; logging in by name reaches the uid the guest started
        // with.
        assertEquals(EngineStandIn.messages(1000).get(0).get(0), EngineStandIn.messages(1002).get(1).get(0));
    }

    /** Google, Facebook, LINE and Huawei linked through their sign-in stand-ins; the bind list shows each account. */
    @Test
    public void accountConnect() throws Exception {
        List<String> types = List.of("google", "facebook", "line", "huawei");
        // Each sign-in returns its type plus the name, e.g. "google" + name, so every bind shows a
        // distinct id.
        for (String t : types) System.setProperty("stub.signin." + t, t + name);
        guest();
        host.sdk("manageAccount", List.of());
        for (String t : types) {
            click("Link#2");
            host.waitFor(() -> host.shows(t + name));
        }
        // Compares in order google, facebook, line, huawei, so the binds map must iterate in the
        // order the links were made.
        assertEquals(List.of(types.stream().map(t -> t + name).toArray()), new ArrayList<>(account(1000).binds.values()));
    }

    /** A login with each third-party account; a known account logs in as itself. */
    @Test
    public void thirdPartyLogins() throws Exception {
        List<String> buttons = List.of("Google", "Facebook", "LINE", "Huawei");
        // All four sign-ins return the same id, so each type gets its own bind for that id.
        for (String b : buttons) System.setProperty("stub.signin." + b.toLowerCase(), name);
        host.startAndLogin();
        click("Google");
        host.waitFor(() -> EngineStandIn.messages(1000).size() == 1);
        for (String b : buttons) {
            host.engine("PlatformSDKNativeInterface.swichLogin", List.of());
            click(b);
        }
        host.waitFor(() -> EngineStandIn.messages(1002).size() == 4);
        for (String b : buttons) assertTrue(store.boundTo(b.toLowerCase(), name) != null);
        // The first switch login, by Google, reaches the uid created by the Google login at start.
        assertEquals(EngineStandIn.messages(1000).get(0).get(0), EngineStandIn.messages(1002).get(0).get(0));
    }

    /** PGS: with the server's switch on, a guest gets the player bound, and the next auto login goes by Play Games. */
    @Test
    public void pgsLoginOnAutoLogin() throws Exception {
        System.setProperty("stub.server.pgs", "true");
        System.setProperty("stub.signin.pgs", name);
        guest();
        host.waitFor(() -> store.boundTo("pgs", name) != null);
        int pgs = received("user/pgs/login");
        host.engine("PlatformSDKNativeInterface.login", List.of());
        host.waitFor(() -> EngineStandIn.messages(1000).size() == 2);
        // Exactly one more Play Games login request, made by the auto login after the engine call.
        assertEquals(pgs + 1, received("user/pgs/login"));
        assertEquals(EngineStandIn.messages(1000).get(0).get(0), EngineStandIn.messages(1000).get(1).get(0));
    }

    /** After login, bind a phone, then the age check: an adult birthday is bound and the dialog closes. */
    @Test
    public void phoneAndAgeVerificationAfterLogin() throws Exception {
        System.setProperty("stub.server.antiAddiction", "MINOREMAILAUTH");
        System.setProperty("stub.server.bindPhone", "true");
        guest();
        host.waitFor(() -> host.shows("layout_verify_phone_number_edt"));
        String phone = "+1-" + System.nanoTime() % 100_000_000L;
        host.type("layout_verify_phone_number_edt", phone.substring(3));
        click("layout_verify_phone_send_btn");
        host.type("layout_verify_phone_code_edt", code(phone));
        click("layout_verify_phone_confirm_btn");
        host.waitFor(() -> host.shows("age_verification_birthday_input"));
        assertEquals(phone, account(1000).phone);
        click("age_verification_birthday_input");
        // Confirms the birthday dialog through its button1, which the test expects to give an
        // adult birthday.
        click("button1");
        click("age_verification_next_btn");
        host.waitFor(() -> !account(1000).birthday.isEmpty());
        assertFalse(host.shows("age_verification_next_btn"));
    }

    /** A code verifies only the address it was sent to, and only as sent. */
    @Test
    public void codeVerification() throws Exception {
        guest();
        String mail = name + "@example.com";
        List<String> results = new ArrayList<>();
        VerificationCodeManager codes = new VerificationCodeManager();
        VerificationCodeManager.VerificationCodeCallback record = new VerificationCodeManager.VerificationCodeCallback() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFail(String message) {
                results.add(message);
            }
        };
        int email = PlatformConstants.SafetyBind.BINDTYPE_EMAIL;
        codes.sendCode(PlatformConstants.SafetyBind.SCENE_BIND, email, mail, record);
        String sent = code(mail);
        // Three tries in order: the real code for another address, a wrong code for the right
        // address, then the real code for the right address.
        for (String[] to : new String[][]{{"other" + mail, sent}, {mail, sent.equals("000000") ? "111111" : "000000"}, {mail, sent}}) {
            // Waiting for each answer before the next call keeps the results in call order; the
            // first "ok" in the expected list is the send.
            int n = results.size();
            codes.verifyCode(email, to[0], to[1], record);
            host.waitFor(() -> results.size() > n);
        }
        assertEquals(List.of("ok", "Wrong verification code", "Wrong verification code", "ok"), results);
    }

    /** Binds: a third-party account bound to another user is refused; unbinding frees it, and a second unbind fails. */
    @Test
    public void bindAndUnbindState() throws Exception {
        System.setProperty("stub.signin.google", name);
        // Another account already holds this Google id, so the guest's bind must be refused.
        store.create("other" + name, "", false).binds.put("google", name);
        guest();
        host.sdk("manageAccount", List.of());
        int binds = received("user/bind");
        click("Link#2");
        host.waitFor(() -> received("user/bind") > binds);
        host.settle(300);
        assertNull(account(1000).binds.get("google"));
        // Clearing the other account's binds frees the id, and the same Link click then succeeds.
        store.boundTo("google", name).binds.clear();
        click("Link#2");
        host.waitFor(() -> name.equals(account(1000).binds.get("google")));

        List<String> results = new ArrayList<>();
        IUnBindListener record = new IUnBindListener() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFail(String msg) {
                results.add(msg);
            }
        };
        SqLoginManager.getInstance().unBind(LoginType.GOOGLE, record);
        host.waitFor(() -> results.size() == 1);
        SqLoginManager.getInstance().unBind(LoginType.GOOGLE, record);
        host.waitFor(() -> results.size() == 2);
        // The first unbind succeeds, and the second finds nothing to remove.
        assertEquals(List.of("ok", "Not bound"), results);
        assertTrue(account(1000).binds.isEmpty());
    }

    /** A sign-in the player cancels: no login and no bind reach the server. */
    @Test
    public void cancelledSignIn() throws Exception {
        // Counted before start, and no stub.signin.google is set in this test; the Google click is
        // expected to end as a cancel, with the chooser still shown and no request sent.
        int calls = received("user/guest/oauth/login") + received("user/bind");
        host.startAndLogin();
        click("Google");
        host.settle(500);
        assertTrue(host.shows("first_login_buttonLayout"));
        assertTrue(EngineStandIn.messages(1000).isEmpty());
        click("Guest");
        host.waitFor(() -> EngineStandIn.messages(1000).size() == 1);
        host.sdk("manageAccount", List.of());
        click("Link#2");
        host.settle(500);
        assertTrue(account(1000).binds.isEmpty());
        assertEquals(calls, received("user/guest/oauth/login") + received("user/bind"));
    }
}
