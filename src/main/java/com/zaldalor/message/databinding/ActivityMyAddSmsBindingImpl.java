/*
 * Connects the add-SMS layout to an AddSMSActivity. mapBindings fills a six-slot view array,
 * executeBindings attaches the two button listeners once bit 0x2 is set, and onClick turns source
 * id 1 into sendAdd and id 2 into delete on the current activity. The mask protocol is the same as
 * in the other bindings: invalidateAll assigns 0x2, setActivity ORs in 0x1, and executeBindings
 * clears the mask atomically before acting.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

public class ActivityMyAddSmsBindingImpl extends ActivityMyAddSmsBinding implements BindingClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar sits at slot 3. The two literal ids that follow place views at slots 4 and
        // 5.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(2131296888, 4);
        // Slot 5 becomes phoneEditText and slot 4 becomes contentEditText in the constructor
        // below, so these two entries must point at edit-text views.
        sViewsWithIds.put(2131296886, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMyAddSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two casts fill phoneEditText from slot 5 and contentEditText from slot 4.
        // Reversing the indices would swap the two fields without any error.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[5]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The buttons in slots 1 and 2 are not listed in sViewsWithIds. Like the container, they
        // are found without an id entry, and their tags are cleared here.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        // The first button uses id 1 (sendAdd) and the second uses id 2 (delete).
        mCallback5 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the mask is exactly 0x2, replacing the all-ones initial
                // value.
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
        // Only id 1 is recognised. Passing an object that is not an AddSMSActivity throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.my.AddSMSActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.my.AddSMSActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings, although
            // nothing reads that bit there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so no bit is lost between the
            // read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener attachment depends only on bit 0x2, so a rebind caused by setActivity alone
        // attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback4);
            this.secondButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // An unknown source id falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.my.AddSMSActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.sendAdd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.my.AddSMSActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                // A null activity means the delete click is silently skipped.
                if (activityJavaLangObjectNull) {
                    activity.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
