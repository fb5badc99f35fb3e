/*
 * The platform server stand-in's order and pay endpoints (see PlatformServer): age config and
 * recharge limit, order create and confirm, store verify and search, product list, Play Points
 * order, popups. Each answer is computed from the orders and accounts Store keeps.
 * Settings: stub.server.age (true: pays go through the age check), stub.server.popups (true:
 * popups on login, role entry and order), stub.server.payWay (choose, store or web: the order's pay
 * way flags).
 */
package host.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;

import host.server.PlatformServer.Call;
import host.server.PlatformServer.Refusal;
import host.server.Store.Account;
import host.server.Store.Order;

class OrderEndpoints {
    /** The monthly amount an under-age account may pay. */
    static final double MINOR_LIMIT = 50;
    private final Store store;
    private final Endpoints.Routes routes;
    private final String base;

    OrderEndpoints(PlatformServer server, Endpoints.Routes routes) {
        this.store = server.store;
        this.routes = routes;
        this.base = "https://sdk-api." + server.host;
    }

    private Order order(String moid) throws Refusal {
        Order o = store.orders.get(moid);
        if (o == null) throw new Refusal(30001, "No such order");
        return o;
    }

    private static int age(String birthday) {
        if (birthday.length() < 4) return 0;
        return java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4));
    }

    private JSONArray popups(String text) {
        JSONArray list = new JSONArray();
        if (Boolean.getBoolean("stub.server.popups")) {
            try {
                list.put(new JSONObject().put("popup_type", 2).put("popup_content", text));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    void register() {
        routes.on("platform/config/age", c -> new JSONObject()
                .put("is_show", Boolean.getBoolean("stub.server.age"))
                .put("recharge_tips_url", base + "/page/recharge_tips")
                .put("record_birth_url", base + "/page/record_birth")
                .put("current_country_code", "US")
                .put("country_list", PlatformServer.array(
                        new JSONObject().put("country_code", "US").put("country_name", "United States").put("adult_age", 18),
                        new JSONObject().put("country_code", "KR").put("country_name", "Korea").put("adult_age", 19))));
        routes.on("userfiles/recharge", c -> {
            Account a = store.current(c);
            int age = age(a.birthday);
            return new JSONObject().put("age", age).put("is_bind", !a.birthday.isEmpty())
                    .put("is_limit", !a.birthday.isEmpty() && age < 18 && a.recharged >= MINOR_LIMIT)
                    .put("recharged_num", String.valueOf(Math.round(a.recharged)));
        });
        routes.on("order/create", c -> {
            Account a = store.current(c);
            double money = Double.parseDouble(c.param("dmoney").isEmpty() ? "0" : c.param("dmoney"));
            if (money <= 0) throw new Refusal(30002, "Invalid amount");
            if (c.param("product_id").isEmpty()) throw new Refusal(30003, "No product");
            Order o = store.order(a.uid, new LinkedHashMap<>(c.params));
            String payWay = System.getProperty("stub.server.payWay", "choose");
            return new JSONObject().put("moid", o.id)
                    .put("game_product", new JSONObject().put("money", money).put("curreny", "USD"))
                    .put("ps", new JSONObject().put("toggle", !payWay.equals("store")).put("gp_disable", payWay.equals("web"))
                            .put("url", base + "/page/pay?moid=" + o.id));
        });
        routes.on("order/confirm", c -> {
            if (c.param("moid").isEmpty()) throw new Refusal(30004, "No order id");
            Order o = order(c.param("moid"));
            if (o.uid != store.current(c).uid) throw new Refusal(30005, "The order belongs to another account");
            o.state = "confirmed:" + c.param("pway");
            o.uuid = store.hex(8);
            return new JSONObject().put("pay_channel_product_id", "store_" + o.params.get("product_id")).put("uuid", o.uuid);
        });
        routes.on("order/google_points_order_create", c -> {
            Account a = store.current(c);
            Order o = store.order(a.uid, new LinkedHashMap<>(c.params));
            o.params.put("product_id", c.param("pay_product_id"));
            o.uuid = store.hex(8);
            return new JSONObject().put("pay_channel_product_id", c.param("pay_product_id")).put("uuid", o.uuid);
        });
        routes.on("order/verify/googlepay", c -> {
            Order o = null;
            for (Order each : store.orders.values()) if (c.param("uuid").equals(each.uuid)) o = each;
            if (o == null) throw new Refusal(30006, "No such order");
            JSONObject verify = new JSONObject(c.param("verify"));
            if (verify.optString("token").isEmpty()) throw new Refusal(30007, "No purchase token");
            boolean first = !"paid".equals(o.state);
            o.state = "paid";
            o.token = verify.optString("token");
            Account a = store.byUid.get(o.uid);
            if (first && a != null) a.recharged += Double.parseDouble(o.params.getOrDefault("dmoney", "0"));
            return new JSONObject().put("first_deal", first);
        });
        routes.on("order/search", c -> {
            String token = new JSONObject(c.param("verify")).optString("token");
            for (Order o : store.orders.values()) {
                if (token.equals(o.token)) {
                    return new JSONObject().put("uuid", o.uuid);
                }
            }
            throw new Refusal(30008, "No order for this purchase");
        });
        routes.on("order/pay_app_product/list", c -> {
            JSONArray list = new JSONArray();
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (Order o : store.orders.values()) seen.add(o.params.getOrDefault("product_id", ""));
            for (String id : seen) {
                if (!id.isEmpty()) list.put(new JSONObject().put("pay_product_id", "store_" + id).put("game_product_id", id));
            }
            return new JSONObject().put("pay_app_product_list", list);
        });
        routes.on("popups/active", c -> new JSONObject().put("popups", popups("Welcome to the game")));
        routes.on("popups/login", c -> new JSONObject().put("popups",
                popups(("register".equals(c.param("action_type")) ? "Welcome, " : "Welcome back, ") + store.current(c).uname)));
        routes.on("popups/enter", c -> new JSONObject().put("popups", popups("Hello, " + c.param("drname"))));
        routes.on("popups/order", c -> new JSONObject().put("popups", popups("Order " + c.param("moid") + " "
                + ("1".equals(c.param("operate_type")) ? "paid" : c.param("operate_type").isEmpty() ? "created" : "not paid"))));
    }
}
