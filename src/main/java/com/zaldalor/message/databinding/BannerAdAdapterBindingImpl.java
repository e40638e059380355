/*
 * Binds the ad-banner item layout, which has no variables. The RelativeLayout root fills slot 0,
 * and the image, found by id, fills slot 1. Construction clears the root's tag and schedules a
 * bind that only resets the dirty flag.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

public class BannerAdAdapterBindingImpl extends BannerAdAdapterBinding {
	
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The image has no binding expression, so it is located by its id and placed in slot 1.
		sViewsWithIds.put(R.id.image, 1);
	}
	
	private long mDirtyFlags = -1L;
	
	public BannerAdAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root at 0 and the image at 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private BannerAdAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.RelativeLayout) bindings[0]
			);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets dirty bit 0x1 and requests a rebind, so hasPendingBindings is true until
		// executeBindings runs.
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
