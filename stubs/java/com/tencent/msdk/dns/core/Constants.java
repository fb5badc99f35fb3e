// Stand-in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns), which is not served here:
// the shared constants that DnsResult uses.
package com.tencent.msdk.dns.core;

public final class Constants {
    /** The answer with no addresses. */
    public static final String[] EMPTY_IPS = new String[0];
}
