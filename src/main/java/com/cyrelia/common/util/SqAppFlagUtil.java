/*
 * Keeps two persisted app flags: the first-launch time, where a stored 0 or an absent value means
 * first open, and whether activation succeeded.
 */
package com.cyrelia.common.util;

import com.sq.sdk.tool.util.SpUtils;

public class SqAppFlagUtil {
  private static final String KEY_FIRST_OPEN = "FIRST_OPEN";
  private static final String KEY_ACTIVE_SUCCESS = "ACTIVE_SUCC";

  /**
   * 如果是首次打开，保存标记
   */
  public static void saveIfFirstOpen() {
    if (isFirstOpen()) {
      // Written only while the value is still 0, so later calls keep the first-launch time.
      SpUtils.getInstance().putLong("sq_prefs_sea", KEY_FIRST_OPEN, System.currentTimeMillis());
    }
  }

  /**
   * 是否是首次打开app
   */
  public static boolean isFirstOpen() {
    return SpUtils.getInstance().getLong("sq_prefs_sea", KEY_FIRST_OPEN, 0L) == 0;
  }

  public static void saveActiveSucc(boolean succ) {
    SpUtils.getInstance().putBoolean("sq_prefs_sea", KEY_ACTIVE_SUCCESS, succ);
  }

  public static boolean isActiveSucc() {
    return SpUtils.getInstance().getBoolean("sq_prefs_sea", KEY_ACTIVE_SUCCESS);
  }
}
