package hien.code.android.booksvoicereader.launcher;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Starts the app on a Robolectric device ({@link Device}): {@code -Dfiles=} the files put into the
 * device's storage (comma-separated), {@code -Dsteps=} what the user does (';'-separated, see
 * README.md). A {@code restart} step kills the app's process: the next life has a new class loader
 * (the app's statics afresh) but the same storage and app data.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        List<List<String>> lives = new ArrayList<>(List.of(new ArrayList<>(List.of("start"))));
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().equals("restart")) lives.add(new ArrayList<>(List.of("restart")));
            else if (!step.isBlank()) lives.get(lives.size() - 1).add(step.trim());
        }
        System.setProperty("device.home", Files.createTempDirectory("device").toString());
        for (int life = 0; life < lives.size(); life++) {
            System.setProperty("device.life", String.valueOf(life));
            System.setProperty("device.steps", String.join(";", lives.get(life)));
            System.setProperty("device.last", String.valueOf(life == lives.size() - 1));
            Result result = new JUnitCore().run(Request.runner(new Life(life)));
            if (!result.wasSuccessful()) {
                result.getFailures().forEach(f -> {
                    System.err.println("FAILED: " + f.getMessage());
                    (f.getException().getCause() != null ? f.getException().getCause() : f.getException()).printStackTrace();
                });
                System.exit(1);
            }
        }
        System.exit(0);
    }

    /** Runs {@link Device} in a sandbox of its own, as a new process of the app. */
    static class Life extends RobolectricTestRunner {
        private final int life;

        Life(int life) throws InitializationError {
            super(Device.class);
            this.life = life;
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .addInstrumentedPackage("device.life" + life).build();
        }
    }
}
