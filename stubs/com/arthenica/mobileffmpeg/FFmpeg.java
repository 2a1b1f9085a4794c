// Stand-in for FFmpeg (com.arthenica.mobileffmpeg): its native code is Android-only, so execute
// hands the same arguments on to the system's ffmpeg program, logs its output and returns its exit
// code (0 success, 255 when the waiting thread is interrupted).
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";

    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // ffmpeg reads stdin for its prompts; closing it answers them with end of input.
            process.getOutputStream().close();
            try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = output.readLine(); line != null; line = output.readLine()) {
                    Log.d(TAG, line);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot run ffmpeg", e);
            return 1;
        }
        try {
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
