// Stand-in for the ONE store in-app purchases pay way (that store's billing SDK and service are
// not on this machine). It answers unpaid: pay fails as unsupported, checkOrder finds nothing to
// restore.
package com.cyrelia.iap.onestore;

import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.FakePayWay;

public class OnestorePayWay extends FakePayWay {
    public OnestorePayWay() {
        super(PayType.ONESTORE);
    }
}
