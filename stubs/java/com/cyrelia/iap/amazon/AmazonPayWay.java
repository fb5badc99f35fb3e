// Stand-in for the Amazon Appstore in-app purchasing pay way (that store's billing SDK and service
// are not on this machine). It answers unpaid: pay fails as unsupported, checkOrder finds nothing
// to restore.
package com.cyrelia.iap.amazon;

import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.FakePayWay;

public class AmazonPayWay extends FakePayWay {
    public AmazonPayWay() {
        super(PayType.AMAZON);
    }
}
