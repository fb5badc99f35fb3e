// Stand-in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns), which is not served here:
// the array check that DnsResult uses.
package com.tencent.msdk.dns.common.util;

public final class CommonUtils {
    public static boolean isEmpty(String[] values) {
        return values == null || values.length == 0;
    }
}
