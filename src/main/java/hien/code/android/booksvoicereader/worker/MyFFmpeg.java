/*
 * Joins the per-paragraph audio files of the current book into one sound file with ffmpeg. Devices
 * at API level 28 (Android 9) or lower use MyFFmpegForAndroid9AndEarlier, and later ones use
 * MyFFmpegForAndroid10AndLater. concatenateFilesOrReduce copies the inputs from the book's
 * subfolder in app storage to the external storage root, builds the ffmpeg arguments and passes
 * them to the runner. The runner then calls treateAfterConcatenateFiles or
 * treatAfterReduceSingleFile, which copy the result back, delete the temporary files and post
 * EventFinishSaveToAudioFile. Both halves rebuild every path from the same name, sound type and
 * AppConfig's current book name, so the book name must not change in between.
 */
package hien.code.android.booksvoicereader.worker;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.util.FileUtil;
import hien.code.android.booksvoicereader.common.util.TextUtil;
import hien.code.android.booksvoicereader.events.EventFinishSaveToAudioFile;
import hien.code.android.booksvoicereader.model.EnumSoundFileType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFFmpeg {


    public static final String LOG_TAG = "MyFFmpeg";

    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    public static final MyFFmpeg instance = new MyFFmpeg();


    private MyFFmpeg() {
    }

    public static MyFFmpeg getInstance() {
        return instance;
    }



    /**
     * Only the older library needs setup: it must load its binary before it can run commands. On
     * later versions this call does nothing.
     */
    public void init(Context appContext) {
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            MyFFmpegForAndroid9AndEarlier.getInstance().init(appContext);
        }
    }


    /**
     * On older devices this stays false until init has run and the binary load has reported
     * success. On later versions it is always true.
     */
    public boolean isFfmpegSupported() {
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            return MyFFmpegForAndroid9AndEarlier.getInstance().isFfmpegSupported();
        }
        return true;
    }

    public void concatenateFilesOrReduce(Context c,
                                         String fileNameToSaveWithoutExtension,
                                         List<String> paragraphsToSaveToFile,
                                         String soundFileType) {
        // With two or more paragraphs the parts are concatenated. With exactly one paragraph, only
        // MP3 is re-encoded. With zero paragraphs, or one paragraph in another format, nothing
        // runs and no finish event is posted.
        if (paragraphsToSaveToFile.size() >= 2) {
            concatenateFiles(c, fileNameToSaveWithoutExtension, paragraphsToSaveToFile, soundFileType);
        } else {
            if (paragraphsToSaveToFile.size() == 1 && soundFileType.equals(EnumSoundFileType.MP3.getValue())) {
                reduceFile(c, fileNameToSaveWithoutExtension, soundFileType);
            }
        }

    }

    private void reduceFile(Context c, String fileNameToSaveWithoutExtension, String soundFileType
    ) {
        String subFolderPath = AppConfig.getInstance().getCurrentBookName() + "/" + TextUtil.upperCaseFirstLetter(soundFileType);

        String fileInSdcardWithExt = fileNameToSaveWithoutExtension + "." + soundFileType;
        // ffmpeg writes its output here, at the external storage root, under the final file name.
        File fileInSdcard = new File(Environment.getExternalStorageDirectory() + "/" + fileInSdcardWithExt);

        String fileWithExt = fileNameToSaveWithoutExtension + "." + soundFileType;
        File fileWithExt_Obj = FileUtil.getFile(c, subFolderPath, fileWithExt, false, true);

        // copy fileWithExt_Obj from data app to sdcard
        String fileInSdcardWithExt_copy = fileNameToSaveWithoutExtension + "_copy" + "." + soundFileType;
        // The input copy gets the "_copy" suffix so that ffmpeg reads from and writes to different
        // paths.
        File fileInSdcardWithExt_Copy_Obj = new File(Environment.getExternalStorageDirectory() + "/" + fileInSdcardWithExt_copy);

        // A failed copy is only printed; ffmpeg still runs and will then fail on the missing
        // input.
        try {
            FileUtil.copyFile2(fileWithExt_Obj, fileInSdcardWithExt_Copy_Obj);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // do concat
        // ffmpeg -i input1.mp3 -i input2.mp3 -filter_complex "[0:0] [1:0] concat=n=2:v=0:a=1 [out]" -map "[out]" output.mp3
        String[] cmdArgs = new String[]{"-i", fileInSdcardWithExt_Copy_Obj.getPath(),
                "-filter_complex", "[0:0]concat=n=1:v=0:a=1[out]",
                "-map", "[out]", fileInSdcard.getPath()};
        // A concat filter with n=1 passes the single input's audio through a filter graph, so
        // ffmpeg re-encodes it into the output path. The log joins the arguments with spaces for
        // reading only.
        Log.d(LOG_TAG, "Cmd single file : " + String.join(" ", cmdArgs));

        // The older runner returns at once and finishes in a callback. The newer runner blocks
        // until ffmpeg ends, so on recent devices this call is as slow as the encoding.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            // Arguments are passed as separate entries, so paths may contain spaces.
            MyFFmpegForAndroid9AndEarlier.getInstance().runCmdReduceSingleFile(c, cmdArgs, fileNameToSaveWithoutExtension, soundFileType);

        }else{
            MyFFmpegForAndroid10AndLater.getInstance().runCmdReduceSingleFile(c, cmdArgs, fileNameToSaveWithoutExtension, soundFileType);

        }
    }

    /**
     * Rebuilds the same three paths that reduceFile used, then copies ffmpeg's output into the
     * book's subfolder in app storage.
     */
    public void treatAfterReduceSingleFile(Context c, String fileNameToSaveWithoutExtension, String soundFileType) {
        // move the file from sdcard to data app

        File fileInSdcardWithExt_Obj = new File(Environment.getExternalStorageDirectory() + "/" + fileNameToSaveWithoutExtension + "." + soundFileType);

        File fileInSdcardWithExt_Copy_Obj = new File(Environment.getExternalStorageDirectory() + "/" + fileNameToSaveWithoutExtension + "_copy" + "." + soundFileType);


        String subFolderPath = AppConfig.getInstance().getCurrentBookName() + "/" + TextUtil.upperCaseFirstLetter(soundFileType);
        String fileWithExt = fileNameToSaveWithoutExtension + "." + soundFileType;
        File fileWithExt_Obj = FileUtil.getFile(c, subFolderPath, fileWithExt, false, true);
        try {
            // createNewFile only returns false when the target already exists, in which case the
            // copy below overwrites it.
            fileWithExt_Obj.createNewFile();
            FileUtil.copyFile2(fileInSdcardWithExt_Obj, fileWithExt_Obj);

            // delete the temporary files in sdcard
            fileInSdcardWithExt_Obj.delete();

            // If the copy throws, these deletes are skipped and both temporary files stay on
            // external storage, but the finish event is still posted.
            fileInSdcardWithExt_Copy_Obj.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // post event finish
        EventBus.getDefault().post(new EventFinishSaveToAudioFile());


    }

    /**
     * Part files are named name_<part string>_i.type with i starting at 1. Their copies keep the
     * same names on external storage, so they never clash with the output, which has no part
     * suffix.
     */
    private void concatenateFiles(Context c,
                                  String fileNameToSaveWithoutExtension,
                                  List<String> paragraphsToSaveToFile,
                                  String soundFileType) {
        String subFolderPath = AppConfig.getInstance().getCurrentBookName() + "/" + TextUtil.upperCaseFirstLetter(soundFileType);

        String fileInSdcardWithExt = fileNameToSaveWithoutExtension + "." + soundFileType;
        File fileInSdcard = new File(Environment.getExternalStorageDirectory() + "/" + fileInSdcardWithExt);


        List<File> fileObjectList = new ArrayList<>();

        for (int i = 1; i <= paragraphsToSaveToFile.size(); i++) {
            String fileWithExt = fileNameToSaveWithoutExtension + "_" + c.getString(R.string.part) + "_" + i + "." + soundFileType;
            File fileWithExt_Obj = FileUtil.getFile(c, subFolderPath, fileWithExt, false, true);

            // copy fileWithExt_Obj from data app to sdcard
            String fileInSdcardWithExt_copy = fileNameToSaveWithoutExtension + "_" + c.getString(R.string.part) + "_" + i + "." + soundFileType;
            File fileInSdcardWithExt_Copy_Obj = new File(Environment.getExternalStorageDirectory() + "/" + fileInSdcardWithExt_copy);

            try {
                FileUtil.copyFile2(fileWithExt_Obj, fileInSdcardWithExt_Copy_Obj);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Each file is added even when its copy failed, so the list always has one entry per
            // paragraph.
            fileObjectList.add(fileInSdcardWithExt_Copy_Obj);
        }

        // do concat
        // ffmpeg -i input1.mp3 -i input2.mp3 -filter_complex "[0:0] [1:0] concat=n=2:v=0:a=1 [out]" -map "[out]" output.mp3
        List<String> cmdArgs = new ArrayList<>();
        for (File f : fileObjectList) {
            // Each input needs its own "-i" entry, and its position sets its index in the filter
            // below.
            Collections.addAll(cmdArgs, "-i", f.getPath());
        }

        String filter = "";
        for (int i = 0; i < fileObjectList.size(); i++) {
            filter += "[" + i + ":0]";
        }
        // With three parts the filter is "[0:0][1:0][2:0]concat=n=3:v=0:a=1[out]": stream 0 of
        // each input, joined in order into one audio stream and no video.
        filter += "concat=n=" + fileObjectList.size() + ":v=0:a=1[out]";
        // The output path must be the last argument, because ffmpeg treats a trailing path as the
        // output file.
        Collections.addAll(cmdArgs, "-filter_complex", filter, "-map", "[out]", fileInSdcard.getPath());

        Log.d(LOG_TAG, "Cmd : " + String.join(" ", cmdArgs));

        // Arguments are passed as separate entries, so paths may contain spaces.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            MyFFmpegForAndroid9AndEarlier.getInstance().runCmdConcatenateFiles(c, cmdArgs.toArray(new String[0]), fileNameToSaveWithoutExtension, soundFileType, paragraphsToSaveToFile);

        }else{
            // The list becomes an array so that each path stays a separate argument.
            MyFFmpegForAndroid10AndLater.getInstance().runCmdConcatenateFiles(c, cmdArgs.toArray(new String[0]), fileNameToSaveWithoutExtension, soundFileType, paragraphsToSaveToFile);
        }
    }

    /**
     * Runs after the ffmpeg command. Whether the output exists decides whether the source parts
     * may be deleted.
     */
    public void treateAfterConcatenateFiles(Context context,
                                            String fileNameToSaveWithoutExtension,
                                            String soundFileType,
                                            List<String> paragraphsToSaveToFile) {
        // move the file from sdcard to data app

        File fileInSdcardWithExt_Obj = new File(Environment.getExternalStorageDirectory() + "/" + fileNameToSaveWithoutExtension + "." + soundFileType);

        try {
            boolean fileInSdcard_exist = fileInSdcardWithExt_Obj.exists();
            Log.d(LOG_TAG, "fileInSdcard exist : " + fileInSdcard_exist);
            // A missing output means ffmpeg failed, so nothing is copied back and the parts in app
            // storage are kept.
            if (fileInSdcard_exist) { // file concat
                String subFolderPath = AppConfig.getInstance().getCurrentBookName() + "/" + TextUtil.upperCaseFirstLetter(soundFileType);
                String fileWithExt = fileNameToSaveWithoutExtension + "." + soundFileType;
                File fileWithExt_Obj = FileUtil.getFile(context, subFolderPath, fileWithExt, false, true);
                FileUtil.copyFile2(fileInSdcardWithExt_Obj, fileWithExt_Obj);

                // delete fileInSdcardWithExt_Obj
                fileInSdcardWithExt_Obj.delete();

            }

            // delete small paragraph parts in data app and their copies in sdcard
            if (paragraphsToSaveToFile.size() >= 2) {
                String subFolderPath = AppConfig.getInstance().getCurrentBookName() + "/" + TextUtil.upperCaseFirstLetter(soundFileType);

                for (int i = 1; i <= paragraphsToSaveToFile.size(); i++) {
                    String fileWithExt = fileNameToSaveWithoutExtension + "_" + context.getString(R.string.part) + "_" + i + "." + soundFileType;
                    File fileWithExt_Obj = FileUtil.getFile(context, subFolderPath, fileWithExt, false, true);

                    // Keeps the originals when no joined file was made, so the work can be
                    // retried.
                    if (fileInSdcard_exist) { // if file concat has file, delete all small parts
                        // delete fileWithExt_Obj
                        fileWithExt_Obj.delete();
                    }

                    // delete fileInSdcardWithExt_Obj2
                    File fileInSdcardWithExt_Obj2 = new File(Environment.getExternalStorageDirectory() + "/" + fileNameToSaveWithoutExtension + "_" + context.getString(R.string.part) + "_" + i + "." + soundFileType);
                    // The external copies are deleted in every case, because the originals still
                    // sit in app storage.
                    fileInSdcardWithExt_Obj2.delete();

                }


            }
        } catch (IOException e) {
            // An exception skips the remaining deletes, but the finish event below is still
            // posted.
            e.printStackTrace();
        }

        // post event finish
        EventBus.getDefault().post(new EventFinishSaveToAudioFile());
    }
}
