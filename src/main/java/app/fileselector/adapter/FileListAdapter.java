/*
 * Supplies rows for a file browser list: each FileInfo becomes a row with name, count, date and a
 * type icon, plus a checkbox in selection mode. Styling is read once from the SelectorParams
 * settings in the constructor. Check states live in a map keyed by row position. setItemChecked,
 * setSelectionMode and setFiles each call notifyDataSetChanged, so visible rows are rebound
 * through getView from the current list, map and mode.
 */
package app.fileselector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.z.fileselectorlib.R;
import com.z.fileselectorlib.Objects.FileInfo;
import com.z.fileselectorlib.Objects.SelectorParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.z.fileselectorlib.utils.PathUtils;
import com.z.fileselectorlib.settings.SelectorSettings;

public class FileListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<FileInfo> files = null;
    private Context context;
    /**
     * Keyed by row position rather than by file; a position with no entry is shown unchecked.
     */
    private HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    private boolean selectionMode = false;

    /**
     * Copied from SelectorSettings in the constructor, so later changes to those settings do not
     * reach an existing adapter.
     */
    private int checkIconDrawable;
    private int detailTextColor;
    private int detailTextSize;
    private int nameTextColor;
    private int nameTextSize;
    private int listPadding;
    private boolean customCheckIcon;



    /**
     * Writes false for indexes 0 to files.size() - 1 without clearing the map, so entries past the
     * current size survive: with five stored entries and a three-item list, positions 3 and 4 keep
     * their old values.
     */
    public void initCheckStates() {
        for (int i = 0; i < files.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    /**
     * The position is stored as given, with no bounds check, then the list is redrawn so the
     * checkbox shows it.
     */
    public void setItemChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
        // 通知适配器更新视图
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }


    public FileListAdapter(ArrayList<FileInfo> files, Context context) {
        super();
        // files must be assigned before initCheckStates, which reads its size.
        this.files = files;
        inflater = LayoutInflater.from(context);
        initCheckStates();
        this.context = context;
        SelectorParams config = SelectorParams.getInstance();
        SelectorSettings settings = config.getSettings();
        listPadding = settings.getListPadding();
        nameTextColor = settings.getNameTextColor();
        nameTextSize = settings.getNameTextSize();
        detailTextColor = settings.getDetailTextColor();
        detailTextSize = settings.getDetailTextSize();
        checkIconDrawable = settings.getCheckIconDrawable();
        customCheckIcon = settings.isCustomCheckIcon();
    }

    /**
     * 设置文件列表
     * @param files 要设置的文件列表
     */
    public void setFiles(ArrayList<FileInfo> files) {
        // Replaces the list without touching checkedStates, so stored states stay with positions
        // and apply to whichever file now sits there.
        this.files = files;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * Caches a row's child views, found once at inflation and kept in the row's tag, so a recycled
     * row skips findViewById.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView countView;
        public TextView nameView;
        public TextView dateView;

        public LinearLayout container;
        public CheckBox checkBox;
    }

    /**
     * 显示或隐藏文件的说明信息（隐藏时高度为0）
     * @param v 包含信息的ViewGroup
     * @param visibility 要设置给v的可见性
     */
    private void setVisibleHeight(ViewGroup v, int visibility, int defaultHeight) {
        // The height is in dp and scaled by screen density: 25 at density 2.0 becomes 50 pixels,
        // while 0 collapses the group so it takes no space.
        v.setVisibility(visibility);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        final float scale = context.getResources().getDisplayMetrics().density;
        params.height = (int) (defaultHeight * scale);
        v.setLayoutParams(params);
    }

    /**
     * 加载文件图标
     * @param position 显示文件的位置
     * @param viewHolder 包含图标的ViewHolder
     */
    private void bindFileIcon(int position, ViewHolder viewHolder) {
        FileInfo file = files.get(position);
        // 根据不同文件类型显示对应图标
        if(SelectorParams.getInstance().getFileIcons().size() > 0) {
            for(Map.Entry<String, Bitmap> entry : SelectorParams.getInstance().getFileIcons().entrySet()) {
                if(PathUtils.matches(file.getPath(), entry.getKey())) {
                    viewHolder.icon.setImageBitmap(entry.getValue());
                    return;
                }
            }
        }
        switch (file.getFileType()) {
            case Folder:
                viewHolder.icon.setImageResource(R.mipmap.file_folder);
                break;

            case Parent:
                viewHolder.icon.setImageResource(R.mipmap.fs_back_to_parent);
                break;

            case Image:
                viewHolder.icon.setImageResource(R.mipmap.file_image);
                break;

            case Text:
                viewHolder.icon.setImageResource(R.mipmap.file_text);
                break;

            case Audio:
                viewHolder.icon.setImageResource(R.mipmap.file_audio);
                break;

            case Video:
                viewHolder.icon.setImageResource(R.mipmap.file_video);
                break;
            case Unknown:
                viewHolder.icon.setImageResource(R.mipmap.file_unknown);
                break;
        }
    }

    /**
     * 重载getView方法，显示文件列表
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // With no recycled row, a new one is inflated without a parent and its holder stored in
        // the tag; otherwise the stored holder is reused.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.file_list_item, null);
            viewHolder.icon = (ImageView) view.findViewById(R.id.FileIcon);
            viewHolder.countView = (TextView) view.findViewById(R.id.FileCount);
            viewHolder.nameView = (TextView) view.findViewById(R.id.FileName);
            viewHolder.dateView = (TextView) view.findViewById(R.id.FileDate);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.select_box);
            viewHolder.container = (LinearLayout) view.findViewById(R.id.FileInfo);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every field is set on each call because a recycled row still shows the previous file's
        // text and styling.
        viewHolder.nameView.setText(files.get(position).getName());
        viewHolder.nameView.setTextColor(nameTextColor);
        viewHolder.nameView.setTextSize(nameTextSize);
        viewHolder.countView.setText(files.get(position).getFileCount());
        viewHolder.countView.setTextColor(detailTextColor);
        viewHolder.countView.setTextSize(detailTextSize);
        viewHolder.dateView.setText(files.get(position).getFileDate());
        viewHolder.dateView.setTextColor(detailTextColor);
        viewHolder.dateView.setTextSize(detailTextSize);
        bindFileIcon(position, viewHolder);

        // Parent rows hide the detail group and collapse it to zero height so the name sits
        // centered; other rows restore 25 dp, needed when a recycled row was last a parent row.
        if (files.get(position).getFileType() == FileInfo.FileType.Parent) {
            // 调整向上返回，使其居中对齐
            setVisibleHeight(viewHolder.container, View.INVISIBLE, 0);
            viewHolder.nameView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            setVisibleHeight(viewHolder.container, View.VISIBLE, 25);
        }
        // The checkbox shows only in selection mode and never on the parent row.
        if(selectionMode && files.get(position).getFileType() != FileInfo.FileType.Parent) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }else{
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
        }
        if(customCheckIcon) {
            viewHolder.checkBox.setButtonDrawable(this.checkIconDrawable);
        }
        // Stored state is applied only in selection mode; a position missing from the map, such as
        // one added by setFiles growing the list, is shown unchecked.
        if (null != checkedStates && selectionMode && viewHolder.checkBox != null) {
            viewHolder.checkBox.setChecked(java.util.Objects.isNull(checkedStates.get(position)) ? false : checkedStates.get(position));
        }

        return view;
    }
}
