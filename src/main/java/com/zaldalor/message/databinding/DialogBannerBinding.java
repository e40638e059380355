/*
 * Abstract base for a dialog binding that holds a com.youth.banner Banner and a close
 * ShapeImageView as public final fields, set once from the constructor.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogBannerBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.youth.banner.Banner banner;
	@NonNull
	public final com.garrotix.mylibrary.shapeview.ShapeImageView ivClose;
	 protected DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , com.youth.banner.Banner banner, com.garrotix.mylibrary.shapeview.ShapeImageView ivClose) {
			super(_bindingComponent, _root, _localFieldCount);
			this.banner = banner;
			this.ivClose = ivClose;
		}
}
