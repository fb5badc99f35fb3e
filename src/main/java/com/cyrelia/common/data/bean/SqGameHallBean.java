/*
 * Keeps one shared instance that records the hall type from an SDK config object.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

public class SqGameHallBean {

  /**
   * 0: none, 1: game hub
   */
  private int hallType;

  private SqGameHallBean() {
  }

  public int getHallType() {
    return hallType;
  }

  public void parse(JSONObject sdk) {
    if (sdk == null) {
      return;
    }

    // Only ever sets 1; a later parse with enable false or missing leaves an earlier 1 in place
    // rather than resetting to 0.
    if (sdk.optBoolean("enable", false)) {
      hallType = 1;
    }
  }

  private static volatile SqGameHallBean sInstance;

  public static SqGameHallBean getInstance() {
    if (sInstance == null) {
      synchronized (SqGameHallBean.class) {
        if (sInstance == null) {
          sInstance = new SqGameHallBean();
        }
      }
    }
    return sInstance;
  }
}
