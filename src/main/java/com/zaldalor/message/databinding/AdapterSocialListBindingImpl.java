/*
 * Fills a social-list row from a SocialListDto. setItem stores the item, sets dirty bit 0x1,
 * notifies property 2 and requests a rebind. executeBindings later copies the item's fields into
 * the row's TextViews. Setters and the bind pass share mDirtyFlags and touch it only under the
 * object's lock. Labels are built by joining fixed prefixes to DTO fields, and the note and
 * status-image views are hidden when their source strings are empty.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.message.R;
import com.zaldalor.message.ui.dto.tool.SocialListDto;

public class AdapterSocialListBindingImpl extends AdapterSocialListBinding {
	
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Views with no binding expression are located by id into slots 8 to 11, while the
		// constructor reads the root and the bound text views from slots 0 to 7.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.recycler_view, 8);
		sViewsWithIds.put(2131297928, 9);
		sViewsWithIds.put(2131297079, 10);
		sViewsWithIds.put(2131297083, 11);
	}
	
	@NonNull
	private final android.widget.TextView noteText;

	private long mDirtyFlags = -1L;
	
	public AdapterSocialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the size of the bindings array, one slot for each mapped view, indices 0 to 11.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private AdapterSocialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[11]
			, (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout.setTag(null);
		this.statusNameText.setTag(null);
		this.createdAtText.setTag(null);
		this.noteText = (android.widget.TextView) bindings[7];
		this.noteText.setTag(null);
		this.contentText.setTag(null);
		this.statusImgText.setTag(null);
		this.socialAccountText.setTag(null);
		this.socialAppNameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the invalidate-all bit; together with the item bit 0x1 it forms the 0x3
				// mask that executeBindings tests before touching any view.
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
		if (2 == variableId) {
				setItem((com.zaldalor.message.ui.dto.tool.SocialListDto) variable)
;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable SocialListDto item) {
		this.item = item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers of property id 2 are told of the change before the rebind is scheduled.
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) { 
			default: return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and zeroed under the lock, so a setItem made while views are
			// being updated sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int textColor = 0;
		boolean statusNoteEmpty = false;
		java.lang.String socialAppName = null;
		java.lang.String statusNote = null;
		java.lang.String socialAccount = null;
		java.lang.String createdAt = null;
		java.lang.String statusImg = null;
		java.lang.String statusName = null;
		java.lang.String content = null;
		java.lang.String socialAppNameLabel = null;
		boolean statusImgEmpty = false;
		java.lang.String statusNoteLabel = null;
		java.lang.String socialAccountLabel = null;
		// Read once into a local, so the whole pass works from one item even if setItem runs
		// meanwhile.
		com.zaldalor.message.ui.dto.tool.SocialListDto item = this.item;

		if ((dirtyFlags & 0x3L) != 0) {
				if(item != null) {
					textColor = item.getTextColor();
					socialAppName = item.getSocial_app_name();
					statusNote = item.getStatus_note();
					socialAccount = item.getSocial_account();
					createdAt = item.getCreated_at();
					statusImg = item.getStatus_img();
					statusName = item.getStatus_name();
					content = item.getContent();
				}


				// Java turns a null operand into the text "null", so with a null item or field
				// each label reads as its prefix followed by null.
				socialAppNameLabel = ("社交软件名称：") + (socialAppName);
				// TextUtils.isEmpty is true for both null and "", and either one hides noteText
				// below.
				statusNoteEmpty = android.text.TextUtils.isEmpty(statusNote);
				statusNoteLabel = ("传话结果:\n") + (statusNote);
				socialAccountLabel = ("社交软件账号：") + (socialAccount);
			// Bits 0x8 or 0x4 mark in the local copy which side of the empty-note test was taken;
			// bits 0x20 and 0x10 do the same for the status image.
			if((dirtyFlags & 0x3L) != 0) {
				if(statusNoteEmpty) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}


				statusImgEmpty = android.text.TextUtils.isEmpty(statusImg);
			if((dirtyFlags & 0x3L) != 0) {
				if(statusImgEmpty) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusNameText, statusName);
			this.statusNameText.setTextColor(textColor);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, createdAt);
			this.noteText.setVisibility(statusNoteEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, statusNoteLabel);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
			// statusImgText is only shown or hidden here; no text from the item is written to it.
			this.statusImgText.setVisibility(statusImgEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialAccountText, socialAccountLabel);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialAppNameText, socialAppNameLabel);
		}
	}
}
