/*
 * Binds the main screen's views and routes clicks on four row containers to the bound
 * MainActivity's selectTab. The public constructor has mapBindings fill a 15-slot view array, and
 * sViewsWithIds gives ten of those views fixed slots. The private constructor passes most slots to
 * the parent and keeps the four containers itself. mDirtyFlags records pending work: invalidateAll
 * sets 0x2, setActivity adds 0x1, and executeBindings takes and clears the mask under the instance
 * lock, attaching the click listeners only when 0x2 was set. Each listener carries a source id,
 * and onClick switches on that id to pick the tab.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so that every BindingClickListener built here reports back to onClick
 * with its own source id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, covering slots 5 to 14. Slots 0 to 4
        // (the root layout and the four clickable containers) are not listed here, so mapBindings
        // fills them by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.seek_bar, 5);
        sViewsWithIds.put(2131297924, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_first, 7);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_first, 8);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_second, 9);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_second, 10);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_third, 11);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_third, 12);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_four, 13);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_four, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 2 to 4 of the bindings array. Together with mboundView1 (slot 1), these are the four
     * containers that receive click listeners in executeBindings.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener is created once in the constructor and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * The count 15 must cover the highest slot index used (14), or mapBindings has no room for the
     * last view.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the view type actually found in that slot, or construction throws
     * ClassCastException. For example, slot 5 must hold a ViewPager2 and slot 6 a LinearLayout.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on each held view once that view has been placed in its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 3);
        // Source ids pair the containers with onClick cases. Container 1 gets id 1 through
        // mCallback9, container 2 gets id 2, container 3 gets id 3 and container 4 gets id 4.
        mCallback12 = new BindingClickListener(this, 4);
        mCallback9 = new BindingClickListener(this, 1);
        mCallback10 = new BindingClickListener(this, 2);
        // Sets bit 0x2 and schedules a rebind, so the first executeBindings attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones mask becomes exactly 0x2. Bit
                // 0x1 stays clear until setActivity is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though executeBindings acts only
            // on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false so the caller knows the
        // variable was not taken. A value that is not a MainActivity throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.main.MainActivity Activity) {
        // The field is written outside the lock, and onClick reads it into a local variable before
        // testing it for null.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered observers that property 1 changed, then schedules a rebind for the 0x1
        // bit.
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
            // Reads and zeroes the mask in one locked step, so bits set while the body runs
            // survive to the next pass. For example, a setActivity call alone yields 0x1, and no
            // listener is reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 rewires the listeners. They need no refresh when the activity changes,
        // because onClick reads the current activity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Cases 1, 2, 3 and 4 call selectTab with 0, 1, 1 and 2. Any other source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.main.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                // While no activity is set, the click is dropped.
                if (activityJavaLangObjectNull) {
                    activity.selectTab(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.main.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.selectTab(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.main.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.selectTab(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.zaldalor.message.ui.activity.main.MainActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.selectTab(2);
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
