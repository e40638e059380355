/*
 * Abstract base for the add-user dialog binding. The name and phone ShapeEditText inputs and the
 * ShapeTextView submit button are public final fields. Subclasses pass the views found in the
 * layout to the constructor, which stores them unchanged.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogAddUserBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeEditText nameInput;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeEditText phoneInput;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView submitButton;
	 protected DialogAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.garrotix.mylibrary.shapeview.ShapeEditText nameInput, com.garrotix.mylibrary.shapeview.ShapeEditText phoneInput, com.garrotix.mylibrary.shapeview.ShapeTextView submitButton) {
			super(_bindingComponent, _root, _localFieldCount);
			this.nameInput = nameInput;
			this.phoneInput = phoneInput;
			this.submitButton = submitButton;
		}
}
