/*
 * Binds the agreement dialog, which has no variables. Views found by id fill slots 1 to 3, and the
 * ConstraintLayout root fills slot 0. The constructor then clears the root's tag and calls
 * invalidateAll. executeBindings only clears the dirty flag.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
	
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Slot order differs from the base constructor's argument order: slot 3 becomes
		// agreeButton, slot 1 becomes refuseButton and slot 2 becomes contentText.
		sViewsWithIds.put(R.id.tv_disagree, 1);
		sViewsWithIds.put(R.id.tv_read, 2);
		sViewsWithIds.put(R.id.tv_agree, 3);
	}
	
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Starts as all ones and is replaced by 0x1 before the constructor returns.
	 */
	private long mDirtyFlags = -1L;
	
	public DialogAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private DialogAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[2]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets flag 0x1 and schedules a bind, so hasPendingBindings stays true until that bind
		// clears it.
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
