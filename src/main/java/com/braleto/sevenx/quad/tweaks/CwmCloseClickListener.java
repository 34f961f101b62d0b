package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class CwmCloseClickListener implements View.OnClickListener {
    final CWMRecovery recovery;

    CwmCloseClickListener(CWMRecovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public void onClick(View v) {
    	recovery.finish();
    }
}
