/*
 * Exposes the video layout's VideoView as a final field, set once by the subclass constructor from
 * its mapped view array; this binding declares no variables.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the video screen: its VideoView.
 */
public abstract class ActivityVideoPlayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.VideoView videoView;

    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
