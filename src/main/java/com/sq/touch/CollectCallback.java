package com.sq.touch;

import java.util.Map;

public interface CollectCallback {

    /**
     * One batch of touch measurements.
     */
    void onSuccess(Map map);

    /**
     * Collection could not start.
     */
    void onFail();
}
