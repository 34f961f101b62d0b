package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class PoweroffCloseClickListener implements View.OnClickListener {
    final Poweroff poweroff;

    PoweroffCloseClickListener(Poweroff poweroff) {
        this.poweroff = poweroff;
    }

    @Override
    public void onClick(View v) {
    	poweroff.finish();
    }
}
