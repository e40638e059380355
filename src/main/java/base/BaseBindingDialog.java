package base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog showing the data-bound layout given to the constructor; the binding exists from the
 * constructor on. The hooks run once, when the dialog is first shown: initView, initData,
 * initListener.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    private final B binding;

    public BaseBindingDialog(Context context, @LayoutRes int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Four fifths of the screen width, in pixels. */
    public static int defaultWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels * 4 / 5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    public B getBinding() {
        return binding;
    }

    /** Full width, at the bottom of the screen. */
    public void initWindow() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(android.view.Gravity.BOTTOM);
    }

    public void setWidth(int width) {
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAnimationEnabled(boolean enabled) {
        getWindow().setWindowAnimations(enabled ? android.R.style.Animation_Dialog : 0);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }
}
