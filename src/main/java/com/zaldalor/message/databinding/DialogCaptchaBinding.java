package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes the captcha input, the captcha image and the confirm button. The constructor takes them
 * in that order.
 */
public abstract class DialogCaptchaBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeEditText etCaptcha;
	@NonNull
	public final android.widget.ImageView ivCaptcha;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView tvConfirm;
	 protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.garrotix.mylibrary.shapeview.ShapeEditText etCaptcha, android.widget.ImageView ivCaptcha, com.garrotix.mylibrary.shapeview.ShapeTextView tvConfirm) {
			super(_bindingComponent, _root, _localFieldCount);
			this.etCaptcha = etCaptcha;
			this.ivCaptcha = ivCaptcha;
			this.tvConfirm = tvConfirm;
		}
}
