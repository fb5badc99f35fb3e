package com.cyrelia.common.constants;

/**
 * SDK error codes: one range of 1000 per domain (0 init, 1 login, 2 share), so code(1, 101) is
 * 1101.
 */
public class SqErrorCode {

    private static final int DOMAIN_SIZE = 1000;

    public static int code(int domain, int code) {
        return domain * DOMAIN_SIZE + code;
    }
}
