package com.didi.sdk.business.core.dispatch.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;

/**
 * The envelope pop-up: a dialog titled with the pop info's title.
 */
public class DispatchPopFragment extends DialogFragment {

    private final Context context;
    private final DispatchDmcData.PopInfo popInfo;

    public DispatchPopFragment(Context context, DispatchDmcData.PopInfo popInfo) {
        this.context = context;
        this.popInfo = popInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(context).setTitle(popInfo.title).create();
    }
}
