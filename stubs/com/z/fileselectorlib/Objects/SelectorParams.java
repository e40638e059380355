// Stand-in for the FileSelector library's shared parameters (com.z.fileselectorlib.Objects.SelectorParams):
// the list's settings and the icons set for path patterns (none unless added).
package com.z.fileselectorlib.Objects;

import android.graphics.Bitmap;

import com.z.fileselectorlib.settings.SelectorSettings;

import java.util.HashMap;
import java.util.Map;

public class SelectorParams {
    private static final SelectorParams INSTANCE = new SelectorParams();
    private final SelectorSettings settings = new SelectorSettings();
    private final Map<String, Bitmap> fileIcons = new HashMap<>();

    public static SelectorParams getInstance() {
        return INSTANCE;
    }

    public SelectorSettings getSettings() {
        return settings;
    }

    public Map<String, Bitmap> getFileIcons() {
        return fileIcons;
    }
}
