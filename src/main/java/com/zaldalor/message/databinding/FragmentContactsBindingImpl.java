/*
 * Concrete contacts binding. The constructor maps five slots and passes four views up: the edit
 * text from slot 2, the recycler from slot 3, the title from slot 1 and the action text from slot
 * 4. It keeps the root at slot 0. The contacts variable is accepted through setVariable id 3 and
 * stored, but no view reads it. setContacts neither marks anything dirty nor requests a rebind,
 * and executeBindings only clears the flags. Bit 0x1 belongs to contacts and bit 0x2 is the
 * catch-all that invalidateAll sets.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactsBindingImpl extends FragmentContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 1–4 are keyed by view id, because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298761, 1);
        sViewsWithIds.put(2131296891, 2);
        sViewsWithIds.put(2131298416, 3);
        sViewsWithIds.put(2131298873, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garrotix.mylibrary.view.XAppTitleView) bindings[1]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x2. The contacts bit 0x1 is never set anywhere in
                // this class.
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
        // Id 3 is the only variable recognized. For example, setVariable(3, f) stores f and
        // returns true, while setVariable(7, x) stores nothing and returns false.
        if (3 == variableId) {
            setContacts((com.zaldalor.message.ui.fragment.home.ContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContacts(@Nullable com.zaldalor.message.ui.fragment.home.ContactsFragment Contacts) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.contacts = Contacts;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Discards any pending flags without touching views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contacts
        flag 1 (0x2L): null
    flag mapping end*/
}
