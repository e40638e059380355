/*
 * Builds the view from the constructor's layout, ties the binding to the view's lifecycle, then
 * runs the setup hooks for every new view. A flag makes lazyLoadData run once per fragment
 * instance, apart from view setup. Only initData is required of subclasses.
 */
package com.garrotix.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is the data-bound layout given to the constructor. Once the view exists the
 * hooks run in this order: initView, initData, initListener, initObserver, loadConfig;
 * lazyLoadData runs on the first resume.
 */
public abstract class XBaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    private final int layoutId;
    private boolean loaded;
    protected B mBinding;

    public XBaseBindingFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public XBaseBindingFragment() {
        this(0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once the
        // view is destroyed, even while the fragment stays on the back stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
        initListener();
        initObserver();
        loadConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is a plain field: a view rebuilt from the back stack does not load again, but a
        // new instance does.
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    public B getBinding() {
        return mBinding;
    }

    protected abstract void initData();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initObserver() {
    }

    protected void loadConfig() {
    }

    protected void lazyLoadData() {
    }
}
