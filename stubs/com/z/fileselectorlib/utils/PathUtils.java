// Stand-in for the FileSelector library's path helper (com.z.fileselectorlib.utils.PathUtils): matches
// a path against a name ending, and asks the system's document picker for access to a protected folder.
package com.z.fileselectorlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.Locale;

public class PathUtils {
    private static final int REQUEST_ACCESS = 0x5e3;

    public static boolean matches(String path, String pattern) {
        return path.toLowerCase(Locale.ROOT).endsWith(pattern.toLowerCase(Locale.ROOT));
    }

    public static void requestAccess(Activity activity, String path) {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        String folder = new File(path).getParent().substring(storage.length()).replaceFirst("^/", "");
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + folder)), REQUEST_ACCESS);
    }
}
