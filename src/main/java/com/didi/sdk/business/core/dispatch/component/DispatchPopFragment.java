package com.didi.sdk.business.core.dispatch.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;

/**
 * The envelope pop-up: a dialog titled with the pop info's title. The title is kept in the
 * arguments, so the dialog comes back when its activity is recreated.
 */
public class DispatchPopFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";

    /** For the fragment manager, which recreates the fragment with its arguments. */
    public DispatchPopFragment() {
    }

    public DispatchPopFragment(Context context, DispatchDmcData.PopInfo popInfo) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, popInfo.title);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(requireArguments().getString(ARG_TITLE)).create();
    }
}
