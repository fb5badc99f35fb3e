// Stand-in for the Xiaomi in-app payments pay way (that store's billing SDK and service are not on
// this machine). It answers unpaid: pay fails as unsupported, checkOrder finds nothing to restore.
package com.cyrelia.iap.xiaomi;

import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.FakePayWay;

public class XiaomiPayWay extends FakePayWay {
    public XiaomiPayWay() {
        super(PayType.XIAOMI);
    }
}
