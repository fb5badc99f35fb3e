/*
 * The runner of the start and of the tests (set up in HostSetup). Before any sandbox starts it
 * starts the platform server stand-in, which lives outside the sandboxes, so the SDK reaches it
 * from the application's first request. Each test gets a sandbox of its own, as each start of the
 * program gets a process of its own: no static state of the app carries over. The shell's
 * absolute /sdcard paths lead, as on a phone, to the device's external storage (SdcardPaths).
 */
package host;

import host.server.PlatformServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.MutableClass;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

public class HostRunner extends RobolectricTestRunner {
    private static int runs;
    private static final Thread.UncaughtExceptionHandler DEVICE_DEFAULT = Thread.getDefaultUncaughtExceptionHandler();

    static {
        PlatformServer.start();
    }

    /** A new process: no crash handler installed yet; run settings only as the command line gave them. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Thread.setDefaultUncaughtExceptionHandler(DEVICE_DEFAULT);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(ClassInstrumentor.class, SdcardPaths.class).build());
    }

    /** Passes each "/sdcard..." text of the shell's code that names one through StorageStandIn.sdcard. */
    public static class SdcardPaths extends ClassInstrumentor {
        @Override
        public void instrument(MutableClass c) {
            if (c.getName().equals("org.teltevo.lib.EvtMessageHandler") || c.getName().equals("org.teltevo.lib.EvtHelper")) {
                for (MethodNode m : c.getMethods()) {
                    for (AbstractInsnNode i : m.instructions.toArray()) {
                        if (i instanceof LdcInsnNode && String.valueOf(((LdcInsnNode) i).cst).startsWith("/sdcard")) {
                            m.instructions.insert(i, new MethodInsnNode(Opcodes.INVOKESTATIC, "host/StorageStandIn", "sdcard", "(Ljava/lang/String;)Ljava/lang/String;"));
                        }
                    }
                }
            }
            super.instrument(c);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("host.server")
                .addInstrumentedClass("org.teltevo.lib.EvtMessageHandler")
                .doNotAcquireClass("host.Process" + runs++)
                .build();
    }
}
