// Stand-in for Huawei AppGallery Connect's AGConnectOptionsBuilder (agconnect-core; Huawei's
// services cannot be reached here). The settings stream is accepted and not read.
package com.huawei.agconnect;

import java.io.InputStream;

public class AGConnectOptionsBuilder {
    public AGConnectOptionsBuilder setInputStream(InputStream input) {
        return this;
    }
}
