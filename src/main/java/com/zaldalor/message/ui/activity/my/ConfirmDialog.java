/*
 * Two-button confirmation dialog whose views are bound in onCreate. showWithContent shows it and
 * fills the text, and each button reports to the listener, then dismisses.
 */
package com.zaldalor.message.ui.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaldalor.message.R;

public class ConfirmDialog extends Dialog {

    private TextView firstButton;
    private TextView secondButton;
    private TextView titleView;
    private final ConfirmDialogListener listener;

    public ConfirmDialog(Context context, ConfirmDialogListener listener) {
        super(context, R.style.MyDialog);
        // Requested here because window features must be asked for before content is set, and
        // content is set in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.listener = listener;
    }

    private void bindViews() {
        firstButton = findViewById(R.id.iv_left);
        secondButton = findViewById(R.id.iv_right);
        titleView = findViewById(R.id.tv_tips);

        firstButton.setOnClickListener(v -> {
            onFirstButtonClick(v);
        });
        secondButton.setOnClickListener(v -> {
            onSecondButtonClick(v);
        });
    }


    private void onSecondButtonClick(View view) {
        // A null listener still lets the button close the dialog.
        if (listener != null) {
            listener.onSecondClick();
        }
        dismiss();
    }

    private void onFirstButtonClick(View view) {
        if (listener != null) {
            listener.onFirstClick();
        }
        dismiss();
    }



    /**
     * show() runs first because the first show triggers onCreate, where bindViews finds the views;
     * setting text before that would hit null fields.
     */
    public void showWithContent(String content, String first, String second) {
        super.show();
        titleView.setText(content);
        firstButton.setText(first);
        secondButton.setText(second);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        bindViews();
    }

    /**
     * onFirstClick belongs to the left button and onSecondClick to the right; both fire before the
     * dialog is dismissed.
     */
    public interface ConfirmDialogListener {
        void onFirstClick();
        void onSecondClick();
    }

}
