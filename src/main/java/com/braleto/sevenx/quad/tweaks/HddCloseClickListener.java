package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class HddCloseClickListener implements View.OnClickListener {
    final HDD hdd;

    HddCloseClickListener(HDD hdd) {
        this.hdd = hdd;
    }

    @Override
    public void onClick(View v) {
    	hdd.finish();
    }
}
