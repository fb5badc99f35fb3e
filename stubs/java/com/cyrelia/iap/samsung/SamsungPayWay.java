// Stand-in for the Samsung in-app purchase pay way (that store's billing SDK and service are not
// on this machine). It answers unpaid: pay fails as unsupported, checkOrder finds nothing to
// restore.
package com.cyrelia.iap.samsung;

import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.FakePayWay;

public class SamsungPayWay extends FakePayWay {
    public SamsungPayWay() {
        super(PayType.SAMSUNG);
    }
}
