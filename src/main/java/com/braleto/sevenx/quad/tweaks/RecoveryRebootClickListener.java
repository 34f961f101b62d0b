package com.braleto.sevenx.quad.tweaks;

import android.view.View;
import android.widget.Toast;

/**
 * Reboots the device into recovery when the apply button is clicked.
 */
class RecoveryRebootClickListener implements View.OnClickListener {
    final Recovery recovery;

    RecoveryRebootClickListener(Recovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public void onClick(View v) {
    	RootCommand.runCommands("reboot recovery");
    	
    	Toast.makeText(recovery.getApplicationContext(), R.string.device_reboot,
    				   Toast.LENGTH_LONG).show();
    }
}
