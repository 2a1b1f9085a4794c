/*
 * Runs an ffmpeg argument array through the mobile-ffmpeg library on Android 10 and later.
 * FFmpeg.execute blocks the calling thread and returns a code. Only code 0 leads on to MyFFmpeg's
 * post-processing, and with it the finish event. Code 255 (cancelled) and every other code are
 * only logged, so no finish event follows them.
 */
package hien.code.android.booksvoicereader.worker;

import android.content.Context;
import android.util.Log;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.util.List;

public class MyFFmpegForAndroid10AndLater {


    public static final String LOG_TAG = "MyFFmpegForAndroid10AndLater";

    public static final MyFFmpegForAndroid10AndLater instance = new MyFFmpegForAndroid10AndLater();

    /**
     * Holds the start time and is then overwritten with the elapsed milliseconds. Both methods
     * share it on the single instance.
     */
    private long timeMarker;

    private MyFFmpegForAndroid10AndLater() {
    }

    public static MyFFmpegForAndroid10AndLater getInstance() {
        return instance;
    }

    public void runCmdConcatenateFiles(final Context context, String[] cmd, final String fileNameToSaveWithoutExtension, final String soundFileType, final List<String> paragraphsToSaveToFile) {
        timeMarker = System.currentTimeMillis();
        // The call returns only when ffmpeg has finished.
        int rc = FFmpeg.execute(cmd);
        // 0 : success, 255 : cancelled
        if (rc == 0) {
            Log.i(LOG_TAG, "Async command execution completed successfully.");

            timeMarker = System.currentTimeMillis() - timeMarker;
            Log.d(LOG_TAG, "onFinish : time : " + timeMarker + " ms");
            // treat after concatenate files completed
            MyFFmpeg.getInstance().treateAfterConcatenateFiles(context, fileNameToSaveWithoutExtension, soundFileType, paragraphsToSaveToFile);

        } else if (rc == 255) {
            Log.i(LOG_TAG, "Async command execution cancelled by user.");
        } else {
            Log.i(LOG_TAG, String.format("Async command execution failed with returnCode=%d.", rc));
        }
    }


    public void runCmdReduceSingleFile(final Context context, String[] cmd, final String fileNameToSaveWithoutExtension, final String soundFileType) {
        timeMarker = System.currentTimeMillis();
        // Same flow as runCmdConcatenateFiles, but on success it hands over to the single-file
        // post-processing.
        int rc = FFmpeg.execute(cmd);
        // 0 : success, 255 : cancelled
        if (rc == 0) {

            timeMarker = System.currentTimeMillis() - timeMarker;
            Log.d(LOG_TAG, "onFinish runCmdSingleFile : time : " + timeMarker + " ms");
            // treat after cmd single file
            MyFFmpeg.getInstance().treatAfterReduceSingleFile(context, fileNameToSaveWithoutExtension, soundFileType);
        } else if (rc == 255) {
            Log.i(LOG_TAG, "Async command execution cancelled by user.");
        } else {
            Log.i(LOG_TAG, String.format("Async command execution failed with returnCode=%d.", rc));
        }
    }
}
