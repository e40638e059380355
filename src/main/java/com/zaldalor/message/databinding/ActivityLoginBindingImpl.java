/*
 * Concrete binding for the login layout. mapBindings fills a fifteen-slot array, and the
 * constructor casts each slot into the parent's fields or the private mboundView2 and creates four
 * click listeners with ids 1 to 4. The first binding pass, flagged by invalidateAll, attaches
 * those listeners to the register button, the slot-2 text view and the two icon views in slots 3
 * and 4. Clicks come back through _internalCallbackOnClick with the listener's id, which calls the
 * matching activity method only while an activity is set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

import callback.BindingClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 14 are looked up by these ids. Slots 0 to 4 are the views whose tags the
        // constructor clears, which is why mapBindings is given a size of 15.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(2131298885, 6);
        sViewsWithIds.put(2131296692, 7);
        sViewsWithIds.put(2131296889, 8);
        sViewsWithIds.put(2131296693, 9);
        sViewsWithIds.put(2131296890, 10);
        sViewsWithIds.put(2131297929, 11);
        sViewsWithIds.put(2131297182, 12);
        sViewsWithIds.put(2131298969, 13);
        sViewsWithIds.put(2131297914, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback2 is attached to mboundView2, the slot-2 text view that has no public field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not parameter order. For example, the two ImageView
        // fields after passwordInput come from slots 3 and 4, while appIcon comes from slot 12.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[8]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Only the views in slots 0 to 4 get their tags cleared; mboundView2 is read from slot 2
        // in the middle of that run.
        this.registerButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.wechatIcon.setTag(null);
        this.qqIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, so the next pass attaches every listener.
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
            setActivity((com.zaldalor.message.ui.activity.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings has no branch for it because the
            // handlers read mActivity on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged(1) informs observers, and requestRebind then schedules
        // executeBindings, which changes nothing unless 0x2 is also set.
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
        // Copying and clearing under the lock keeps any bits raised during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x2, so the first pass attaches all four
        // listeners; later passes that see only 0x1 skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            // registerButton gets id 1 and mboundView2 id 2; the icon in slot 3 gets id 3 and the
            // icon in slot 4 gets id 4.
            this.registerButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.qqIcon.setOnClickListener(mCallback4);
            this.wechatIcon.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.zaldalor.message.ui.activity.login.LoginActivity activity = mActivity;



        // The local copy of mActivity means the null check and the call use the same object even
        // if setActivity runs in between. With a null activity every case does nothing.
        switch(sourceId) {
            case 4: {
                // activity.navigateAway()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.navigateAway();
                }
                break;
            }
            case 1: {
                // activity.attemptLogin()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.attemptLogin();
                }
                break;
            }
            case 3: {
                // activity.loginWithWechat()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.loginWithWechat();
                }
                break;
            }
            case 2: {
                // activity.openRegister()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openRegister();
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
