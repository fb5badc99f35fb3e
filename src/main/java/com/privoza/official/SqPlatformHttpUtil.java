/*
 * Posts share and ad reward reports to the activity sharing endpoint, each tagged with an activity
 * id, a role id and a game area. Share reports take the activity id from the multi config when one
 * is present and otherwise reuse the static default, while ad reports send a fixed id.
 */
package com.privoza.official;

import android.text.TextUtils;

import com.sq.sdk.tool.util.SpUtils;
import com.cyrelia.common.data.bean.MultiConfigBean;
import com.cyrelia.common.data.external.SqSdkCommonDataRam;
import com.cyrelia.common.net.UrlSqPlatform;
import com.cyrelia.common.net.sq.SqHttpCallback;
import com.cyrelia.common.net.sq.SqRequest;

import org.json.JSONObject;

public class SqPlatformHttpUtil {
    /**
     * 第三方分享活动id，默认2
     */
    public static String actId = "2";

    /**
     * 第三方分享上报
     * @param shareWay 分享方式
     */
    public static void reportShareEvent2SQ(String shareWay, SqHttpCallback<JSONObject> callBack) {
        MultiConfigBean multiConfigBean = SqSdkCommonDataRam.getInstance().getMultiConfig();
        // A non-empty config id overwrites the static field, so it stays in use for later calls
        // even if a later config has none.
        if(multiConfigBean != null && multiConfigBean.actId != null && !TextUtils.isEmpty(multiConfigBean.actId)) {
            actId = multiConfigBean.actId;
        }
        reportShareEvent2SQ(shareWay, actId, callBack);
    }

    /**
     * 发送广告上报
     * @param shareWay 发奖类型
     */
    public static void reportAdEvent2SQ(String shareWay, SqHttpCallback<JSONObject> callBack) {
        // Same endpoint as sharing, with activity id 5; shareWay here carries the ad platform
        // name.
        reportShareEvent2SQ(shareWay, "5", callBack);
    }

    private static void reportShareEvent2SQ(String shareWay, String actId, SqHttpCallback<JSONObject> callBack) {
        // Role id and area are read from the sq_prefs_sea preferences, under drid and dsid, on
        // each call, so every report uses the latest stored values.
        String drId = SpUtils.getInstance().getString("sq_prefs_sea", "drid");
        String gameArea = SpUtils.getInstance().getString("sq_prefs_sea", "dsid");
        SqRequest.of(UrlSqPlatform.URL_ACTIVITY_SHARING)
                .addParam("role_id", drId)
                .addParam("game_area", gameArea)
                .addParam("share_way", shareWay)
                .addParam("act_id", actId)
                .post(callBack);
    }
}
