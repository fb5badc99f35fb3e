/*
 * Shares to the Instagram app through `IntentShare`, fixing its name and package.
 */
package com.sq.hwsocial.platform.share;

public class InstagramShare extends IntentShare {
    private static final String INSTAGRAM = "instagram";
    private static final String PKG_INSTAGRAM = "com.instagram.android";

    public InstagramShare() {
        super(INSTAGRAM, PKG_INSTAGRAM);
    }
}
