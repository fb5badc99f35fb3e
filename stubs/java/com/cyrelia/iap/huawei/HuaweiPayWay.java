// Stand-in for the Huawei HMS in-app purchases pay way (that store's billing SDK and service are
// not on this machine). It answers unpaid: pay fails as unsupported, checkOrder finds nothing to
// restore.
package com.cyrelia.iap.huawei;

import com.cyrelia.iap.PayType;
import com.cyrelia.iap.base.FakePayWay;

public class HuaweiPayWay extends FakePayWay {
    public HuaweiPayWay() {
        super(PayType.HUAWEI);
    }
}
