package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class RebootCloseClickListener implements View.OnClickListener {
    final Reboot reboot;

    RebootCloseClickListener(Reboot reboot) {
        this.reboot = reboot;
    }

    @Override
    public void onClick(View v) {
    	reboot.finish();
    }
}
