/*
 * Abstract base for a binding with no views or variables of its own; it passes its three arguments
 * straight to ViewDataBinding.
 */
package com.zaldalor.message.databinding;

import android.view.View;

public abstract class AppMultiItemBinding extends androidx.databinding.ViewDataBinding {
	 protected AppMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
			super(_bindingComponent, _root, _localFieldCount);
		}
}
