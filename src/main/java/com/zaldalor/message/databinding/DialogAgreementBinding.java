/*
 * Abstract base for the agreement dialog binding. It exposes the agree and refuse buttons and the
 * content text as public final fields. The constructor stores the views it receives, so the order
 * of the arguments decides which field gets which view.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogAgreementBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView agreeButton;
	@NonNull
	public final android.widget.TextView refuseButton;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView contentText;
	 protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.garrotix.mylibrary.shapeview.ShapeTextView agreeButton, android.widget.TextView refuseButton, com.garrotix.mylibrary.shapeview.ShapeTextView contentText) {
			super(_bindingComponent, _root, _localFieldCount);
			this.agreeButton = agreeButton;
			this.refuseButton = refuseButton;
			this.contentText = contentText;
		}
}
