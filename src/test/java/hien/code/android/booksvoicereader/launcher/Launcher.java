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
 * Starts the app on a Robolectric device: {@code Launcher FILES STEPS}, FILES a comma-separated
 * list of files put into the device's storage, STEPS a ';'-separated list of {@link Device} steps
 * (see README.md). Each {@code restart} step ends a life of the app's process: the next life has
 * a new class loader (fresh statics) but the same storage and app data.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        List<List<String>> lives = new ArrayList<>(List.of(new ArrayList<>()));
        for (String step : (args.length > 1 ? args[1] : "").split(";")) {
            if (step.trim().equals("restart")) lives.add(new ArrayList<>());
            else if (!step.isBlank()) lives.get(lives.size() - 1).add(step.trim());
        }
        System.setProperty("device.home", Files.createTempDirectory("device").toString());
        System.setProperty("device.files", args.length > 0 ? args[0] : "");
        for (int life = 0; life < lives.size(); life++) {
            System.setProperty("device.life", String.valueOf(life));
            System.setProperty("device.steps", String.join(";", lives.get(life)));
            System.setProperty("device.last", String.valueOf(life == lives.size() - 1));
            Result result = new JUnitCore().run(Request.runner(new Life(life)));
            if (!result.wasSuccessful()) {
                result.getFailures().forEach(f -> {
                    System.err.println("FAILED: " + f.getMessage());
                    f.getException().printStackTrace();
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
