/*
 * Binds the "my" screen's layout to a MyFragment so that three views forward their clicks to it.
 * The constructor maps fifteen slots, passes twelve views up, and keeps the scroll root, header
 * and avatar. It also creates three BindingClickListener instances, tagged with source ids 1–3.
 * executeBindings attaches those listeners when the catch-all flag 0x2 is set. Each click returns
 * through _internalCallbackOnClick, which switches on the source id and calls the fragment stored
 * by setFragment. mDirtyFlags, guarded by the instance lock, links setFragment and invalidateAll
 * to executeBindings.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

public class FragmentMyBindingImpl extends FragmentMyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–3 have no entry here. They are the root, header, avatar and setText views, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297147, 4);
        sViewsWithIds.put(2131297902, 5);
        sViewsWithIds.put(2131298885, 6);
        sViewsWithIds.put(2131298931, 7);
        sViewsWithIds.put(2131297118, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(2131298891, 10);
        sViewsWithIds.put(2131298836, 11);
        sViewsWithIds.put(2131298892, 12);
        sViewsWithIds.put(2131298889, 13);
        sViewsWithIds.put(2131298416, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    /**
     * The number in each listener name equals the source id that listener passes to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14, and 14 is the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[8]
            , (com.garrotix.mylibrary.shapeview.ShapeImageView) bindings[4]
            , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 1–3 hold the three views that receive click listeners in executeBindings.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        // setText is the superclass field taken from slot 3. Its tag is cleared after super has
        // assigned it.
        this.setText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new BindingClickListener(this, 2);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which gates listener attachment. 0x1 is the fragment bit.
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
        // Id 3 selects the fragment. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setFragment((com.zaldalor.message.ui.fragment.home.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.MyFragment Fragment) {
        // Stores the fragment, sets bit 0x1, notifies observers of property 3 and requests a
        // rebind. That rebind attaches nothing, because executeBindings tests only 0x2 (for
        // example, 0x1 & 0x2 == 0). The click handlers read this.fragment at click time, so the
        // new value applies from the next click.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The copy and the clear happen in one locked step, so a flag set while views are being
        // updated is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll or the all-ones initial value. So the initial pass
        // (flags 0x2) attaches the listeners, while a pass after setFragment alone (flags 0x1)
        // skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerLayout.setOnClickListener(clickListener1);
            this.avatarImage.setOnClickListener(clickListener2);
            this.setText.setOnClickListener(clickListener3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is headerLayout and calls openLoginIfNeeded. Source 2 is avatarImage and calls
        // golden. Source 3 is setText and calls openSettings. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.MyFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openLoginIfNeeded();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.MyFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the listener attached to avatarImage.
                    fragment.golden();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.zaldalor.message.ui.fragment.home.MyFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Reached from the listener attached to setText.
                    fragment.openSettings();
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
