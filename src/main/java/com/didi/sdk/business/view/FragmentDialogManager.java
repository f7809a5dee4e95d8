package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments, each tagged with its class name.
 */
public final class FragmentDialogManager {
    private static final FragmentDialogManager INSTANCE = new FragmentDialogManager();

    private FragmentDialogManager() {
    }

    public static FragmentDialogManager getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog at once; the priority is not used, as no dialog waits in a queue. */
    public void showDialog(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        dialog.show(fragmentManager, dialog.getClass().getName());
    }
}
