package com.bradenia.yddj.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A small modal spinner shown while a request runs.
 */
public class LoadingUtils {

    private Dialog dialog;

    public LoadingUtils(Context context) {
        // The back key may close the spinner, but a touch outside it may not.
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the spinner visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showProgress() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Closes the spinner; safe to call when it is not showing.
     */
    public void dissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
