// Stand-in for the LINE SDK's LineApiClientBuilder (com.linecorp.linesdk:linesdk; LINE login cannot
// be reached here).
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {
    }

    public LineApiClient build() {
        return new LineApiClient();
    }
}
