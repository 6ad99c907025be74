package com.renlania.swine52.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /** The app's storage root: external cache dir, else (none mounted) internal cache dir. */
    public static String createRootPath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** Creates the file and its parent dirs if missing. */
    public static File createFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            LogUtils.d("createFile " + e);
        }
        return file;
    }

    public static boolean delFilename(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
