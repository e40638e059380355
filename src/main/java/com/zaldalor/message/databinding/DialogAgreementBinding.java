package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes the agree, disagree and read views. The constructor takes them in that order, which
 * differs from their slot order.
 */
public abstract class DialogAgreementBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView tvAgree;
	@NonNull
	public final android.widget.TextView tvDisagree;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView tvRead;
	 protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.garrotix.mylibrary.shapeview.ShapeTextView tvAgree, android.widget.TextView tvDisagree, com.garrotix.mylibrary.shapeview.ShapeTextView tvRead) {
			super(_bindingComponent, _root, _localFieldCount);
			this.tvAgree = tvAgree;
			this.tvDisagree = tvDisagree;
			this.tvRead = tvRead;
		}
}
