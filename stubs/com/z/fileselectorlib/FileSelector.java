// Stand-in for the FileSelector library's entry (com.z.fileselectorlib.FileSelector): opens
// FileSelectorActivity on a folder; the chosen paths come back to the caller's onActivityResult
// with REQUEST_CODE, RESULT_CODE and the list RESULT_PATHS.
package com.z.fileselectorlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.z.fileselectorlib.Objects.FileInfo;

public class FileSelector {
    public static final int REQUEST_CODE = 0x5e1, RESULT_CODE = 0x5e2;
    public static final String RESULT_PATHS = "fileselector.paths";
    static final String EXTRA_PATH = "fileselector.path", EXTRA_MAX_COUNT = "fileselector.max_count",
            EXTRA_TITLE = "fileselector.title", EXTRA_TYPES = "fileselector.types", EXTRA_EXTENSIONS = "fileselector.extensions";
    private String path = defaultPath(), title;
    private int maxCount = Integer.MAX_VALUE;
    private FileInfo.FileType[] fileTypes = {};
    private String[] extensions = {};

    public static String defaultPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public FileSelector setPath(String path) {
        this.path = path;
        return this;
    }

    public FileSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FileSelector setTitle(String title) {
        this.title = title;
        return this;
    }

    public FileSelector setFileTypes(FileInfo.FileType... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public FileSelector setExtensions(String... extensions) {
        this.extensions = extensions;
        return this;
    }

    public void start(Activity activity) {
        String[] types = new String[fileTypes.length];
        for (int i = 0; i < types.length; i++) types[i] = fileTypes[i].name();
        activity.startActivityForResult(new Intent(activity, FileSelectorActivity.class)
                .putExtra(EXTRA_PATH, path).putExtra(EXTRA_MAX_COUNT, maxCount).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_TYPES, types).putExtra(EXTRA_EXTENSIONS, extensions), REQUEST_CODE);
    }
}
