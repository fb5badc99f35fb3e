/*
 * The start: runs the program under Robolectric (the Android host) with the engine stand-in and
 * the platform server stand-in, then reads console commands from standard input (see Host).
 * Started by stubs/start, which runs this class through JUnit.
 */
package host;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class StartConsole extends HostSetup {
    private static final String EOF = "\0eof";

    @Test
    public void run() throws Exception {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String l; (l = in.readLine()) != null; ) lines.add(l);
            } catch (Exception ignored) {
            }
            lines.add(EOF);
        }, "console");
        reader.setDaemon(true);
        Host host = new Host();
        host.start();
        reader.start();
        while (true) {
            String line = lines.poll();
            if (line == null) {
                host.settle(50);
            } else if (line.equals(EOF) || !host.command(line)) {
                break;
            }
        }
        StorageStandIn.save(org.robolectric.RuntimeEnvironment.getApplication());
        Host.out("bye");
    }
}
