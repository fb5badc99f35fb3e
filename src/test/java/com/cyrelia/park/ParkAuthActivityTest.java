package com.cyrelia.park;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.cyrelia.iap.PayRun;

import host.Host;
import host.HostSetup;

public class ParkAuthActivityTest extends HostSetup {

    @Test
    public void cashierLinkOpensTheAuthDialogAndThePageForTheUser() throws Exception {
        PayRun run = new PayRun().start().login();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getPackageName() + "://cashier?url="
                + Uri.encode("https://cashier.example/auth"))).setClassName(app, ParkAuthActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        run.host.settle(500);
        assertTrue(Host.printed().contains("dialog " + com.cyrelia.park.dialog.CashierAuthDialog.class.getName() + " opens"));
        run.host.click("park_cashier_auth_confirm_btn");
        assertTrue(Host.printed().matches("(?s).*intent: [^\\n]* https://cashier.example/auth\\?[^\\n]*&uid=" + run.account.uid + "&.*"));
    }
}
