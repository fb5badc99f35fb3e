/*
 * The platform server stand-in's account endpoints (see PlatformServer): register, login, guest,
 * third-party login and binds, Play Games, passwords, phone and e-mail binds with codes.
 * A third-party token is "stub-<type>:<account>", as the sign-in stand-ins make it.
 * Setting stub.server.banned: account names (comma-separated) whose login is refused as banned (801).
 * Pages: the account deletion page (/accdel/acc) and the ID check page (/page/auth), each with a
 * link that does the job for the account of the page's token.
 */
package host.server;

import org.json.JSONArray;
import org.json.JSONObject;

import host.server.PlatformServer.Call;
import host.server.PlatformServer.Refusal;
import host.server.Store.Account;

class UserEndpoints {
    /** bind_type values for a phone and an e-mail, as the login code sends them. */
    static final int PHONE = 1, EMAIL = 2;
    static final String LIST = "list", TYPE = "bind_type", MSG = "bind_msg", STATUS = "bind_status";

    private final PlatformServer server;
    private final Store store;
    private final Endpoints.Routes routes;
    private final String base;

    UserEndpoints(PlatformServer server, Endpoints.Routes routes) {
        this.server = server;
        this.store = server.store;
        this.routes = routes;
        this.base = "https://sdk-api." + server.host;
    }

    /** The third-party account a sign-in stand-in's token names, checked against the login type. */
    private static String thirdParty(String type, String token) throws Refusal {
        type = type.toLowerCase();
        String prefix = "stub-" + type.toLowerCase() + ":";
        if (!token.startsWith(prefix) || token.length() == prefix.length()) {
            throw new Refusal(20101, "Invalid " + type + " token");
        }
        return token.substring(prefix.length());
    }

    private JSONObject session(Account a) throws Exception {
        return new JSONObject().put("uid", String.valueOf(a.uid)).put("uname", a.uname).put("token", store.token(a));
    }

    private void code(Call c, String to) throws Refusal {
        String sent = store.codes.get(to);
        if (sent == null || !sent.equals(c.param("verify_code"))) throw new Refusal(20201, "Wrong verification code");
    }

    private void account(Call c) throws Refusal {
        String uname = c.param("uname");
        String pwd = c.param("hashed_password");
        if (uname.isEmpty() || pwd.isEmpty()) throw new Refusal(20001, "Account and password are required");
    }

