/*
 * The Robolectric set-up of the start and of every test (one sandbox for all): the engine
 * stand-in's shadows, the web view's (WebViewStandIn), a landscape phone screen, native graphics
 * so that shots show the screens, and the JVM's TLS, which the platform server stand-in speaks too.
 */
package host;

import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

@RunWith(HostRunner.class)
@Config(shadows = {EngineStandIn.class, NativeActivityStandIn.class, StorageStandIn.class, WebViewStandIn.class}, qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class HostSetup {
}
