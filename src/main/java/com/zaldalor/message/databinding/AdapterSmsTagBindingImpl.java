/*
 * Binds a layout made of a single ShapeTextView to an SMSDto variable. The constructor maps that
 * one view, clears its tag and marks the binding dirty. setVariable routes id 2 to setSms.
 * executeBindings only clears the dirty flags, so nothing from the DTO is written to the view
 * here.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.ui.dto.home.SMSDto;

public class AdapterSmsTagBindingImpl extends AdapterSmsTagBinding {
	
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the constructor's
	 * invalidateAll replaces the value with 0x2.
	 */
	private long mDirtyFlags = -1L;
	
	public AdapterSmsTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private AdapterSmsTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[0]
			);
		this.tagText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Id 2 is the only variable accepted; any other id leaves the binding unchanged and
		// returns false.
		if (2 == variableId) {
				setSms((com.zaldalor.message.ui.dto.home.SMSDto) variable)
;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the DTO in the inherited field; no dirty bit is set and no rebind is requested.
	 */
	public void setSms(@Nullable SMSDto Sms) {
		this.sms = Sms;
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
