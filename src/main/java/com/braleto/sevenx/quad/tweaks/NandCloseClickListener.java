package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class NandCloseClickListener implements View.OnClickListener {
    final Nand nand;

    NandCloseClickListener(Nand nand) {
        this.nand = nand;
    }

    @Override
    public void onClick(View v) {
    	nand.finish();
    }
}
