// Stand-in for the FileSelector library's file entry (com.z.fileselectorlib.Objects.FileInfo): a
// listed file or folder with its type, size or item count and date, and whether a path can be
// read directly.
package com.z.fileselectorlib.Objects;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class FileInfo {
    public enum FileType { Folder, Parent, Image, Text, Audio, Video, Unknown }

    public enum AccessType { Open, Protected, Denied }

    private static final String[][] EXTENSIONS = {{"jpg", "jpeg", "png", "gif", "bmp", "webp"},
            {"txt", "csv", "log", "md", "json", "xml"}, {"mp3", "wav", "aac", "flac", "ogg", "m4a", "amr"},
            {"mp4", "avi", "mkv", "mov", "3gp", "webm"}};
    private final String name, path, fileCount, fileDate;
    private final FileType fileType;

    private FileInfo(String name, String path, FileType fileType, String fileCount, String fileDate) {
        this.name = name;
        this.path = path;
        this.fileType = fileType;
        this.fileCount = fileCount;
        this.fileDate = fileDate;
    }

    public static FileInfo parent(File dir) {
        return new FileInfo("..", dir.getPath(), FileType.Parent, "", "");
    }

    public static FileInfo of(Context context, File f) {
        String[] children = f.list();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(f.lastModified()));
        return f.isDirectory()
                ? new FileInfo(f.getName(), f.getPath(), FileType.Folder, (children == null ? 0 : children.length) + " items", date)
                : new FileInfo(f.getName(), f.getPath(), typeOf(f.getName()), Formatter.formatShortFileSize(context, f.length()), date);
    }

    private static FileType typeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (int i = 0; i < EXTENSIONS.length; i++) {
            if (Arrays.asList(EXTENSIONS[i]).contains(ext)) return FileType.values()[FileType.Image.ordinal() + i];
        }
        return FileType.Unknown;
    }

    public static AccessType getAccessType(String path) {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (path.startsWith(storage + "/Android/data") || path.startsWith(storage + "/Android/obb"))) {
            return AccessType.Protected;
        }
        return new File(path).canRead() ? AccessType.Open : AccessType.Denied;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public FileType getFileType() {
        return fileType;
    }

    public String getFileCount() {
        return fileCount;
    }

    public String getFileDate() {
        return fileDate;
    }
}
