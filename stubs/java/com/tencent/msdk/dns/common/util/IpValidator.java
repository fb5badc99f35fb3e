// Stand-in for the Tencent HTTPDNS SDK (com.tencent.msdk.dns), which is not served here:
// the address-literal checks that DnsResult uses. Neither does a name lookup.
package com.tencent.msdk.dns.common.util;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.regex.Pattern;

public final class IpValidator {
    private static final Pattern IPV4 =
            Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    public static boolean isIpv4(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    /** A literal with a colon is parsed as IPv6 and never looked up. */
    public static boolean isIpv6(String ip) {
        if (ip == null || ip.indexOf(':') < 0) {
            return false;
        }
        try {
            return InetAddress.getByName(ip) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }
}
