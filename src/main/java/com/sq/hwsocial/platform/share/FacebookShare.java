/*
 * Shares to the Facebook app by forwarding its name and package to `IntentShare`.
 */
package com.sq.hwsocial.platform.share;

public class FacebookShare extends IntentShare {
    private static final String FACEBOOK = "facebook";
    private static final String PKG_FACEBOOK = "com.facebook.katana";

    public FacebookShare() {
        super(FACEBOOK, PKG_FACEBOOK);
    }
}
