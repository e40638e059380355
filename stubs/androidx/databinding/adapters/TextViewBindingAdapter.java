// Stand-in for AndroidX data binding's TextViewBindingAdapter (the runtime is not served): sets a
// TextView's text only when it changed, null counting as empty.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
