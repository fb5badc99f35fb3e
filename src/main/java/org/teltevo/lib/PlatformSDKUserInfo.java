package org.teltevo.lib;

/**
 * The account that a login or account switch produced, posted to the engine as uid and token.
 */
public class PlatformSDKUserInfo {
    public String uid;
    public String token;
}
