/*
 * The platform server stand-in's endpoints (see PlatformServer): each answer is computed from the
 * request and from what Store keeps.
 */
package host.server;

import org.json.JSONArray;
import org.json.JSONObject;

import host.server.PlatformServer.Call;
import host.server.PlatformServer.Refusal;

class Endpoints {
    private final PlatformServer server;
    private final Store store;
    private final String base;

    Endpoints(PlatformServer server) {
        this.server = server;
        this.store = server.store;
        this.base = "https://sdk-api." + server.host;
    }

    /** The signature SignInterceptor puts on a request: SHA-256 of the MD5 of its fields and the app key. */
    static String requestSign(Call c) {
        String source = c.path + c.headers.getOrDefault("pid", "") + c.headers.getOrDefault("gid", "")
                + c.token() + c.body + PlatformServer.APP_KEY;
        return PlatformServer.hex("SHA-256", PlatformServer.md5(source));
    }

    private void on(String path, PlatformServer.Handler h) {
        server.route("/sdk/v1/" + path, h);
    }

    void register() {
        init();
        new UserEndpoints(server, this::on).register();
        new OrderEndpoints(server, this::on).register();
    }

    interface Routes {
        void on(String path, PlatformServer.Handler h);
    }

    private void init() {
        on("active/m", c -> {
            JSONObject data = new JSONObject();
            JSONObject api = new JSONObject();
            api.put("report", new JSONObject().put("statistics",
                    new JSONObject().put("batch_report_url", base + "/api/v1/event/batch_report")));
            data.put("api", api);
            JSONObject game = new JSONObject();
            game.put("style_config", new JSONObject()
                    .put("login_style", new JSONObject().put("enable", true).put("feature", 1)
                            .put("type", PlatformServer.array("standard", "guest", "google", "facebook", "line", "huawei")))
                    .put("account_style", new JSONObject()
                            .put("type", PlatformServer.array("reset", "phone", "mail", "customer", "terms", "cancel"))));
            game.put("pgs_switch", new JSONObject().put("enable", Boolean.getBoolean("stub.server.pgs")));
            game.put("cancel_config", new JSONObject().put("enable", true));
            game.put("floating_window_config", new JSONObject().put("enable", false));
            game.put("auto_login_config", new JSONObject().put("enable", Boolean.getBoolean("stub.server.autoLogin")));
            game.put("age_appropriate_config", new JSONObject().put("enable", true));
            game.put("naver_game_config", new JSONObject().put("enable", true));
            game.put("google_points_config", new JSONObject().put("enable", false).put("role_level", 0));
            game.put("game_push_protocol_config", new JSONObject().put("need_show", false).put("default_selected", true));
            game.put("touch_config", new JSONObject().put("enable", Boolean.getBoolean("stub.server.touch")));
            int priceUpdate = Integer.getInteger("stub.server.priceUpdate", 0);
            game.put("store_tier_config", new JSONObject().put("show_enable", true).put("cron_update_enable", priceUpdate > 0).put("cron_update_interval", priceUpdate));
            String upgrade = System.getProperty("stub.server.upgrade", "");
            if (!upgrade.isEmpty()) {
                game.put("upgrade_config", new JSONObject().put("title", "New version")
                        .put("desc", "A new version of the game is out.")
                        .put("type", "force".equals(upgrade) ? 1 : 2).put("version", "999.0")
                        .put("url", "https://play.google.com/store/apps/details?id=com.tg.jsxwtw.gp"));
            }
            String auth = System.getProperty("stub.server.antiAddiction", "");
            if (!auth.isEmpty()) {
                game.put("anti_addiction_config", new JSONObject().put("id_auth_enable", true)
                        .put("bind_phone_enable", Boolean.getBoolean("stub.server.bindPhone")).put("id_auth_type", auth));
            }
            data.put("game", game);
            return data;
        });
        // The agreement's version is the run setting stub.server.protocolVersion (default 1): a
        // device that accepted an older one is asked to sign again.
        on("active/s", c -> new JSONObject()
                .put("api", new JSONObject().put("user", new JSONObject()
                        .put("agreement_url", base + "/page/agreement")
                        .put("privacy_url", base + "/page/privacy")
                        .put("contact_url", base + "/page/contact")))
                .put("announcement", new JSONObject().put("before_login", new JSONArray()).put("after_login", new JSONArray()))
                .put("protocol", new JSONObject().put("version", protocolVersion())
                        .put("need_resign", store.acceptedOlder(c.param("dev"), protocolVersion())).put("resign_url", "")));
        on("platform/config/age_appropriate", c -> new JSONObject().put("age_appropriate_config",
                new JSONObject().put("icon", base + "/page/age.png").put("desc", "Suitable for ages 12 and up")));
        on("userfiles/agreement/confirm_privacy", c -> {
            store.events.add("privacy:" + c.param("dev"));
            store.confirm(c.param("dev"), protocolVersion(), Boolean.parseBoolean(c.param("accept_agreement")), c.param("type"));
            return new JSONObject();
        });
        on("userfiles/agreement/confirm_push", c -> new JSONObject());
        on("report/event", c -> {
            store.events.add("report:" + c.param("event_type"));
            return new JSONObject();
        });
        // The game's own API: the answer names the api and echoes its data for the logged-in user.
        on("cp/api_forward", c -> new JSONObject().put("api_type", c.param("api_type"))
                .put("json_data", c.param("json_data")).put("uid", store.uidOf(c.token())).toString());
        on("activity/sharing", c -> {
            store.events.add("sharing:" + c.param("share_way") + ":" + c.param("act_id") + ":" + c.param("role_id"));
            return new JSONObject();
        });
        on("push/firebase/bind", c -> {
            store.events.add("push-token:" + c.param("token"));
            return new JSONObject();
        });
        server.route("/api/v1/event/batch_report", (PlatformServer.Raw) c -> {
            String events = c.param("ext_data");
            int n = events.startsWith("[") ? new JSONArray(events).length() : 0;
            store.statistics += n;
            for (int i = 0; i < n; i++) store.events.add("statistics:" + new JSONArray(events).getJSONObject(i).optString("event"));
            PlatformServer.out("server: statistics " + n + " events");
            return new JSONObject().put("code", 0).put("message", "ok").toString();
        });
        // The diagnostic assistant: with stub.server.logRetrieval=true the server wants one log
        // from each device (by its dev parameter) until that device has uploaded it.
        server.route("/api/log/retrieval", (PlatformServer.Raw) c -> new JSONObject().put("retrieve",
                Boolean.getBoolean("stub.server.logRetrieval") && !store.events.contains("log:" + c.param("dev"))).toString());
        server.route("/api/log/upload", (PlatformServer.Raw) c -> {
            store.events.add("log:" + c.param("dev"));
            PlatformServer.out("server: log from " + c.param("dev") + ": " + c.param("log").trim().replace('\n', ';'));
            return "{}";
        });
        // The age icon that platform/config/age_appropriate names: a solid square drawn here.
        server.route("/page/age.png", (PlatformServer.Raw) c -> {
            java.awt.image.BufferedImage icon = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = icon.getGraphics();
            g.setColor(new java.awt.Color(0x2E7D32));
            g.fillRect(0, 0, 48, 48);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(icon, "png", png);
            return png.toByteArray();
        });
        server.route("/api/bugless/", (PlatformServer.Raw) c -> {
            store.events.add("crash:" + c.body.length());
            return "{\"code\":0}";
        });
    }

    private static int protocolVersion() {
        return Integer.getInteger("stub.server.protocolVersion", 1);
    }

    static Refusal refuse(int code, String msg) {
        return new Refusal(code, msg);
    }
}
