/*
 * Handles the restart dialog's OK button by finishing the activity the fragment is attached to.
 * The which value is ignored, and getActivity() requires the fragment to still be attached.
 */
package com.braleto.sevenx.quad.tweaks;

import android.content.DialogInterface;

class RestartDialogListener implements DialogInterface.OnClickListener {
    final RestartDialogFragment fragment;

    RestartDialogListener(RestartDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
    }
}
