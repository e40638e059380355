// Stand-in for the FileSelector library's look settings (com.z.fileselectorlib.settings.SelectorSettings):
// the library's defaults for the list rows.
package com.z.fileselectorlib.settings;

public class SelectorSettings {
    public int getListPadding() { return 8; }
    public int getNameTextColor() { return 0xFF333333; }
    public int getNameTextSize() { return 16; }
    public int getDetailTextColor() { return 0xFF999999; }
    public int getDetailTextSize() { return 12; }
    public int getCheckIconDrawable() { return 0; }
    public boolean isCustomCheckIcon() { return false; }
}
