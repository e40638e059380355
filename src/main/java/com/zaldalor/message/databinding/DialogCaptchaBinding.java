/*
 * Abstract base for the captcha dialog binding. It exposes the code input, the captcha ImageView
 * and the verify button as public final fields. The constructor assigns each argument to its field
 * once, and subclasses supply the views in that order.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogCaptchaBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeEditText codeInput;
	@NonNull
	public final android.widget.ImageView captchaImage;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeTextView verifyButton;
	 protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.garrotix.mylibrary.shapeview.ShapeEditText codeInput, android.widget.ImageView captchaImage, com.garrotix.mylibrary.shapeview.ShapeTextView verifyButton) {
			super(_bindingComponent, _root, _localFieldCount);
			this.codeInput = codeInput;
			this.captchaImage = captchaImage;
			this.verifyButton = verifyButton;
		}
}
