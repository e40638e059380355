// Stand-in for the FileSelector library's screen (com.z.fileselectorlib): lists a folder's
// sub-folders and the files of the asked types and extensions (rows by the library's
// FileListAdapter), lets the user open folders and tick up to the maximum count of files, and
// returns the ticked paths.
package com.z.fileselectorlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.z.fileselectorlib.Objects.FileInfo;
import com.z.fileselectorlib.utils.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fileselector.adapter.FileListAdapter;

public class FileSelectorActivity extends Activity {
    private final ArrayList<String> selected = new ArrayList<>();
    private ArrayList<FileInfo> files = new ArrayList<>();
    private File root;
    private int maxCount;
    private List<FileInfo.FileType> types;
    private String[] extensions;
    private FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fileselector_activity);
        Intent intent = getIntent();
        root = new File(intent.getStringExtra(FileSelector.EXTRA_PATH));
        maxCount = intent.getIntExtra(FileSelector.EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        types = new ArrayList<>();
        for (String type : intent.getStringArrayExtra(FileSelector.EXTRA_TYPES)) types.add(FileInfo.FileType.valueOf(type));
        extensions = intent.getStringArrayExtra(FileSelector.EXTRA_EXTENSIONS);
        ((TextView) findViewById(R.id.fileselector_title)).setText(intent.getStringExtra(FileSelector.EXTRA_TITLE));
        adapter = new FileListAdapter(files, this);
        adapter.setSelectionMode(true);
        ListView list = findViewById(R.id.fileselector_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onFileClick(files.get(position)));
        findViewById(R.id.fileselector_confirm).setOnClickListener(v -> {
            setResult(FileSelector.RESULT_CODE, new Intent().putStringArrayListExtra(FileSelector.RESULT_PATHS, selected));
            finish();
        });
        open(root);
    }

    private void open(File dir) {
        files = new ArrayList<>();
        if (!dir.equals(root) && dir.getParentFile() != null) files.add(FileInfo.parent(dir.getParentFile()));
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : children) {
                if (f.isHidden()) continue;
                FileInfo info = FileInfo.of(this, f);
                if (f.isDirectory() || (types.isEmpty() || types.contains(info.getFileType())) && hasExtension(f)) files.add(info);
            }
        }
        adapter.setFiles(files);
        showChecks();
    }

    private boolean hasExtension(File f) {
        for (String e : extensions) if (PathUtils.matches(f.getPath(), e)) return true;
        return extensions.length == 0;
    }

    private void onFileClick(FileInfo file) {
        if (file.getFileType() == FileInfo.FileType.Folder || file.getFileType() == FileInfo.FileType.Parent) {
            open(new File(file.getPath()));
            return;
        }
        if (!selected.remove(file.getPath())) {
            if (selected.size() >= maxCount) selected.remove(0);
            selected.add(file.getPath());
        }
        showChecks();
    }

    private void showChecks() {
        adapter.initCheckStates();
        for (int i = 0; i < files.size(); i++) adapter.setItemChecked(i, selected.contains(files.get(i).getPath()));
    }
}
