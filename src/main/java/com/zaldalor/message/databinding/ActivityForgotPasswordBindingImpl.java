/*
 * Concrete binding for the forgot-password layout. It maps the view tree into a seven-slot array,
 * hands the typed views to the parent, and attaches click listeners to the two buttons during the
 * first binding pass. Each listener carries a source id; _internalCallbackOnClick switches on that
 * id and forwards to the current activity, doing nothing while the activity is null. setActivity
 * stores the reference and raises bit 0x1, while invalidateAll raises bit 0x2, the bit
 * executeBindings checks before attaching listeners.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements BindingClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 2 hold the root
        // and the two buttons, so these views take slots 3 to 6, inside the size of 7 given to
        // mapBindings.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(2131296889, 4);
        sViewsWithIds.put(2131296884, 5);
        sViewsWithIds.put(2131296890, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[5]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[3]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            );
        // Only the three views in slots 0 to 2 have their tags cleared; the views found by id in
        // slots 3 to 6 are left as they are.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only bit 0x2, the bit executeBindings tests before attaching the click
                // listeners.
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
            setActivity((com.zaldalor.message.ui.activity.login.ForgotPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.login.ForgotPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change. executeBindings has no branch for it because
            // the click handlers read mActivity at the moment of each click.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, the same id setVariable accepts, to observers of this binding.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag raised while the pass runs for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, which happens on the first pass after
        // construction and after any invalidateAll. For example, a pass that follows only
        // setActivity sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.resetButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.zaldalor.message.ui.activity.login.ForgotPasswordActivity activity = mActivity;

        // Reading mActivity into a local once means the null check and the call use the same
        // object even if setActivity runs in between. Id 2 comes from the listener on submitButton
        // and id 1 from resetButton.
        switch(sourceId) {
            case 2: {
                // activity.resetPassword()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.resetPassword();
                }
                break;
            }
            case 1: {
                // activity.showCaptchaDialog()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showCaptchaDialog();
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
