/*
 * Connects the add-sign layout to an AddSignActivity. mapBindings fills a five-slot view array,
 * the two buttons receive click listeners on the first rebind, and onClick then calls addSign or
 * delete on whichever activity is set at click time. A single dirty mask holds the pending state:
 * invalidateAll sets 0x2, setActivity ORs in 0x1, and executeBindings swaps the mask to zero under
 * the lock and acts only on 0x2.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

/**
 * onClick receives the source id given to each BindingClickListener and dispatches on it.
 */
public class ActivityMyAddSignBindingImpl extends ActivityMyAddSignBinding implements BindingClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar (slot 3) and the edit text (slot 4) are located by id. Slots 0 to 2
        // (the container and the two buttons) are filled by other means.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.edit_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMyAddSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4. A higher slot index would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order: edit text from slot
        // 4, title bar from slot 3, then the buttons from slots 1 and 2. Swapping two indices
        // makes a cast fail.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        // The first button uses id 1, which calls addSign. The second button uses id 2, which
        // calls delete.
        mCallback4 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, so a pending 0x1 is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.my.AddSignActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.my.AddSignActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in 0x1, so a 0x2 that executeBindings has not yet consumed is kept.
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
            // Reading and zeroing the mask under the lock means a setActivity call racing with
            // this method leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches the listeners. The activity is read at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 are the only ones created. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.my.AddSignActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                // While no activity is set, the click is ignored.
                if (activityJavaLangObjectNull) {
                    activity.addSign();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.my.AddSignActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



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
