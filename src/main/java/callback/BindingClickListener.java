package callback;

import android.view.View;

/**
 * Click listener the binding classes create per clickable view; it hands the click with its source
 * id back to the binding.
 */
public class BindingClickListener implements View.OnClickListener {
    private final ClickCallback mListener;
    private final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
        }
    }
}
