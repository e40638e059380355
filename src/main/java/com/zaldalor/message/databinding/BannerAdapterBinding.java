package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes the banner row's image and root layout. The constructor takes them in that order.
 */
public abstract class BannerAdapterBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final android.widget.RelativeLayout rootLayout;
	 protected BannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
		 , android.widget.ImageView image, android.widget.RelativeLayout rootLayout) {
			super(_bindingComponent, _root, _localFieldCount);
			this.image = image;
			this.rootLayout = rootLayout;
		}
}
