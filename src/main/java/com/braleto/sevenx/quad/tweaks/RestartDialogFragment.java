/*
 * Builds a warning dialog with the restart_needed message and a single OK button. The
 * RestartDialogListener on that button finishes whichever activity hosts the fragment, so the HDD,
 * Nand and Nexus screens close once the user confirms.
 */
package com.braleto.sevenx.quad.tweaks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class RestartDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RestartDialogListener listener = new RestartDialogListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.restart_needed);
        builder.setPositiveButton("OK", listener);
        builder.setTitle(R.string.warning);

        return builder.create();
    }
}
