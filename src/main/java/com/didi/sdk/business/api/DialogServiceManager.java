/*
 * One shared instance fills an AlertDialog's three button slots from a DialogInfo and shows it;
 * for a positive showTime it also schedules a dismissal on the main looper.
 */
package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;

/**
 * Shows a DialogInfo as an AlertDialog: the highlighted button is the positive one, the others
 * negative then neutral; every button dismisses. A showTime above 0 dismisses it after that many ms.
 */
public final class DialogServiceManager {
    private static final DialogServiceManager INSTANCE = new DialogServiceManager();

    private DialogServiceManager() {
    }

    public static DialogServiceManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(Context context, DialogInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(info.title);
        // Once the negative slot is taken, later plain buttons go to neutral.
        boolean negativeSet = false;
        if (info.button != null) {
            // A slot keeps only its last setter: plain A, plain B, plain C and highlighted D give
            // negative A, neutral C and positive D.
            for (DialogInfo.DialogButtonInfo button : info.button) {
                if (button.is_highlight) {
                    builder.setPositiveButton(button.text, null);
                } else if (!negativeSet) {
                    builder.setNegativeButton(button.text, null);
                    negativeSet = true;
                } else {
                    builder.setNeutralButton(button.text, null);
                }
            }
        }
        final AlertDialog dialog = builder.show();
        // For example, a showTime of 3000 dismisses the dialog after three seconds.
        if (info.showTime > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // A button may already have dismissed the dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, info.showTime);
        }
    }
}
