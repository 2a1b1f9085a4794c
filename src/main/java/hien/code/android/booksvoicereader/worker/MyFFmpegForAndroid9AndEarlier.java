/*
 * Drives the libffmpeg binary wrapper used on Android 9 and earlier. init fetches the library
 * instance and starts loading the binary; a callback records whether the load worked. The two run
 * methods pass arguments to ffmpeg.execute, which returns at once and reports through a response
 * handler. Its onFinish then calls MyFFmpeg's post-processing. init must run before either run
 * method, because ffmpeg stays null until then.
 */
package hien.code.android.booksvoicereader.worker;

import android.content.Context;
import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.util.List;

public class MyFFmpegForAndroid9AndEarlier {

    public static final String LOG_TAG = "MyFFmpegForAndroid9AndEarlier";

    public static final MyFFmpegForAndroid9AndEarlier instance = new MyFFmpegForAndroid9AndEarlier();

    /**
     * Shared by both run methods on the single instance. It is set in onStart and turned into a
     * duration in onFinish.
     */
    private long timeMarker;
    private FFmpeg ffmpeg;
    /**
     * Starts false and becomes true only when the binary load reports success. setFfmpegSupported
     * can override it.
     */
    private boolean ffmpegSupported;

    private MyFFmpegForAndroid9AndEarlier() {
    }

    public static MyFFmpegForAndroid9AndEarlier getInstance() {
        return instance;
    }

    public void init(Context appContext) {
        ffmpeg = FFmpeg.getInstance(appContext);
        try {
            // The load reports through callbacks, so ffmpegSupported may still be false just after
            // init returns.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    ffmpegSupported = false;
                }

                @Override
                public void onSuccess() {
                    ffmpegSupported = true;
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
        } catch (FFmpegNotSupportedException e) {
            Log.d(LOG_TAG, "Erreur : " + e.getMessage());
            e.printStackTrace();
            // The device cannot run this binary, so support is recorded as absent.
            ffmpegSupported = false;
        }

    }

    public boolean isFfmpegSupported() {
        return ffmpegSupported;
    }

    public void setFfmpegSupported(boolean ffmpegSupported) {
        this.ffmpegSupported = ffmpegSupported;
    }

    public void runCmdConcatenateFiles(final Context context, String[] cmd, final String fileNameToSaveWithoutExtension, final String soundFileType, final List<String> paragraphsToSaveToFile) {
        try {
            // The handler runs later, after execute has returned.
            ffmpeg.execute(cmd, new FFmpegExecuteResponseHandler() {

                @Override
                public void onSuccess(String message) {
                    Log.d(LOG_TAG, "onSuccess : " + message);
                }

                @Override
                public void onProgress(String message) {

                }

                @Override
                public void onFailure(String message) {
                    // Failure is only logged here; onFinish still follows, and the post-processing
                    // checks whether the output exists.
                    Log.d(LOG_TAG, "onFailure : " + message);
                }

                @Override
                public void onStart() {
                    Log.d(LOG_TAG, "onStart");
                    timeMarker = System.currentTimeMillis();
                }

                @Override
                public void onFinish() {
                    // Elapsed time from onStart to onFinish in milliseconds.
                    timeMarker = System.currentTimeMillis() - timeMarker;
                    Log.d(LOG_TAG, "onFinish : time : " + timeMarker + " ms");

                    // treat after concatenate files completed
                    MyFFmpeg.getInstance().treateAfterConcatenateFiles(context, fileNameToSaveWithoutExtension, soundFileType, paragraphsToSaveToFile);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Handle if FFmpeg is already running
            e.printStackTrace();

            // While another command is running, this one never starts, so no post-processing runs
            // and no finish event is posted.
            Log.d(LOG_TAG, "FFmpegCommandAlreadyRunningException : " + e.getMessage());
        }
    }

    /**
     * Same callback flow as runCmdConcatenateFiles, but onFinish calls the single-file
     * post-processing.
     */
    public void runCmdReduceSingleFile(final Context context, String[] cmd, final String fileNameToSaveWithoutExtension, final String soundFileType) {
        try {
            ffmpeg.execute(cmd, new FFmpegExecuteResponseHandler() {

                @Override
                public void onSuccess(String message) {
                    Log.d(LOG_TAG, "onSuccess : " + message);
                }

                @Override
                public void onProgress(String message) {

                }

                @Override
                public void onFailure(String message) {
                    Log.d(LOG_TAG, "onFailure : " + message);
                }

                @Override
                public void onStart() {
                    Log.d(LOG_TAG, "onStart");
                    timeMarker = System.currentTimeMillis();
                }

                @Override
                public void onFinish() {
                    timeMarker = System.currentTimeMillis() - timeMarker;
                    // onFinish also follows a failure, so treatAfterReduceSingleFile may find no
                    // output to copy.
                    Log.d(LOG_TAG, "onFinish runCmdSingleFile : time : " + timeMarker + " ms");

                    // treat after cmd single file
                    MyFFmpeg.getInstance().treatAfterReduceSingleFile(context, fileNameToSaveWithoutExtension, soundFileType);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Handle if FFmpeg is already running
            e.printStackTrace();

            // The single-file command is dropped while another command runs, and no finish event
            // is posted for it.
            Log.d(LOG_TAG, "FFmpegCommandAlreadyRunningException : " + e.getMessage());
        }
    }
}
