package com.peltelin.driver.order_serving.serving.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.didi.sdk.tools.utils.ActivityUtils;
import com.peltelin.driver.order_serving.R;

/** The one order-safety dialog: shown at most once at a time. */
public final class OrderSafetyDialogHelper {
    private static AlertDialog dialog;

    private OrderSafetyDialogHelper() {
    }

    /** Does nothing for an unavailable activity or while the dialog is showing. */
    public static void show(Activity activity) {
        if (ActivityUtils.isActivityUnavailable(activity) || isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.order_safety_dialog_msg)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
