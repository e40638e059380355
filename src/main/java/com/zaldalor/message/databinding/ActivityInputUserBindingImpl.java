/*
 * Concrete binding for the input-user layout. mapBindings fills an eight-slot array from the view
 * tree; the constructor casts the slots into the parent's fields plus two private views and
 * creates four click listeners with ids 1 to 4. On the first pass, flagged by invalidateAll,
 * executeBindings attaches those listeners to the cancel, confirm and search views and to the
 * layout in slot 2. A click reaches _internalCallbackOnClick with its listener's id, and the
 * matching activity method runs only when an activity has been set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

public class ActivityInputUserBindingImpl extends ActivityInputUserBinding implements BindingClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are the views found by id. Slots 0 to 4 hold the views whose tags the
        // constructor clears, so the array size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(2131298931, 6);
        sViewsWithIds.put(2131298416, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 has no public field; it is kept because executeBindings attaches the listener with id
     * 2 to it.
     */
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeLinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityInputUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInputUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cancelButton is slot 4, confirmButton 3,
        // searchLayout 1, recycleView 7, titleBar 5 and emptyHint 6.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[3]
            , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.searchLayout.setTag(null);
        // The root in slot 0 has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single 0x2 bit, which executeBindings treats as "attach
                // all listeners".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.message.InputUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.message.InputUserActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity change. No branch in executeBindings reads it, since the
            // handlers fetch mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits raised while this pass runs for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass attaches all four
        // listeners. A later setActivity leaves only 0x1, and that pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback4);
            this.confirmButton.setOnClickListener(mCallback3);
            this.searchLayout.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.zaldalor.message.ui.activity.message.InputUserActivity activity = mActivity;

        // Ids map back to views as executeBindings sets them: 4 is cancelButton, 3 confirmButton,
        // 1 searchLayout and 2 the slot-2 layout. The local copy of mActivity keeps the null check
        // and the call on the same object.
        switch(sourceId) {
            case 4: {
                // activity.onAddUserClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onAddUserClick();
                }
                break;
            }
            case 3: {
                // activity.confirmSelection()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.confirmSelection();
                }
                break;
            }
            case 2: {
                // activity.openFileSelector()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openFileSelector();
                }
                break;
            }
            case 1: {
                // activity.openSelectUser()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openSelectUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
