// Stand-in for the Facebook SDK's CallbackManager (facebook-login; Facebook cannot be reached here).
// The stand-in LoginManager answers its callback at once, so no activity result is awaited.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
