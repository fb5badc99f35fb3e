/*
 * The device's storage between starts of the console: Robolectric gives each run fresh app
 * storage, so when -Dhost.data names a folder, the app's data and external folders are restored
 * from it before the application attaches (as a phone keeps them) and saved to it at quit.
 */
package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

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
        }
        reflector(ApplicationDirect.class, real).attachBaseContext(base);
    }

    /** Saves the app's storage for the next start. */
    static void save(Context context) throws IOException {
        String kept = System.getProperty("host.data");
        if (kept == null) return;
        copy(context.getDataDir(), new File(kept, "data"));
        copy(external(context), new File(kept, "external"));
    }

    private static File external(Context c) {
        return c.getExternalFilesDir(null).getParentFile();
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
