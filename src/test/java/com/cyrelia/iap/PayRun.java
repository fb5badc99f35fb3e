package com.cyrelia.iap;

import java.util.ArrayList;
import java.util.List;

import host.EngineStandIn;
import host.Host;
import host.server.PlatformServer;
import host.server.Store;

/** The program started, a guest logged in, and the game's pay call: the steps the pay tests share. */
public class PayRun {
    public final Host host = new Host();
    public Store.Account account;

    public PayRun start() throws Exception {
        host.start();
        host.click("Accept");
        host.settle(1000);
        return this;
    }

    public PayRun login() throws Exception {
        host.engine("PlatformSDKNativeInterface.login", List.of());
        host.click("Guest");
        host.settle(1500);
        String uid = String.valueOf(EngineStandIn.messages(1000).get(0).get(0));
        account = PlatformServer.get().store.byUid.get(Long.parseLong(uid));
        return this;
    }

    public void enterRole() throws Exception {
        host.engine("PlatformSDKNativeInterface.roleReport", List.of("type=2", "zoneId=1", "roleLevel=10", "zoneName=S1", "roleName=Hero", "roleId=7"));
    }

    /** The game's pay call for gem60 at the given price; first lets 2 s pass, as the SDK takes one pay in 2 s. */
    public void pay(String money) throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        host.engine("PlatformSDKNativeInterface.pay", new ArrayList<>(List.of("product_id=gem60", "subject=Gems", "product_desc=60 gems",
                "money=" + money, "order_no=o" + System.nanoTime(), "roleId=7", "roleName=Hero", "sid=1", "serverName=S1", "roleLevel=10")));
        host.settle(500);
    }

    public int count(int message) {
        return EngineStandIn.messages(message).size();
    }

    /** The server requests to path since the mark. */
    public static long requests(int mark, String path) {
        List<String> all = PlatformServer.get().received;
        synchronized (PlatformServer.get()) {
            return all.subList(mark, all.size()).stream().filter(p -> p.endsWith(path)).count();
        }
    }

    public static int mark() {
        synchronized (PlatformServer.get()) {
            return PlatformServer.get().received.size();
        }
    }
}
