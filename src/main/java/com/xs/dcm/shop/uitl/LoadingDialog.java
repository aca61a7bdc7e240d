package com.xs.dcm.shop.uitl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xs.dcm.shop.R;

/**
 * 等待框: a spinner with a line of text.
 */
public class LoadingDialog extends Dialog {

    private TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A Service (BaseService) has no window token, so its dialog goes over the other apps.
        if (!(context instanceof Activity)) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        textView = (TextView) findViewById(R.id.loading_dialog_text);
    }

    public void loadDialogText(String text) {
        textView.setText(text);
    }
}
