/*
 * With server popups turned on, login, role entry and an order each open an SqCommonInfoDialog
 * with the server's text, which names the account, the role or the order. Back closes each dialog
 * before the next step, and the property is cleared in finally.
 */
package com.cyrelia.popup;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cyrelia.iap.PayRun;

import host.Host;
import host.HostSetup;

public class SqPopupManagerTest extends HostSetup {

    @Test
    public void serverPopupsOnLoginRoleEntryAndOrder() throws Exception {
        System.setProperty("stub.server.popups", "true");
        try {
            PayRun run = new PayRun().start().login();
            assertTrue(Host.printed().contains("SqCommonInfoDialog opens: Welcome, " + run.account.uname));
            run.host.back();
            run.enterRole();
            assertTrue(Host.printed().contains("SqCommonInfoDialog opens: Hello, Hero"));
            run.host.back();
            run.pay("0.99");
            assertTrue(Host.printed().matches("(?s).*SqCommonInfoDialog opens: Order \\S+ created.*"));
        } finally {
            System.clearProperty("stub.server.popups");
        }
    }
}
