/*
 * What the platform server stand-in keeps in memory: accounts, their binds, codes sent, orders.
 * With -Dhost.data (the console) the accounts, with every change a request makes to them, are
 * also kept in <host.data>/server-accounts, and what each device confirmed of the agreement in
 * <host.data>/server-agreements, so a next start knows them, as the real server would.
 */
package host.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    public static class Account {
        public final long uid;
        public String uname;
        public String hashedPwd;
        public boolean guest;
        public String phone = "";
        public String email = "";
        /** yyyy-MM-dd once bound, for the pay age check. */
        public String birthday = "";
        /** Checked on the ID check page (id_auth_web_url). */
        public boolean authed;
        public double recharged;
        /** Third-party accounts by login type (google, facebook, line, huawei, pgs). */
        public final Map<String, String> binds = new LinkedHashMap<>();

        Account(long uid, String uname, String hashedPwd, boolean guest) {
            this.uid = uid;
            this.uname = uname;
            this.hashedPwd = hashedPwd;
            this.guest = guest;
        }
    }

    public final Map<String, Account> byName = new LinkedHashMap<>();
    public final Map<Long, Account> byUid = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new LinkedHashMap<>();
    /** The code last sent to each phone or e-mail. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public int statistics;
    /** What each device (by its dev) confirmed of the agreement: version, accept or decline, dialog type. */
    public final Map<String, String> agreements = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 100001;
    private final java.io.File kept = System.getProperty("host.data") == null ? null
            : new java.io.File(System.getProperty("host.data"), "server-accounts");
    private final java.io.File keptAgreements = kept == null ? null : new java.io.File(kept.getParentFile(), "server-agreements");

    Store() {
        try {
            if (kept != null && kept.exists()) {
                JSONObject all = new JSONObject(java.nio.file.Files.readString(kept.toPath()));
                JSONArray accounts = all.getJSONArray("accounts");
                for (int i = 0; i < accounts.length(); i++) {
                    JSONObject o = accounts.getJSONObject(i);
                    nextUid = o.getLong("uid");
                    Account a = create(o.getString("uname"), o.getString("hashedPwd"), o.getBoolean("guest"));
                    a.phone = o.getString("phone");
                    a.email = o.getString("email");
                    a.birthday = o.getString("birthday");
                    a.authed = o.getBoolean("authed");
                    a.recharged = o.getDouble("recharged");
                    JSONObject binds = o.getJSONObject("binds");
                    for (java.util.Iterator<String> t = binds.keys(); t.hasNext(); ) {
                        String type = t.next();
                        a.binds.put(type, binds.getString(type));
                    }
                }
                nextUid = all.getLong("nextUid");
            }
            if (keptAgreements != null && keptAgreements.exists()) {
                for (String line : java.nio.file.Files.readAllLines(keptAgreements.toPath())) {
                    agreements.put(line.substring(0, line.indexOf('\t')), line.substring(line.indexOf('\t') + 1));
                }
            }
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the accounts to host.data's file, when there is one (after each request). */
    public synchronized void save() {
        if (kept == null) return;
        try {
            JSONArray accounts = new JSONArray();
            for (Account a : byUid.values()) {
                accounts.put(new JSONObject().put("uid", a.uid).put("uname", a.uname).put("hashedPwd", a.hashedPwd)
                        .put("guest", a.guest).put("phone", a.phone).put("email", a.email).put("birthday", a.birthday)
                        .put("authed", a.authed).put("recharged", a.recharged).put("binds", new JSONObject(a.binds)));
            }
            kept.getParentFile().mkdirs();
            java.nio.file.Files.writeString(kept.toPath(), new JSONObject().put("nextUid", nextUid).put("accounts", accounts).toString());
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps what a device confirmed of the agreement (in host.data's file, when there is one). */
    public synchronized void confirm(String dev, int version, boolean accept, String type) {
        agreements.put(dev, version + "\t" + (accept ? "accept" : "decline") + "\t" + type);
        PlatformServer.out("server: device " + dev + (accept ? " accepted" : " declined") + " agreement version " + version + " (dialog type " + type + ")");
        if (keptAgreements == null) return;
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> a : agreements.entrySet()) s.append(a.getKey()).append('\t').append(a.getValue()).append('\n');
        try {
            keptAgreements.getParentFile().mkdirs();
            java.nio.file.Files.writeString(keptAgreements.toPath(), s);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the device's last confirmation accepted an agreement version older than the given one. */
    public synchronized boolean acceptedOlder(String dev, int version) {
        String[] a = agreements.getOrDefault(dev, "0\tdecline").split("\t");
        return "accept".equals(a[1]) && Integer.parseInt(a[0]) < version;
    }

    public static class Order {
        public final String id;
        public final long uid;
        public final Map<String, String> params;
        public String state = "created";
        public String uuid;
        /** The store's purchase token, once verified. */
        public String token;

        Order(String id, long uid, Map<String, String> params) {
            this.id = id;
            this.uid = uid;
            this.params = params;
        }
    }

    public synchronized Account create(String uname, String hashedPwd, boolean guest) {
        Account a = new Account(nextUid++, uname, hashedPwd, guest);
        byName.put(uname.toLowerCase(), a);
        byUid.put(a.uid, a);
        return a;
    }

    /** Deletes the account: its name is free again and its sessions end. */
    public synchronized void delete(Account a) {
        byName.remove(a.uname.toLowerCase());
        byUid.remove(a.uid);
        tokens.values().removeIf(uid -> uid == a.uid);
    }

    public synchronized Account named(String uname) {
        return byName.get(uname.toLowerCase());
    }

    public synchronized String token(Account a) {
        String t = hex(16);
        tokens.put(t, a.uid);
        return t;
    }

    /** The account a bearer token stands for, or null. */
    public synchronized Account of(String token) {
        Long uid = tokens.get(token);
        return uid == null ? null : byUid.get(uid);
    }

    /** The account the request's bearer token stands for; a 401 without one. */
    public Account current(PlatformServer.Call c) throws PlatformServer.Refusal {
        Account a = of(c.token());
        if (a == null) throw new PlatformServer.Refusal(401, "Please log in again");
        return a;
    }

    public synchronized long uidOf(String token) {
        Account a = of(token);
        return a == null ? 0 : a.uid;
    }

    public synchronized Account boundTo(String type, String id) {
        for (Account a : byUid.values()) if (id.equals(a.binds.get(type))) return a;
        return null;
    }

    public synchronized Account withContact(String contact) {
        for (Account a : byUid.values()) if (contact.equalsIgnoreCase(a.phone) || contact.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    public synchronized String code(String to) {
        String c = String.valueOf(100000 + random.nextInt(900000));
        codes.put(to, c);
        return c;
    }

    public synchronized Order order(long uid, Map<String, String> params) {
        Order o = new Order("SO" + System.currentTimeMillis() + random.nextInt(1000), uid, params);
        orders.put(o.id, o);
        return o;
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
