/*
 * Stand-in for NativeActivity's binding to the engine library: under Robolectric there is no
 * libxgame.so to load, so onCreate runs Activity.onCreate and reports the engine's start to the
 * engine stand-in instead of loading and binding the library.
 */
package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class NativeActivityStandIn extends ShadowActivity {
    @RealObject private NativeActivity real;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        reflector(ActivityDirect.class, real).onCreate(savedInstanceState);
        EngineStandIn.call("ANativeActivity_onCreate", real.getClass().getSimpleName());
    }

    @ForType(Activity.class)
    interface ActivityDirect {
        @Direct
        void onCreate(Bundle savedInstanceState);
    }
}
