/*
 * Binds the pass-message layout to a PassMessageFragment so that four views forward their clicks
 * to it. The constructor maps twelve slots, passes eight views up, and keeps the root plus three
 * shape layouts. It also creates four BindingClickListener instances, tagged with source ids 1–4.
 * executeBindings attaches them when the catch-all flag 0x2 is set, and _internalCallbackOnClick
 * routes each click to a fragment method according to that id. setFragment sets flag 0x1 and
 * requests a rebind, but only the stored reference matters, since the clicks read it at click
 * time.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

public class FragmentPassMessageBindingImpl extends FragmentPassMessageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–4 have no id entry. They are the root, the three layouts and submitText, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298927, 5);
        sViewsWithIds.put(2131296885, 6);
        sViewsWithIds.put(2131298943, 7);
        sViewsWithIds.put(2131296886, 8);
        sViewsWithIds.put(2131298893, 9);
        sViewsWithIds.put(2131297179, 10);
        // Slot 11 is the highest slot mapped, which is why the array size is 12.
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * firstLayout, secondLayout and thirdLayout receive listeners 1, 2 and 3 respectively.
     */
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeConstraintLayout firstLayout;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeConstraintLayout secondLayout;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeRelativeLayout thirdLayout;
    /**
     * The number in each listener name equals the source id it reports.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public FragmentPassMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPassMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameters. Content edit text is slot 6,
        // title edit text slot 8, cover image slot 10, recycler slot 11, submit text slot 4, then
        // the time, name and type labels at slots 9, 5 and 7.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[6]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[8]
            , (com.zaldalor.message.view.RatioImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0–3 are kept in private fields, and each one's tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.thirdLayout = (com.garrotix.mylibrary.shapeview.ShapeRelativeLayout) bindings[3];
        this.thirdLayout.setTag(null);
        // submitText belongs to the superclass (slot 4) but also gets a listener, so its tag is
        // cleared here.
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new BindingClickListener(this, 4);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener1 = new BindingClickListener(this, 1);
        clickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled. Any other id returns false.
        if (3 == variableId) {
            setFragment((com.zaldalor.message.ui.fragment.home.PassMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.PassMessageFragment Fragment) {
        // For example, if the flags are 0 beforehand, they become 0x1. The resulting pass then
        // attaches nothing, because 0x1 & 0x2 == 0.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a flag raised during the apply survives
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the initial pass or after invalidateAll. All four are
        // attached together.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstLayout.setOnClickListener(clickListener1);
            this.secondLayout.setOnClickListener(clickListener2);
            this.thirdLayout.setOnClickListener(clickListener3);
            this.submitText.setOnClickListener(clickListener4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is firstLayout and calls showAppDialog. Source 2 is secondLayout and calls
        // showTimeDialog. Source 3 is thirdLayout and calls openPicker. Source 4 is submitText and
        // calls submit. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.PassMessageFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.showAppDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.PassMessageFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the listener attached to secondLayout.
                    fragment.showTimeDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.PassMessageFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the listener attached to thirdLayout.
                    fragment.openPicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.PassMessageFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the listener attached to submitText.
                    fragment.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
