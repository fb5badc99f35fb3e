/*
 * Opens the cashier deep link into ParkAuthActivity for a logged-in user. A URL on another host
 * must not open CashierAuthDialog. The SDK's pay host opens it, and confirming sends an intent for
 * that URL with the user's uid added.
 */
package com.cyrelia.park;

import static org.junit.Assert.assertFalse;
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

    /** The link's url gets the user's uid and token, so a link to another host is refused. */
    @Test
    public void cashierLinkOpensTheAuthDialogAndThePageForTheUser() throws Exception {
        PayRun run = new PayRun().start().login();
        // A foreign host opens no dialog.
        open(run, "https://cashier.example/auth");
        assertFalse(Host.printed().contains("CashierAuthDialog opens"));
        open(run, "https://pay.sdk-api.localhost/auth");
        assertTrue(Host.printed().contains("dialog " + com.cyrelia.park.dialog.CashierAuthDialog.class.getName() + " opens"));
        run.host.click("park_cashier_auth_confirm_btn");
        // On a single printed line, the intent must carry the pay URL with a query that includes
        // the account's uid.
        assertTrue(Host.printed().matches("(?s).*intent: [^\\n]* https://pay.sdk-api.localhost/auth\\?[^\\n]*&uid=" + run.account.uid + "&.*"));
        assertFalse(Host.printed().contains("https://cashier.example/auth?"));
    }

    /** Opens the cashier deep link with this url, as the system would. */
    private static void open(PayRun run, String url) {
        Application app = RuntimeEnvironment.getApplication();
        // The link's scheme is the app's package name and its host is "cashier". The target URL is
        // encoded into the url parameter.
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getPackageName() + "://cashier?url="
                + Uri.encode(url))).setClassName(app, ParkAuthActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        run.host.settle(500);
    }
}
