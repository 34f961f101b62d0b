package com.braleto.sevenx.quad.tweaks;

import android.view.View;

/**
 * Finishes the current activity when the close button is clicked.
 */
class NexusCloseClickListener implements View.OnClickListener {
    final Nexus_ui nexusUi;

    NexusCloseClickListener(Nexus_ui nexusUi) {
        this.nexusUi = nexusUi;
    }

    @Override
    public void onClick(View v) {
    	nexusUi.finish();
    }
}
