/*
 * An IHall implementation over the Naver game SDK's NNGLink. init reads the client id, secret and
 * lounge id from resources and initialises the module. The start methods then open the matching
 * NNGLink screens for the given Activity.
 */
package com.cyrelia.social.navergame;

import android.app.Activity;

import com.navercorp.nng.android.sdk.NNGLink;
import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.util.ConfigUtil;
import com.cyrelia.social.hall.IHall;

public class NaverSdk implements IHall {

    public NaverSdk() {
        // Touches the SDK class so construction fails when the Naver SDK is absent
        Class<NNGLink> clazz = NNGLink.class;
    }

    @Override
    public void init(Activity activity) {
        final String clientId = activity.getString(R.string.__sq_naver_game_client_id);
        final String clientSecret = activity.getString(R.string.__sq_naver_game_client_secret);
        String loungeId = activity.getString(R.string.__sq_naver_game_lounge_id);

        // If any of the three values fails isValidParameter, the error is logged and initModule is
        // skipped. The start methods below do not check whether init succeeded.
        if (!ConfigUtil.isValidParameter(clientId)
                || !ConfigUtil.isValidParameter(clientSecret)
                || !ConfigUtil.isValidParameter(loungeId)) {
            SqLogUtil.e(TAG + "Naver SDK参数配置异常");
            return;
        }

        // initModule takes the lounge id first, then the client id and the secret.
        NNGLink.initModule(
                activity,
                loungeId,
                clientId,
                clientSecret
        );
    }

    @Override
    public void startHome(Activity activity) {
        NNGLink.startHome(activity);
    }

    @Override
    public void startBanner(Activity activity) {
        // The banner entry point opens NNGLink.startSorry.
        NNGLink.startSorry(activity);
    }

    @Override
    public void startBoard(Activity activity, int boardId) {
        NNGLink.startBoard(activity, boardId);
    }
}
