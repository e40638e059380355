/*
 * Binds the add-user dialog, which has no variables or expressions. The constructor maps four
 * views into the bindings array and passes the two inputs and the button to the base class. It
 * keeps the ShapeLinearLayout root itself, clears the root's tag and marks the binding dirty.
 * executeBindings then only resets the flag.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

public class DialogAddUserBindingImpl extends DialogAddUserBinding {
	
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The two inputs and the button are found by id into slots 1 to 3, the same order in which
		// they are passed to the base constructor.
		sViewsWithIds.put(R.id.et_user_name, 1);
		sViewsWithIds.put(R.id.et_user_phone, 2);
		sViewsWithIds.put(R.id.tv_ok, 3);
	}
	
	@NonNull
	private final com.garrotix.mylibrary.shapeview.ShapeLinearLayout rootLayout;

	private long mDirtyFlags = -1L;
	
	public DialogAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root at 0 plus the three id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private DialogAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[1]
			, (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[2]
			, (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[3]
			);
		this.rootLayout = (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Flag 0x1 and a rebind request keep hasPendingBindings true until executeBindings zeroes
		// the flags.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) { 
			default: return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
