package com.cyrelia.platform.business.net;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqRequest;

/**
 * Platform requests of the init flow.
 */
public class PlatformHttp {

    /**
     * The first-run agreement.
     */
    public static final int PRIVACY_TYPE_FIRST = 1;

    public static void confirmPrivacy(boolean accept) {
        confirmPrivacy(accept, PRIVACY_TYPE_FIRST);
    }

    /**
     * Tells the server whether the user accepted the agreement; type 1 is the first-run dialog, 2
     * the re-sign one. Nobody waits for the answer.
     */
    public static void confirmPrivacy(boolean accept, int type) {
        SqLogUtil.i("【Privacy】协议确认, accept=" + accept + ", type=" + type);
        SqRequest.of(UrlSqPlatform.URL_PRIVACY_CONFIRM)
                .addParam("accept_agreement", accept)
                .addParam("type", type)
                .post(null, Void.class);
    }
}
