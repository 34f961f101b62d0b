package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class RecoveryCloseClickListener implements View.OnClickListener {
    final Recovery recovery;

    RecoveryCloseClickListener(Recovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public void onClick(View v) {
    	recovery.finish();
    }
}
