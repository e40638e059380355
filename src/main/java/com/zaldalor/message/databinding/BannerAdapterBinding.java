/*
 * Abstract base for a banner item binding; it keeps the banner ImageView and the RelativeLayout
 * root as public final fields, assigned once from the constructor arguments.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BannerAdapterBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final android.widget.ImageView bannerImageView;
	@NonNull
	public final android.widget.RelativeLayout rootView;
	 protected BannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , android.widget.ImageView bannerImageView, android.widget.RelativeLayout rootView) {
			super(_bindingComponent, _root, _localFieldCount);
			this.bannerImageView = bannerImageView;
			this.rootView = rootView;
		}
}
