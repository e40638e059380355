/*
 * Base for the app's data-binding activities. It passes the layout id up to XBaseBindingActivity,
 * takes a tag from the runtime class's simple name, and points context at the activity itself.
 */
package com.zaldalor.message.ui.activity.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.base.XBaseBindingActivity;

@SuppressLint("NonConstantResourceId")
public abstract class BaseActivity<B extends ViewDataBinding> extends XBaseBindingActivity<B> {

    protected String tag = getClass().getSimpleName();
    protected Context context;

    public BaseActivity(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onSetup() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context stays null until this point, so a subclass reading it before onCreate gets null.
        this.context = this;

    }
}
