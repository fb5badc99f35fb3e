/*
 * Sends reporting events to the Facebook app events logger and renames events and parameter keys
 * through an EventConverter. init must run before report, because it initializes the SDK when
 * needed and creates the logger. Purchases go through the logger's purchase call, built from the
 * raw af_revenue and af_currency params. All other events are logged by name, with the converted
 * params in a Bundle.
 */
package com.cyrelia.media.statistics.sdk.facebook;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.tools.report.media.EventConverter;
import com.sq.tools.report.media.IMediaReporter;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;
import java.util.Set;

public class Facebook implements IMediaReporter {

    private static final String TAG = "【Advertising】";

    private AppEventsLogger mLogger;

    private final EventConverter mEventConverter = new EventConverter();

    @Override
    public void init(Context context) {
        // Initializes the SDK only when it is not already initialized, so repeated init calls do
        // not redo it.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
        initConverter();
        mLogger = AppEventsLogger.newLogger(context.getApplicationContext());
    }

    private void initConverter() {
        mEventConverter
                .map("event_login", "event_login")
                .map("reg", "fb_mobile_complete_registration")
                .map("event_completed_tutorial", "fb_mobile_tutorial_completion")
                .map("event_level_achieved", "fb_mobile_level_achieved")
                .map("event_initiated_checkout", "fb_mobile_initiated_checkout");
    }

    @Override
    public void report(String event, Map<String, String> params) {
        Bundle bundle = new Bundle();
        // Null or empty params leave the Bundle empty.
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                bundle.putString(mEventConverter.convertParam(entry.getKey()), entry.getValue());
            }
        }
        String eventName = mEventConverter.convert(event);
        if ("event_purchased".equals(eventName)) { // sdk内置购买事件
            // -1 marks a missing or unreadable revenue, so the check below can fall back.
            double price = -1;
            Currency currency = null;
            if (params != null && params.get("af_currency") != null) {
                try {
                    // An unknown currency code throws here and leaves currency null.
                    currency = Currency.getInstance(params.get("af_currency"));
                } catch (Exception ignored) {
                }
            }
            if (params != null) {
                String revenue = params.get("af_revenue");
                if (revenue != null) {
                    try {
                        price = Double.parseDouble(revenue);
                    } catch (Exception ignored) {
                    }
                }
            }
            // Example: af_revenue 4.99 with af_currency USD logs a purchase of 4.99 USD. A missing
            // currency, or revenue text such as abc, logs a purchase of 0 with no currency. A
            // price of exactly 0 with a valid currency is still logged with that currency.
            if (currency != null && price >= 0) {
                mLogger.logPurchase(BigDecimal.valueOf(price), currency);
            } else {
                mLogger.logPurchase(BigDecimal.valueOf(0), null);
            }
            SqLogUtil.i(TAG + "-->Facebook : sdk内置fb_mobile_purchase , price=" + price + ", currency=" + currency);
        } else {
            mLogger.logEvent(eventName, bundle);
            SqLogUtil.i(TAG + "-->Facebook : " + eventName + " , params : " + params);
        }
    }

    @Override
    public void setCustomId(Context context, String uid) {
        // facebook不支持设置用户ID
    }

    @Override
    public String getUniqueId(Context context) {
        // Always throws, so a caller must catch the exception or not ask this reporter for a
        // unique id.
        throw new UnsupportedOperationException("facebook不支持获取唯一标识");
    }

    @Override
    public String getRefer(Context context) {
        return null;
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public String getName() {
        return "Facebook";
    }
}
