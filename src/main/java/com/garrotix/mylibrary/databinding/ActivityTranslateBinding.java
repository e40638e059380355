/*
 * Holds the translate layout's input field, result text and two language labels as final fields,
 * set once by the subclass constructor, plus the TranslateActivity that clicks are sent to. The
 * subclass implements setActivity, which stores that reference and schedules a rebind. getActivity
 * returns the stored field and gives null until one is set.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the translate screen: input, result, the two language labels and the
 * TranslateActivity.
 */
public abstract class ActivityTranslateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvFromLanguage;
    @NonNull
    public final android.widget.TextView tvToLanguage;
    /**
     * Protected so the subclass's setter and click handler can read it directly instead of going
     * through getActivity.
     */
    @Bindable
    protected com.garrotix.mylibrary.activity.TranslateActivity mActivity;

    protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.TextView tvResult
        , android.widget.TextView tvFromLanguage
        , android.widget.TextView tvToLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvResult = tvResult;
        this.tvFromLanguage = tvFromLanguage;
        this.tvToLanguage = tvToLanguage;
    }

    public abstract void setActivity(@Nullable com.garrotix.mylibrary.activity.TranslateActivity activity);

    @Nullable
    public com.garrotix.mylibrary.activity.TranslateActivity getActivity() {
        return mActivity;
    }
}
