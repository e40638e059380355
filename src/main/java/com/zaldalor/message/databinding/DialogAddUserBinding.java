package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes the name field, phone field and OK button of the add-user dialog. The constructor takes
 * them in that order.
 */
public abstract class DialogAddUserBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeEditText etUserName;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeEditText etUserPhone;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView tvOk;
	 protected DialogAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.garrotix.mylibrary.shapeview.ShapeEditText etUserName, com.garrotix.mylibrary.shapeview.ShapeEditText etUserPhone, com.garrotix.mylibrary.shapeview.ShapeTextView tvOk) {
			super(_bindingComponent, _root, _localFieldCount);
			this.etUserName = etUserName;
			this.etUserPhone = etUserPhone;
			this.tvOk = tvOk;
		}
}
