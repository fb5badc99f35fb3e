/*
 * Contract for a community hall: initialise from an Activity, then open its home, banner or board
 * screens.
 */
package com.cyrelia.social.hall;

import android.app.Activity;

public interface IHall {
    String TAG = "【Hall】";

    void init(Activity activity);

    void startHome(Activity activity);

    void startBanner(Activity activity);

    void startBoard(Activity activity, int boardId);
}
