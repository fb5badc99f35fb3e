/*
 * Keeps one shared instance that turns the game config's before_login and after_login arrays into
 * popup lists for display. parse rebuilds both lists each time it gets a non-null object, and
 * until then the getters return null.
 */
package com.cyrelia.common.data.bean;

import android.text.TextUtils;

import com.cyrelia.popup.PopupHttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SqAnnouncementBean {

  private List<PopupHttpHelper.PopupBean> mBeforeLogin;

  private List<PopupHttpHelper.PopupBean> mAfterLogin;

  private static volatile SqAnnouncementBean sInstance;

  public static SqAnnouncementBean getInstance() {
    if (sInstance == null) {
      synchronized (SqAnnouncementBean.class) {
        if (sInstance == null) {
          sInstance = new SqAnnouncementBean();
        }
      }
    }
    return sInstance;
  }

  private SqAnnouncementBean() {}

  public void parse(JSONObject gameObject) {
    if (gameObject == null) {
      return;
    }

    // New lists are created before parsing, so a missing array leaves that list empty rather than
    // keeping old entries.
    mBeforeLogin = new ArrayList<>();
    parseAnnouncement(mBeforeLogin, gameObject.optJSONArray("before_login"));

    mAfterLogin = new ArrayList<>();
    parseAnnouncement(mAfterLogin, gameObject.optJSONArray("after_login"));
  }

  public List<PopupHttpHelper.PopupBean> getBeforeLogin() {
    return mBeforeLogin;
  }

  public List<PopupHttpHelper.PopupBean> getAfterLogin() {
    return mAfterLogin;
  }

  /**
   * Non-object entries and entries missing a title or desc are skipped, so the list can be shorter
   * than the array or empty.
   */
  private void parseAnnouncement(List<PopupHttpHelper.PopupBean> list, JSONArray array) {
    if (array == null) {return;}
    for (int i = 0; i < array.length(); i++) {
      JSONObject object = array.optJSONObject(i);
      if (object == null) {
        continue;
      }

      String title = object.optString("title");
      String desc = object.optString("desc");
      int opt = object.optInt("opt_type");

      if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc)) {
        final PopupHttpHelper.PopupBean bean;
        // The fourth argument is false only when opt_type is 2; a missing opt_type reads as 0 and
        // gives true.
        bean = new PopupHttpHelper.PopupBean(2, title, desc, opt != 2, false);
        list.add(bean);
      }
    }
  }

}
