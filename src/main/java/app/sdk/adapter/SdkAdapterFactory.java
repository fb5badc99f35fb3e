/*
 * Returns a new SdkCallbackAdapter on each call to create.
 */
package app.sdk.adapter;

import org.teltevo.lib.PlatformSdkCallback;

/**
 * SDK 回调适配器工厂
 */
public class SdkAdapterFactory {
    public static PlatformSdkCallback create() {
        return new SdkCallbackAdapter();
    }
}
