/*
 * The Android host's part of a run, under Robolectric: starts the application's launcher
 * activity, starts each activity the app asks for, and reports every screen, dialog, toast and
 * intent that opens. Commands (one a line): screen, type, click, back, wait, shot, engine, sdk, quit.
 * The console (StartConsole) feeds it standard input; tests call the same methods.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Host {
    private static final StringBuilder log = new StringBuilder();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Set<View> seenWindows = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toastsSeen;
    private Intent forResult;
    private final android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();

    public static void out(String line) {
        synchronized (log) {
            log.append(line).append('\n');
            System.out.println(line);
            System.out.flush();
        }
    }

    /** All that was printed so far. */
    public static String printed() {
        synchronized (log) {
            return log.toString();
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity as the launcher would, and runs until the app settles. */
    public void start() throws Exception {
        // the device: a GPU with Vulkan, as the engine's phones have
        android.content.pm.FeatureInfo vulkan = new android.content.pm.FeatureInfo();
        vulkan.name = android.content.pm.PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL;
        vulkan.version = 1;
        shadowOf(app().getPackageManager()).addSystemAvailableFeature(vulkan);
        // a browser for web links
        android.content.ComponentName browser = new android.content.ComponentName("com.android.browser", "com.android.browser.Browser");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
        // a battery (80 %, on USB) and the orientation sensors
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100).putExtra("plugged", 2));
        android.hardware.SensorManager sensors = app().getSystemService(android.hardware.SensorManager.class);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD));
        // the other apps the device has: run setting stub.apps, package names separated by commas
        for (String pkg : System.getProperty("stub.apps", "").split(",")) {
            if (pkg.isEmpty()) continue;
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
        // the permissions the user granted in the system settings: run setting stub.granted
        for (String permission : System.getProperty("stub.granted", "").split(",")) {
            if (!permission.isEmpty()) shadowOf(app()).grantPermissions(permission);
        }
        // the app's own task, as getAppTasks answers on a device: launch and followIntents keep its activity count
        android.app.ActivityManager.AppTask appTask = org.robolectric.shadows.ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf(app().getSystemService(android.app.ActivityManager.class)).setAppTasks(List.of(appTask));
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        launch(launch);
        settle(2000);
    }

    /** The first start: accepts the agreement, then makes the engine's login call. */
    public void startAndLogin() throws Exception {
        start();
        waitFor(() -> shows("Accept"));
        click("Accept");
        settle(1000);
        engine("PlatformSDKNativeInterface.login", List.of());
    }

    /** Quits: every activity finishes. */
    public void quit() {
        for (Activity a; (a = top()) != null; settle(100)) a.finish();
    }

    /** The next start: quits, then a new host starts the app on the same storage; it answers once the SDK has started (active/s). */
    public Host restart() throws Exception {
        // The new host gets the same Application from RuntimeEnvironment, so the Application
        // object and every static field carry over into the next start. On a device that happens
        // only when the process is still alive; a start in a new process begins with them fresh.
        quit();
        int before = starts();
        Host next = new Host();
        next.start();
        next.waitFor(() -> starts() > before);
        next.settle(500);
        return next;
    }

    private static int starts() {
        host.server.PlatformServer server = host.server.PlatformServer.get();
        synchronized (server) {
            return Collections.frequency(server.received, "/sdk/v1/active/s");
        }
    }

    public Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        out("activity: " + cls.getName() + " starts");
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        Activity below = top();
        if (below != null) controller(below).pause();
        activities.add(c);
        task.numActivities = activities.size();
        c.setup();
    }

    private ActivityController<? extends Activity> controller(Activity a) {
        for (ActivityController<? extends Activity> c : activities) if (c.get() == a) return c;
        throw new IllegalStateException("not started here: " + a);
    }

    /** Runs the main looper for about ms of real time (its clock moves with it), then reports. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step(20);
        } while (System.currentTimeMillis() < end);
    }

    private void step(long ms) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        } catch (Throwable t) {
            out("error: " + t);
            t.printStackTrace(System.out);
        }
        try {
            Thread.sleep(ms / 2);
        } catch (InterruptedException ignored) {
        }
        try {
            followIntents();
            report();
        } catch (Throwable t) {
            out("error: " + t);
            t.printStackTrace(System.out);
        }
    }

    private void followIntents() throws Exception {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // No screen opens for a sign-in intent: the top activity gets RESULT_OK at once, with
            // the started intent itself as the result data. On a device the started activity would
            // show and answer only when it finishes.
            if (next.hasExtra("stub.signin") && top() != null) {
                // a sign-in stand-in's screen: it answers at once with the intent it was started with
                out("intent: " + next.getStringExtra("stub.signin") + " sign-in answers");
                shadowOf(top()).receiveResult(next, Activity.RESULT_OK, next);
            } else if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                launch(next);
            } else {
                // An intent for another package is only recorded and printed; no activity of that
                // package starts, and the app's top activity is not paused. On a device the other
                // app's screen would come to the front. The recorded intent is what answer() later
                // replies to.
                forResult = next;
                out("intent: " + next + (next.getExtras() != null ? " " + next.getExtras() : "")
                        + (next.getDataString() != null ? " " + next.getDataString() : ""));
            }
        }
        // Started services are printed but never created here, so their onCreate and
        // onStartCommand do not run, unlike on a device.
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            out("service: " + next);
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = activities.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                out("activity: " + c.get().getClass().getName() + " finishes");
                c.pause().stop().destroy();
                activities.remove(i);
                task.numActivities = activities.size();
                if (i == activities.size() && top() != null) controller(top()).resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible windows, bottom to top: by the stack of their activities, each activity's own window under its dialogs. */
    private List<View> visibleWindows() {
        List<View> shown = new ArrayList<>();
        for (View w : windows()) {
            if (w.getVisibility() == View.VISIBLE && w.isAttachedToWindow()) shown.add(w);
        }
        shown.sort(java.util.Comparator.comparingInt((View w) -> stackIndex(w)).thenComparingInt(w ->
                w.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) w.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        return shown;
    }

    private static Window.Callback callback(View root) {
        try {
            return (Window.Callback) root.getClass().getMethod("getWindowCallbackOrNull").invoke(root);
        } catch (ReflectiveOperationException ignored) {
            try {
                Field f = root.getClass().getDeclaredField("mWindow");
                f.setAccessible(true);
                return ((Window) f.get(root)).getCallback();
            } catch (ReflectiveOperationException | RuntimeException ignoredToo) {
                return null;
            }
        }
    }

    /** Where the activity that a window belongs to stands in the stack; windows of no activity go on top. */
    private int stackIndex(View root) {
        Object owner = callback(root);
        android.content.Context c = owner instanceof Dialog ? ((Dialog) owner).getContext() : owner instanceof Activity ? (Activity) owner : root.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        for (int i = 0; i < activities.size(); i++) if (activities.get(i).get() == c || activities.get(i).get().getWindow().peekDecorView() == root) return i;
        return activities.size();
    }

    /** The name of what owns a window: the dialog fragment, dialog or activity. */
    private String owner(View root) {
        Window.Callback cb = callback(root);
        if (cb instanceof Dialog) {
            Activity a = top();
            if (a != null) {
                for (Fragment f : a.getFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == cb) {
                        return "dialog " + f.getClass().getName();
                    }
                }
            }
            return "dialog " + cb.getClass().getName();
        }
        for (ActivityController<? extends Activity> c : activities) if (c.get() == cb || c.get().getWindow().peekDecorView() == root) return "screen " + c.get().getClass().getName();
        return "window " + root.getClass().getSimpleName();
    }

    private void report() {
        for (View w : visibleWindows()) {
            if (seenWindows.add(w)) {
                out(owner(w) + " opens: " + texts(w));
            }
        }
        Set<View> open = Collections.newSetFromMap(new IdentityHashMap<>());
        open.addAll(windows());
        seenWindows.retainAll(open);
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            String text = t.getView() != null ? texts(t.getView()) : String.valueOf(ShadowToast.getTextOfLatestToast());
            out("toast: " + (text.isEmpty() ? ShadowToast.getTextOfLatestToast() : text));
        }
    }

    private static String texts(View v) {
        List<String> all = new ArrayList<>();
        collect(v, all);
        return String.join(" | ", all);
    }

    private static void collect(View v, List<String> all) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) all.add(t.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), all);
        }
    }

    private View topWindow() {
        List<View> shown = visibleWindows();
        if (shown.isEmpty()) throw new IllegalStateException("no window is showing");
        return shown.get(shown.size() - 1);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /** Lists the visible views of the top window: id name, type, text. */
    public void screen() {
        View root = topWindow();
        out(owner(root));
        list(root, "  ");
    }

    private void list(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            text = t.getText().length() > 0 ? "\"" + t.getText() + "\"" : t.getHint() != null ? "hint \"" + t.getHint() + "\"" : "";
        }
        if (v instanceof android.webkit.WebView) text = "page " + ((android.webkit.WebView) v).getUrl();
        if (v.getId() != View.NO_ID || !text.isEmpty() || v.isClickable()) {
            out(indent + idName(v) + " " + v.getClass().getSimpleName() + (text.isEmpty() ? "" : " " + text.replace('\n', ' ')));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) list(g.getChildAt(i), indent + " ");
        }
    }

    /** The visible view with this id name or text, looked for from the top window down; key#n: its n-th match in screen order. */
    public View find(String key) {
        List<View> shown = visibleWindows();
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(key);
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = find(shown.get(i), key);
            if (nth.matches()) {
                List<View> all = new ArrayList<>();
                all(shown.get(i), nth.group(1), all);
                int n = Integer.parseInt(nth.group(2));
                found = n >= 1 && n <= all.size() ? all.get(n - 1) : null;
            }
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    private static void all(View v, String key, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (idName(v).equals(key) || v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(key)
                || v.getClass().getSimpleName().equals(key) && v.isClickable()) found.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), key, found);
    }

    private static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (idName(v).equals(key)) return v;
        if (v instanceof EditText && ((EditText) v).length() == 0 && ((EditText) v).getHint() != null && key.contentEquals(((EditText) v).getHint())) return v;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(key)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a view with this id name or text is visible. */
    public boolean shows(String key) {
        try {
            find(key);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Lets the app run until done holds, for at most 20 s of real time. */
    public void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle(200);
        if (!done.getAsBoolean()) throw new AssertionError("not reached; printed:\n" + printed());
    }

    /** A finger's tap (touch down and up) at the centre of the view's visible part, into its window; a view out of sight is clicked directly. */
    public void click(String key) {
        View v = find(key);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (v.getGlobalVisibleRect(shown)) {
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                v.getRootView().dispatchTouchEvent(touch);
                touch.recycle();
            }
            settle(300);
            return;
        }
        // A view with no visible part gets its click here by code: through performClick,
        // callOnClick, or its AdapterView's performItemClick. A finger on a device cannot reach
        // such a view at all.
        View row = v;
        boolean handled = v.hasOnClickListeners();
        while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
            if (!handled && row.hasOnClickListeners()) v = row;
            handled |= row.hasOnClickListeners();
        }
        // The row's item listener runs only when no view from the clicked one up to the row has a
        // click listener of its own. Otherwise the innermost view with a listener gets the click.
        if (!handled && row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else if (!v.performClick()) {
            v.callOnClick();
        }
        settle(300);
    }

    /** Opens a link as the system would: the app's activity whose intent filter takes it. */
    public void open(String uri) throws Exception {
        Intent i = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo r = app().getPackageManager().resolveActivity(i, 0);
        if (r == null) throw new IllegalArgumentException("nothing here opens " + uri);
        launch(i.setClassName(r.activityInfo.packageName, r.activityInfo.name));
        settle(300);
    }

    private android.webkit.WebView webView() {
        List<View> shown = visibleWindows();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.webkit.WebView w = webView(shown.get(i));
            if (w != null) return w;
        }
        throw new IllegalStateException("no web page is showing");
    }

    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView && v.getVisibility() == View.VISIBLE) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * The page in the top web view follows a link, as a tap on the page would: to url, or the link
     * with these words on the page shown. The web view fetches an http(s) page and prints its text.
     */
    public void web(String url) {
        android.webkit.WebView w = webView();
        if (!url.contains(":")) url = link(w, url);
        android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
        out("web: " + url);
        if (client == null || !client.shouldOverrideUrlLoading(w, url)) w.loadUrl(url);
        settle(300);
    }

    /** The address of the link with these words on the page shown. */
    private static String link(android.webkit.WebView w, String words) {
        // Only links written exactly as <a href="...">words</a> are found, and their words must
        // match exactly. A link with other attributes or with markup inside its text is missed,
        // though a tap on the page would follow it.
        Matcher a = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>").matcher(((WebViewStandIn) shadowOf(w)).page);
        while (a.find()) if (a.group(2).equals(words)) return java.net.URI.create(w.getUrl()).resolve(a.group(1)).toString();
        throw new IllegalArgumentException("the page has no link " + words);
    }

    /** The page's script calls a method of an object the app added to the top web view, e.g. Tools.close. */
    public Object js(String target, List<String> args) throws Exception {
        int dot = target.lastIndexOf('.');
        Object bridge = shadowOf(webView()).getJavascriptInterface(target.substring(0, dot));
        if (bridge == null) throw new IllegalArgumentException("the page has no object " + target.substring(0, dot));
        return invoke(pick(bridge.getClass(), target.substring(dot + 1), args, false), bridge, args, "js");
    }

    public void type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle(100);
    }

    public void back() {
        View root = topWindow();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(300);
    }

    /**
     * Answers the outside screen last started (a system permission prompt, the settings, a
     * picker): allow or deny for a permission prompt, else a result code and an optional data URI.
     */
    public void answer(String result, String uri) {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest p = shadowOf(a).getLastRequestedPermission();
        // allow grants every requested permission at once, and the zero-filled array reports each
        // as PERMISSION_GRANTED. A device's prompt can end with only some of them granted. deny
        // marks every one PERMISSION_DENIED.
        if (p != null && forResult.getAction().equals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS)) {
            int[] granted = new int[p.requestedPermissions.length];
            if (result.equals("allow")) shadowOf(app()).grantPermissions(p.requestedPermissions);
            else java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_DENIED);
            a.onRequestPermissionsResult(p.requestCode, p.requestedPermissions, granted);
        } else {
            // The result code is parsed as a number, so RESULT_OK is given as -1 and
            // RESULT_CANCELED as 0.
            shadowOf(a).receiveResult(forResult, Integer.parseInt(result), uri == null ? null : new Intent().setData(android.net.Uri.parse(uri)));
        }
        settle(300);
    }

    /**
     * A push message as FCM delivers it (push title [body]) to the app's messaging service, then
     * prints the notifications shown; push open opens the last one, as a tap on it would.
     */
    public void push(List<String> args) throws Exception {
        android.app.NotificationManager manager = app().getSystemService(android.app.NotificationManager.class);
        List<android.app.Notification> shown = shadowOf(manager).getAllNotifications();
        if (args.size() == 1 && args.get(0).equals("open")) {
            // Sending the content intent starts what it targets, but the notification stays in the
            // list. A tap on a device also removes a notification that has auto-cancel set.
            shown.get(shown.size() - 1).contentIntent.send();
            settle(1000);
            return;
        }
        Bundle message = new Bundle();
        // The message carries only an id, a title and an optional body. It has no sender and no
        // sent time, which FCM includes in the messages it delivers.
        message.putString("google.message_id", "m" + System.currentTimeMillis());
        message.putString("gcm.notification.title", args.get(0));
        if (args.size() > 1) message.putString("gcm.notification.body", args.get(1));
        com.google.firebase.messaging.FirebaseMessaging.getInstance().deliver(app(), new com.google.firebase.messaging.RemoteMessage(message));
        settle(500);
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            out("notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    /** Draws the visible windows, bottom to top, into a PNG. */
    public void shot(String file) throws Exception {
        List<View> shown = visibleWindows();
        View base = shown.get(0);
        int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View v : shown) {
            int save = canvas.save();
            // Each window is centred in the size of the bottom window rather than placed by its
            // layout parameters. A dialog with gravity or offsets therefore appears centred here,
            // not where the device would draw it.
            canvas.translate((w - v.getWidth()) / 2f, (h - v.getHeight()) / 2f);
            v.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream o = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        out("shot: " + file + " " + w + "x" + h);
    }

    /** Makes a static call as the engine makes it, on a thread of its own, e.g. EvtHelper.getPackageName. */
    public Object engine(String target, List<String> args) throws Exception {
        if (target.equals("msg")) { // a message to the app's handler (EvtHelper.getHandler()): id [arg1 arg2 text]
            android.os.Handler h = (android.os.Handler) Class.forName("org.teltevo.lib.EvtHelper").getMethod("getHandler").invoke(null);
            int[] a = new int[3];
            for (int i = 0; i < 3 && i < args.size(); i++) a[i] = Integer.parseInt(args.get(i));
            h.obtainMessage(a[0], a[1], a[2], args.size() > 3 ? args.get(3) : null).sendToTarget();
            settle(500);
            return null;
        }
        int dot = target.lastIndexOf('.');
        String cls = target.substring(0, dot);
        if (!cls.contains(".")) cls = "org.teltevo.lib." + cls;
        Method m = pick(Class.forName(cls), target.substring(dot + 1), args, true);
        return invoke(m, null, args, "engine");
    }

    /** Calls a public method of Platform.getInstance() as a game would. */
    public Object sdk(String method, List<String> args) throws Exception {
        Class<?> platform = Class.forName("com.cyrelia.platform37.Platform");
        Object instance = platform.getMethod("getInstance").invoke(null);
        return invoke(pick(platform, method, args, false), instance, args, "sdk");
    }

    private static Method pick(Class<?> cls, String name, List<String> args, boolean isStatic) {
        int plain = 0;
        for (String a : args) if (!pair(a)) plain++;
        Method best = null;
        for (Class<?> k = cls; k != null && best == null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != isStatic) continue;
                if (best == null || Math.abs(valueCount(m) - plain) < Math.abs(valueCount(best) - plain)) best = m;
            }
        }
        if (best == null) throw new IllegalArgumentException("no method " + cls.getSimpleName() + "." + name);
        return best;
    }

    /** A key=value pair for a parameter object's field; other texts (an address with a query too) are values. */
    private static boolean pair(String arg) {
        return arg.matches("(?s)\\w+=.*");
    }

    private static int valueCount(Method m) {
        int n = 0;
        for (Class<?> t : m.getParameterTypes()) if (simple(t)) n++;
        return n;
    }

    private static boolean simple(Class<?> t) {
        return t.isPrimitive() || t.isEnum() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class
                || t == java.io.File.class || t == int[].class || t == List.class || fromText(t) != null;
    }

    /** How t makes a value from its text (Locale, Uri): a public constructor or static parse method taking one String; else null. */
    private static java.lang.reflect.Executable fromText(Class<?> t) {
        try {
            return t.getConstructor(String.class);
        } catch (NoSuchMethodException e) {
            try {
                Method m = t.getMethod("parse", String.class);
                return Modifier.isStatic(m.getModifiers()) && t.isAssignableFrom(m.getReturnType()) ? m : null;
            } catch (NoSuchMethodException none) {
                return null;
            }
        }
    }

    private Object invoke(Method m, Object target, List<String> args, String who) throws Exception {
        List<String> plain = new ArrayList<>();
        List<String> pairs = new ArrayList<>();
        for (String a : args) (pair(a) ? pairs : plain).add(a);
        Class<?>[] types = m.getParameterTypes();
        Object[] values = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (simple(t)) {
                values[i] = parse(t, next < plain.size() ? plain.get(next++) : null);
            } else if (Activity.class.isAssignableFrom(t) || t == android.content.Context.class) {
                values[i] = top();
            } else if (t == Bundle.class) {
                Bundle b = new Bundle();
                for (String p : pairs) b.putString(p.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
                values[i] = b;
            } else if (t == Map.class || t == java.util.HashMap.class) {
                Map<String, String> map = new java.util.HashMap<>();
                for (String p : pairs) map.put(p.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
                values[i] = map;
            } else if (t.isInterface()) {
                Class<?> named = named(t, pairs);
                values[i] = named != null ? fill(named, pairs) : listener(t, who);
            } else if (Modifier.isAbstract(t.getModifiers())) {
                values[i] = printing(t, who);
            } else if (!t.isArray()) {
                values[i] = fill(t, pairs);
            }
        }
        m.setAccessible(true);
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        Thread caller = new Thread(() -> {
            try {
                result[0] = m.invoke(target, values);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failure[0] = e.getCause();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, who);
        if ("sdk".equals(who)) {
            caller.run();
        } else {
            caller.start();
            long end = System.currentTimeMillis() + 30_000;
            while (caller.isAlive() && System.currentTimeMillis() < end) step(10);
        }
        if (failure[0] != null) {
            out(who + ": " + m.getName() + " threw " + failure[0]);
            failure[0].printStackTrace(System.out);
        } else {
            out(who + ": " + m.getName() + " returned " + (m.getReturnType() == void.class ? "" : shown(result[0])));
            for (int i = 0; i < values.length; i++) if (values[i] instanceof int[]) out(who + ": argument " + (i + 1) + " " + shown(values[i]));
        }
        settle(300);
        return result[0];
    }

    private static String shown(Object o) {
        if (o instanceof byte[]) return new String((byte[]) o, java.nio.charset.StandardCharsets.UTF_8);
        return o instanceof int[] ? java.util.Arrays.toString((int[]) o) : String.valueOf(o);
    }

    private static Object parse(Class<?> t, String s) throws Exception {
        if (t == String.class) return s;
        if (t == java.io.File.class) return new java.io.File(s);
        if (t == int[].class) return java.util.Arrays.stream(s.split(",")).mapToInt(Integer::parseUnsignedInt).toArray();
        if (t == List.class) return s == null ? null : List.of(s.split(","));
        if (t.isEnum()) return s == null ? null : Enum.valueOf(t.asSubclass(Enum.class), s);
        if (!t.isPrimitive() && !Number.class.isAssignableFrom(t) && t != Boolean.class) {
            java.lang.reflect.Executable e = fromText(t);
            if (s == null || e == null) return null;
            return e instanceof Method ? ((Method) e).invoke(null, s) : ((java.lang.reflect.Constructor<?>) e).newInstance(s);
        }
        if (s == null) s = "0";
        if (t == int.class || t == Integer.class) {
            // @type/name: the id of the app's resource, e.g. @drawable/sy37_mobilegames
            return s.startsWith("@") ? app().getResources().getIdentifier(s.substring(1), null, app().getPackageName()) : Integer.parseInt(s);
        }
        if (t == long.class || t == Long.class) return Long.parseLong(s);
        if (t == float.class || t == Float.class) return Float.parseFloat(s);
        if (t == double.class || t == Double.class) return Double.parseDouble(s);
        if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(s) || "1".equals(s);
        if (t == short.class || t == Short.class) return Short.parseShort(s);
        if (t == byte.class || t == Byte.class) return Byte.parseByte(s);
        return null;
    }

    /** The class that a key=value pair names for a data parameter of interface type t (e.g. media=ShareWebBean), or null. */
    private static Class<?> named(Class<?> t, List<String> pairs) {
        for (String p : pairs) {
            try {
                Class<?> c = Class.forName(t.getPackage().getName() + "." + p.substring(p.indexOf('=') + 1), false, t.getClassLoader());
                if (t.isAssignableFrom(c) && !c.isInterface()) return c;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    /** An object of type t, with the fields that key=value pairs name set; made without a constructor where t has no plain one. */
    private static Object fill(Class<?> t, List<String> pairs) throws Exception {
        java.lang.reflect.Constructor<?> c;
        try {
            c = t.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            c = sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(t, Object.class.getDeclaredConstructor());
        }
        c.setAccessible(true);
        Object o = c.newInstance();
        for (String p : pairs) {
            String key = p.substring(0, p.indexOf('='));
            for (Class<?> k = t; k != null; k = k.getSuperclass()) {
                try {
                    Field f = k.getDeclaredField(key);
                    f.setAccessible(true);
                    f.set(o, parse(f.getType(), p.substring(p.indexOf('=') + 1)));
                    break;
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
        return o;
    }

    /** A listener that prints each call it receives. */
    private static Object listener(Class<?> type, String who) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "listener";
            }
            List<String> shown = new ArrayList<>();
            if (a != null) for (Object o : a) shown.add(o instanceof Bundle ? bundle((Bundle) o) : String.valueOf(o));
            out(who + " <- " + type.getSimpleName() + "." + method.getName() + shown);
            return null;
        });
    }

    /** Prints a call that a printing() callback receives. */
    public static void heard(String call, Object[] a) {
        List<String> shown = new ArrayList<>();
        for (Object o : a) shown.add(o instanceof Bundle ? bundle((Bundle) o) : String.valueOf(o));
        out(call + shown);
    }

    /** An object of abstract class t (a callback class) whose public methods print each call, as listener() does for interfaces. */
    private static Object printing(Class<?> t, String who) throws Exception {
        org.objectweb.asm.ClassWriter w = new org.objectweb.asm.ClassWriter(org.objectweb.asm.ClassWriter.COMPUTE_MAXS);
        String self = Type.getInternalName(t) + "$Printing" + printingClasses++, parent = Type.getInternalName(t);
        w.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, self, null, parent, null);
        MethodVisitor v = w.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        v.visitVarInsn(Opcodes.ALOAD, 0);
        v.visitMethodInsn(Opcodes.INVOKESPECIAL, parent, "<init>", "()V", false);
        v.visitInsn(Opcodes.RETURN);
        v.visitMaxs(0, 0);
        for (Method m : t.getMethods()) {
            if (m.getDeclaringClass() == Object.class || Modifier.isFinal(m.getModifiers()) || Modifier.isStatic(m.getModifiers())) continue;
            v = w.visitMethod(Opcodes.ACC_PUBLIC, m.getName(), Type.getMethodDescriptor(m), null, null);
            v.visitLdcInsn(who + " <- " + t.getSimpleName() + "." + m.getName());
            Type[] params = Type.getArgumentTypes(m);
            v.visitLdcInsn(params.length);
            v.visitTypeInsn(Opcodes.ANEWARRAY, "java/lang/Object");
            for (int i = 0, slot = 1; i < params.length; slot += params[i++].getSize()) {
                v.visitInsn(Opcodes.DUP);
                v.visitLdcInsn(i);
                v.visitVarInsn(params[i].getOpcode(Opcodes.ILOAD), slot);
                int sort = params[i].getSort();
                if (sort < Type.ARRAY) v.visitMethodInsn(Opcodes.INVOKESTATIC, "java/lang/String", "valueOf",
                        "(" + (sort == Type.BYTE || sort == Type.SHORT ? "I" : params[i].getDescriptor()) + ")Ljava/lang/String;", false);
                v.visitInsn(Opcodes.AASTORE);
            }
            v.visitMethodInsn(Opcodes.INVOKESTATIC, "host/Host", "heard", "(Ljava/lang/String;[Ljava/lang/Object;)V", false);
            Type r = Type.getReturnType(m);
            int sort = r.getSort();
            if (sort != Type.VOID) v.visitInsn(sort >= Type.ARRAY ? Opcodes.ACONST_NULL : sort == Type.LONG ? Opcodes.LCONST_0
                    : sort == Type.FLOAT ? Opcodes.FCONST_0 : sort == Type.DOUBLE ? Opcodes.DCONST_0 : Opcodes.ICONST_0);
            v.visitInsn(r.getOpcode(Opcodes.IRETURN));
            v.visitMaxs(0, 0);
        }
        Class<?> made = java.lang.invoke.MethodHandles.privateLookupIn(t, java.lang.invoke.MethodHandles.lookup()).defineClass(w.toByteArray());
        return made.getDeclaredConstructor().newInstance();
    }

    private static int printingClasses;

    private static String bundle(Bundle b) {
        StringBuilder s = new StringBuilder("{");
        for (String k : b.keySet()) s.append(s.length() > 1 ? ", " : "").append(k).append('=').append(b.get(k));
        return s.append('}').toString();
    }

    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    static List<String> tokens(String line) {
        List<String> t = new ArrayList<>();
        Matcher m = TOKEN.matcher(line);
        while (m.find()) t.add(m.group(1) != null ? m.group(1) : m.group(2));
        return t;
    }

    /** Runs one console line; false on quit. */
    public boolean command(String line) {
        List<String> t = tokens(line);
        if (t.isEmpty() || t.get(0).startsWith("#")) return true;
        out("> " + line);
        String cmd = t.get(0);
        List<String> rest = t.subList(1, t.size());
        try {
            switch (cmd) {
                case "quit": return false;
                case "screen": screen(); break;
                case "type": type(rest.get(0), line.substring(line.indexOf(rest.get(0)) + rest.get(0).length()).trim().replaceAll("^\"|\"$", "")); break;
                case "click": click(String.join(" ", rest)); break;
                case "back": back(); break;
                case "wait": settle(Long.parseLong(rest.get(0))); break;
                case "shot": shot(rest.get(0)); break;
                case "answer": answer(rest.get(0), rest.size() > 1 ? rest.get(1) : null); break;
                case "engine": engine(rest.get(0), new ArrayList<>(rest.subList(1, rest.size()))); break;
                case "push": push(rest); break;
                case "open": open(rest.get(0)); break;
                case "web": web(String.join(" ", rest)); break;
                case "js": js(rest.get(0), new ArrayList<>(rest.subList(1, rest.size()))); break;
                case "sdk": sdk(rest.get(0), new ArrayList<>(rest.subList(1, rest.size()))); break;
                default: out("commands: screen | type <id> <text> | click <id or text> | back | answer <allow|deny|code> [uri] | wait <ms> | shot <file.png> | engine <Class.method> [args] | sdk <method> [args] | push <title> [body] | push open | quit");
            }
        } catch (Throwable e) {
            out("error: " + e);
        }
        return true;
    }
}
