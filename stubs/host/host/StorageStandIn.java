/*
 * The device's storage between starts of the console: Robolectric gives each run fresh app
 * storage, so when -Dhost.data names a folder, the app's data and external folders, and what the
 * shell keeps under /sdcard, are restored from it before the application attaches (as a phone
 * keeps them) and saved to it at quit. The shell's /sdcard paths lead into the device's external
 * storage (sdcard). The device's android id is set here too, before the application starts.
 */
package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import com.privoza.official.SeaOfficialApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

@Implements(SeaOfficialApplication.class)
public class StorageStandIn extends org.robolectric.shadows.ShadowApplication {
    @RealObject private SeaOfficialApplication real;

    @Implementation
    protected void attachBaseContext(Context base) throws IOException {
        String kept = System.getProperty("host.data");
        if (kept != null) {
            copy(new File(kept, "data"), base.getDataDir());
            copy(new File(kept, "external"), external(base));
            copy(new File(kept, "sdcard"), Environment.getExternalStorageDirectory());
        }
        // the device's android id, there before the app starts (Settings.System's reads give it too, as on a device)
        Settings.Secure.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Settings.System.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        reflector(ApplicationDirect.class, real).attachBaseContext(base);
    }

    /** Saves the app's storage for the next start. */
    static void save(Context context) throws IOException {
        String kept = System.getProperty("host.data");
        if (kept == null) return;
        copy(context.getDataDir(), new File(kept, "data"));
        copy(external(context), new File(kept, "external"));
        copy(Environment.getExternalStorageDirectory(), new File(kept, "sdcard"));
    }

    private static File external(Context c) {
        return c.getExternalFilesDir(null).getParentFile();
    }

    /** Where a path under /sdcard leads: the same path in the device's external storage. */
    public static String sdcard(String path) {
        return Environment.getExternalStorageDirectory().getPath() + path.substring("/sdcard".length());
    }

    private static void copy(File from, File to) throws IOException {
        if (!from.isDirectory()) return;
        Path src = from.toPath();
        try (Stream<Path> all = Files.walk(src)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.toPath().resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    @ForType(SeaOfficialApplication.class)
    interface ApplicationDirect {
        @Direct
        void attachBaseContext(Context base);
    }
}