    void register() {
        routes.on("user/register", c -> {
            account(c);
            if (store.named(c.param("uname")) != null) throw new Refusal(20002, "This account already exists");
            return session(store.create(c.param("uname"), c.param("hashed_password"), false));
        });
        routes.on("user/guest/register", c -> {
            String pwd = store.hex(4);
            String hashed = PlatformServer.md5(pwd);
            Account a = store.create("guest" + store.hex(3), hashed, true);
            return session(a).put("upwd", pwd).put("hashed_password", hashed);
        });
        routes.on("user/login", c -> {
            account(c);
            Account a = store.named(c.param("uname"));
            if (a == null || !a.hashedPwd.equals(c.param("hashed_password"))) {
                throw new Refusal(20003, "Wrong account or password");
            }
            // stub.server.banned names banned accounts (comma-separated); the server answers 8xx
            if (java.util.Arrays.asList(System.getProperty("stub.server.banned", "").split(",")).contains(a.uname)) {
                throw new Refusal(801, "This account is banned");
            }
            return session(a).put("is_first_login", false).put("guest_limit", a.guest ? 1 : 0);
        });
        routes.on("user/guest/oauth/login", c -> {
            String type = c.param("login_type");
            String id = thirdParty(type, c.param("access_token"));
            Account a = store.boundTo(type, id);
            boolean first = a == null;
            if (first) {
                a = store.create(type + "_" + id, "", false);
                a.binds.put(type, id);
            }
            return session(a).put("uid", a.uid).put("is_first_login", first).put("status", 1)
                    .put("should_refresh_token", false)
                    .put("oauth", new JSONObject().put("nickname", id).put("avatar", ""));
        });
        routes.on("user/bind", c -> {
            Account a = store.current(c);
            String type = c.param("login_type");
            String id = thirdParty(type, c.param("access_token"));
            Account other = store.boundTo(type, id);
            if (other != null && other != a) throw new Refusal(20102, "This account is bound to another user");
            a.binds.put(type, id);
            return null;
        });
        routes.on("user/bind/delete", c -> {
            Account a = store.current(c);
            if (a.binds.remove(c.param("login_type")) == null) throw new Refusal(20103, "Not bound");
            return null;
        });
        routes.on("user/bind/list", c -> {
            Account a = store.current(c);
            JSONArray list = new JSONArray();
            for (java.util.Map.Entry<String, String> b : a.binds.entrySet()) list.put(new JSONObject().put("login_type", b.getKey()).put("nickname", b.getValue()));
            return new JSONObject().put("total", list.length()).put("list", list);
        });
        routes.on("user/pgs/login", c -> {
            String id = thirdParty("pgs", c.param("auth_code"));
            Account a = store.boundTo("pgs", id);
            if (a == null) return new JSONObject().put("should_login", true);
            return session(a).put("login_type", a.guest ? "guest" : "standard").put("should_login", false)
                    .put("guest_limit", a.guest ? 1 : 0);
        });
        routes.on("user/pgs/check_bind", c -> {
            Account a = store.current(c);
            Account bound = store.boundTo("pgs", thirdParty("pgs", c.param("auth_code")));
            return new JSONObject().put("is_bind", bound != null).put("is_self", bound == a);
        });
        routes.on("user/pgs/bind", c -> {
            Account a = store.current(c);
            String id = thirdParty("pgs", c.param("auth_code"));
            boolean first = !a.binds.containsKey("pgs");
            a.binds.put("pgs", id);
            return new JSONObject().put("is_first_bind", first);
        });
        routes.on("user/password/reset", c -> {
            Account a = store.current(c);
            if (!a.hashedPwd.equals(c.param("cur_pwd"))) throw new Refusal(20004, "The current password is wrong");
            a.hashedPwd = c.param("new_pwd");
            return new JSONObject().put("token", store.token(a));
        });
        routes.on("user/guest/complete_info", c -> {
            Account a = store.current(c);
            account(c);
            if (!a.guest) throw new Refusal(20005, "Only a guest account can be completed");
            if (store.named(c.param("uname")) != null) throw new Refusal(20002, "This account already exists");
            store.byName.remove(a.uname.toLowerCase());
            a.uname = c.param("uname");
            a.hashedPwd = c.param("hashed_password");
            a.guest = false;
            store.byName.put(a.uname.toLowerCase(), a);
            return new JSONObject().put("token", store.token(a));
        });
        routes.on("platform/config/phone", c -> new JSONObject().put("default_phone_code", "+1")
                .put("default_locale_desc", "United States")
                .put(LIST, Boolean.getBoolean("stub.server.noPhoneAreas") ? new JSONArray() : PlatformServer.array(
                        new JSONObject().put("phone_code", "+1").put("locale_desc", "United States"),
                        new JSONObject().put("phone_code", "+44").put("locale_desc", "United Kingdom"),
                        new JSONObject().put("phone_code", "+82").put("locale_desc", "Korea"))));
        routes.on("user/safetyBind/send", c -> {
            String to = c.param(MSG);
            if (to.isEmpty()) throw new Refusal(20202, "Enter a phone number or e-mail");
            PlatformServer.out("server: code " + store.code(to) + " sent to " + to);
            return null;
        });
        routes.on("user/safetyBind/verify", c -> {
            code(c, c.param(MSG));
            return null;
        });
        routes.on("user/safetyBind/bind", c -> {
            Account a = store.current(c);
            code(c, c.param(MSG));
            if (Integer.parseInt(c.param(TYPE)) == EMAIL) a.email = c.param(MSG);
            else a.phone = c.param(MSG);
            store.codes.remove(c.param(MSG));
            return null;
        });
        routes.on("user/safetyBind/list", c -> contacts(store.current(c)));
        // An account has passed the age check once its birthday is bound or the ID check page confirmed it.
        routes.on("user/anti_addiction/is_user_authed", c -> new JSONObject()
                .put("is_authed", !store.current(c).birthday.isEmpty() || store.current(c).authed).put("id_auth_web_url", base + "/page/auth"));
        page("/page/auth", "Confirm your ID to play.", "Confirm");
        server.route("/page/auth/confirm", (PlatformServer.Raw) c -> {
            Account a = store.of(c.param("token"));
            if (a == null) return html("Please log in again.");
            a.authed = true;
            return html("Your ID is checked.<script>Tools.infoCollectionConfirm('{\"code\":1}')</script>");
        });
        page("/accdel/acc", "Delete this account? This can't be undone.", "Delete");
        server.route("/accdel/acc/confirm", (PlatformServer.Raw) c -> {
            Account a = store.of(c.param("token"));
            if (a != null) {
                store.delete(a);
                PlatformServer.out("server: account " + a.uname + " deleted");
            }
            return html("The account is deleted. <a href=\"deleteaccount://finish\">OK</a>");
        });
        routes.on("userfiles/age/bind", c -> {
            Account a = store.current(c);
            a.birthday = c.param("birthday");
            if (a.birthday.isEmpty()) throw new Refusal(20301, "Enter your birthday");
            return null;
        });
        routes.on("user/account/safetyBind/list", c -> {
            Account a = store.named(c.param("uname"));
            if (a == null) throw new Refusal(20006, "This account does not exist");
            return contacts(a);
        });
        routes.on("user/safetyBind/password/reset", c -> {
            String to = c.param(MSG);
            code(c, to);
            Account a = store.withContact(to);
            if (a == null) throw new Refusal(20006, "No account is bound to " + to);
            a.hashedPwd = c.param("new_pwd");
            store.codes.remove(to);
            return new JSONObject().put("token", store.token(a));
        });
    }

    private static String html(String body) {
        return "<html><body>" + body + "</body></html>";
    }

    /** A page for the account of its token, whose link (words) goes to path/confirm with that token. */
    private void page(String path, String text, String words) {
        server.route(path, (PlatformServer.Raw) c -> store.of(c.param("token")) == null ? html("Please log in again.")
                : html(text + " <a href=\"" + path + "/confirm?token=" + c.param("token") + "\">" + words + "</a>"));
    }

    /** The account's bound phone and e-mail. */
    private static JSONObject contacts(Account a) throws Exception {
        JSONArray list = new JSONArray();
        if (!a.phone.isEmpty()) list.put(new JSONObject().put(TYPE, PHONE).put(MSG, a.phone).put(STATUS, 1));
        if (!a.email.isEmpty()) list.put(new JSONObject().put(TYPE, EMAIL).put(MSG, a.email).put(STATUS, 1));
        return new JSONObject().put("total", list.length()).put(LIST, list);
    }
}
