/*
 * Holds one DNS lookup answer: client IP, resolved addresses and TTL. The package-level
 * constructor validates its inputs and keeps only addresses of the requested family, while a
 * private constructor builds the shared empty results with no checks.
 */
package com.tencent.msdk.dns.core.rest.share.result;

import android.text.TextUtils;

import com.tencent.msdk.dns.common.util.CommonUtils;
import com.tencent.msdk.dns.common.util.IpValidator;
import com.tencent.msdk.dns.core.Constants;

public final class DnsResult {

    public static final DnsResult EMPTY_RESULT = new DnsResult(
            "0",
            Constants.EMPTY_IPS,
            0);

    public static final DnsResult EMPTY_RESULT_ALT = new DnsResult(
            "0",
            Constants.EMPTY_IPS,
            0);

    public final String   clientIp;
    public final String[] ips;
    public final int      ttl;

    /**
     * Empty clientIp or ips throw before filtering, but ips is filtered before the TTL check, so
     * the caller's array may already be rewritten when a bad TTL throws. If every address is
     * rejected, ips becomes Constants.EMPTY_IPS instead of throwing.
     */
    DnsResult(int ipType, String clientIp, String[] ips, int ttl){
        // Any type other than 2 is treated as type 1
        ipType = 2 != ipType ? 1 : ipType;
        if (TextUtils.isEmpty(clientIp)){
            throw new IllegalArgumentException("clientIp".concat(" can not be empty"));
        }
        if (CommonUtils.isEmpty(ips)){
            throw new IllegalArgumentException("ips".concat(" can not be empty"));
        }
        ips = filterIps(ipType, ips);
        if (isInvalidTtl(ttl)){
            throw new IllegalArgumentException("ttl".concat(" is invalid"));
        }

        this.clientIp = clientIp;
        this.ips = ips;
        this.ttl = ttl;
    }

    // Marks invalid entries with "0" in place, then copies the remaining ones into a compact array
    private static String[] filterIps(int ipType, String[] ips){
        final int totalCount = ips.length;
        // Starts at full length and drops by one per rejected entry; the continue statements skip
        // that decrement for valid ones.
        int availCount = totalCount;
        for (int i = 0; i < totalCount; ++i) {
            String ip = ips[i];
            if (2 == ipType) {
                if (!IpValidator.isIpv6(ip)) {
                    ips[i] = "0";
                } else {
                    continue;
                }
            } else {
                if (!IpValidator.isIpv4(ip)) {
                    ips[i] = "0";
                } else {
                    continue;
                }
            }
            --availCount;
        }
        // The input array itself is returned when nothing was rejected.
        if (availCount == totalCount) {
            return ips;
        } else if (availCount <= 0) {
            return Constants.EMPTY_IPS;
        }
        String[] tIps = new String[availCount];
        for (int i = totalCount - 1, j = availCount - 1; i >= 0 && j >= 0; --i) {
            String ip = ips[i];
            if (!"0".equals(ip)) {
                tIps[j] = ip;
                --j;
            }
        }
        return tIps;
    }

    /**
     * Skips validation, which lets the empty constants use clientIp "0" and ttl 0.
     */
    private DnsResult(String clientIp, String[] ips, int ttl){
        this.clientIp = clientIp;
        this.ips = ips;
        this.ttl = ttl;
    }

    /**
     * Zero counts as valid; only negative values are rejected.
     */
    public static boolean isInvalidTtl(int ttl) {
        return ttl < 0;
    }
}
