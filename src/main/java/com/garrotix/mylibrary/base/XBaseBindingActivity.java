/*
 * Hosts a page whose binding is created in onCreate before any hook runs, so every hook can use
 * mBinding. getBinding and getHostContext hand the binding and the activity itself to other code.
 */
package com.garrotix.mylibrary.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity whose content is the data-bound layout given to the constructor. Order in onCreate:
 * binding, onSetup, initView, initData, initListener; onPageClose runs when the page is destroyed.
 */
public abstract class XBaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * The simple name of the concrete subclass, not of this base.
     */
    protected final String TAG = getClass().getSimpleName();
    private final int layoutId;
    protected B mBinding;

    public XBaseBindingActivity(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        // Lets LiveData bound in the layout update the views while the activity is active.
        mBinding.setLifecycleOwner(this);
        onSetup();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while mBinding is still set.
        onPageClose();
        super.onDestroy();
    }

    public B getBinding() {
        return mBinding;
    }

    public Context getHostContext() {
        return this;
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    protected void onSetup() {
    }

    protected void onPageClose() {
    }
}
