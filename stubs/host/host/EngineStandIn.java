/*
 * Stand-in for the native game engine (libxgame.so), which can't run here. Under Robolectric it
 * shadows every native method of org.teltevo.lib.EvtHelper: each call Java makes to the engine is
 * printed, and messages posted with nativeBeginPostMsg .. nativeEndPostMsg are printed as one line
 * "engine <- msg <id> [payload]". Calls are also kept, so tests can see what reached the engine.
 */
package host;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.teltevo.lib.EvtHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Implements(EvtHelper.class)
public class EngineStandIn {
    /** Every call and message that reached the engine, in order, as printed. */
    public static final List<String> received = new ArrayList<>();
    private static List<Object> message;

    static synchronized void call(String name, Object... args) {
        String line = name + Arrays.deepToString(args).replace('[', '(').replaceAll("]$", ")");
        received.add(line);
        Host.out("engine <- " + line);
    }

    private static synchronized void part(Object value) {
        if (message != null) message.add(value);
    }

    /** The messages with the given id, each as its payload list. */
    public static synchronized List<List<Object>> messages(int id) {
        List<List<Object>> found = new ArrayList<>();
        for (List<Object> m : posted) if (m.get(0).equals(id)) found.add(m.subList(1, m.size()));
        return found;
    }

    private static final List<List<Object>> posted = new ArrayList<>();

    @Implementation protected static int nativeNotifyExitApp() { call("nativeNotifyExitApp"); return 1; }
    @Implementation protected static void nativeNotifyExitFinish() { call("nativeNotifyExitFinish"); }
    @Implementation protected static void nativeNotifyActivityUIInited() { call("nativeNotifyActivityUIInited"); }
    @Implementation protected static void nativeNotifyDebugConfirmResult() { call("nativeNotifyDebugConfirmResult"); }
    @Implementation protected static void nativeNotifyDeviceUUID(String uuid) { call("nativeNotifyDeviceUUID", uuid); }
    @Implementation protected static void nativeNotifyPermissionsResult(int currMask, int permissionIdx, int mask) {
        call("nativeNotifyPermissionsResult", currMask, permissionIdx, mask);
    }
    @Implementation protected static void nativeNotifySafeAreaInsets(int left, int right, int top, int bottom, int reserved1, int reserved2) {
        call("nativeNotifySafeAreaInsets", left, right, top, bottom, reserved1, reserved2);
    }
    @Implementation protected static void nativeNotifyImeHeight(int height) { call("nativeNotifyImeHeight", height); }
    @Implementation protected static void nativeNotifyFmodState(int state) { call("nativeNotifyFmodState", state); }
    @Implementation protected static void nativeNotifyInitedAndroidPaths() { call("nativeNotifyInitedAndroidPaths"); }
    @Implementation protected static void nativeSetUIThreadAffinityMask() { call("nativeSetUIThreadAffinityMask"); }
    @Implementation protected static void nativePostMsgShort(short data) { part(data); }
    @Implementation protected static void nativePostMsgInt(int data) { part(data); }
    @Implementation protected static void nativePostMsgInt64(long data) { part(data); }
    @Implementation protected static void nativePostMsgFloat(float data) { part(data); }
    @Implementation protected static void nativePostMsgString(String data) { part(data); }
    @Implementation protected static void nativePostMsgData(byte[] data) { part("bytes:" + data.length); }
    @Implementation protected static synchronized void nativeBeginPostMsg() { message = new ArrayList<>(); }

    @Implementation protected static void nativeEndPostMsg() {
        List<Object> m;
        synchronized (EngineStandIn.class) {
            m = message;
            message = null;
            if (m == null || m.isEmpty()) return;
            posted.add(m);
        }
        call("msg " + m.get(0), m.subList(1, m.size()).toArray());
    }

    @Implementation protected static Bitmap nativePrintScreenToBitmap(int tag) {
        call("nativePrintScreenToBitmap", tag);
        return null;
    }
    @Implementation protected static void nativeBatteryPowerChanged(float level) { call("nativeBatteryPowerChanged", level); }
    @Implementation protected static void nativeBatteryPowerChanged2(float level, int powerSource) {
        call("nativeBatteryPowerChanged2", level, powerSource);
    }
    @Implementation protected static void nativeNetworkStateChanged(int lastState, int curState) {
        call("nativeNetworkStateChanged", lastState, curState);
    }
    @Implementation protected static void nativeSetOrientationSensorValues(float x, float y, float z) {
        call("nativeSetOrientationSensorValues", x, y, z);
    }
    @Implementation protected static void nativeSetEditTextDialogResult(int result, byte[] text, int cursorPosOffset) {
        call("nativeSetEditTextDialogResult", result, new String(text, java.nio.charset.StandardCharsets.UTF_8), cursorPosOffset);
    }
}
