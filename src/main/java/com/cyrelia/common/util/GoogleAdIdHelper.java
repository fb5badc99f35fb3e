/*
 * Fetches the Google advertising ID on an executor, rejects blank or all-zero values and caches
 * the result in preferences. When a different non-empty ID was cached before, a "gaid_changed"
 * statistics event carrying both values is sent before the cache is overwritten. refreshGaid runs
 * this on the shared ThreadHelper executor and drops the Future, while getGaid returns it so
 * callers can wait for the ID or the failure.
 */
package com.cyrelia.common.util;

import android.content.Context;

import com.sq.sdk.tool.util.SpUtils;
import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.helper.SdkStatisticHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class GoogleAdIdHelper {

  static final String TAG = "【Dev】";

  private final AdvertisingIdClient mAdvertisingIdClient;

  public void refreshGaid(Context context) {
    getGaid(ThreadHelper.getInstance().getExecutor(), context);
  }

  public GoogleAdIdHelper() {
    this(new AdvertisingIdClient());
  }

  public GoogleAdIdHelper(AdvertisingIdClient advertisingIdClient) {
    mAdvertisingIdClient = advertisingIdClient;
  }

  public Future<String> getGaid(
      ExecutorService executor,
      final Context context) {
    return executor.submit(new Callable<String>() {
      @Override
      public String call() throws Exception {

        try {
          SqLogUtil.d(TAG+"开始获取Gaid");
          String googleAdId = mAdvertisingIdClient.getGoogleAdId(context.getApplicationContext());
          if (!isValid(googleAdId)) {
            SqLogUtil.w(TAG+"获取gaid无效, '" + googleAdId + "'");
            // Throwing makes the Future fail rather than cache an unusable ID.
            throw new IllegalArgumentException("Invalid gaid '" + googleAdId + "'");
          }
          SqLogUtil.i(TAG+"获取gaid成功: " + googleAdId);
          String localGaid = SpUtils.getInstance().getString("sq_prefs_sea", "gaid");

          // Only a non-null, non-empty cached value counts, so the first successful fetch is
          // stored without reporting a change.
          if (localGaid != null && !localGaid.isEmpty() && !localGaid.equals(googleAdId)) {
            JSONObject extInfo = new org.json.JSONObject();
            extInfo.put("old_gaid", localGaid);
            extInfo.put("new_gaid", googleAdId);
            SdkStatisticHelper.sendEvent("gaid_changed", extInfo.toString());
          }
          SpUtils.getInstance().putString("sq_prefs_sea", "gaid", googleAdId);
          return googleAdId;
        } catch (Exception e) {
          SqLogUtil.e(TAG+"获取gaid异常, " + e.getMessage());
          // Rethrown after logging, so get() on the Future reports it as an ExecutionException.
          throw e;
        }
      }
    });
  }

  /**
   * Valid means non-blank with at least one character other than '0' or '-'; for example
   * "00000000-0000-0000-0000-000000000000" fails, while one non-zero hex digit makes it pass.
   */
  private static boolean isValid(String gaid) {
    if (gaid != null && !gaid.isEmpty() && !gaid.trim().isEmpty()) {
      for (int i = 0; i < gaid.length(); i++) {
        char c = gaid.charAt(i);
        if (c != '0' && c != '-') {
          return true;
        }
      }
    }
    return false;
  }
}
