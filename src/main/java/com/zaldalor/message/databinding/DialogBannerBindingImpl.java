/*
 * Binds a banner dialog with no variables. The ShapeConstraintLayout root is slot 0, the banner is
 * slot 1 and the close image is slot 2. Construction clears the root's tag, sets dirty flag 0x1
 * and requests a rebind, which executeBindings answers by clearing the flag.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;

public class DialogBannerBindingImpl extends DialogBannerBinding {
	
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Both child views are located by id: the banner through a raw resource id and the close
		// image through R.id.iv_close.
		sViewsWithIds.put(2131296483, 1);
		sViewsWithIds.put(R.id.iv_close, 2);
	}
	
	@NonNull
	private final com.garrotix.mylibrary.shapeview.ShapeConstraintLayout rootLayout;

	private long mDirtyFlags = -1L;
	
	public DialogBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots, indices 0 to 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private DialogBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.youth.banner.Banner) bindings[1]
			, (com.garrotix.mylibrary.shapeview.ShapeImageView) bindings[2]
			);
		this.rootLayout = (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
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
			// True from construction until executeBindings zeroes the flags.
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
