// Stand-in for Play Games Services v2's PlayGames (com.google.android.gms:play-services-games-v2;
// Play Games cannot be reached here): it hands out the stand-in sign-in client.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }
}
