package org.teltevo.lib;

/**
 * An item share request from the native engine (message 106), passed to the platform SDK as is.
 */
public class PlatformSDKItemShare {
}
