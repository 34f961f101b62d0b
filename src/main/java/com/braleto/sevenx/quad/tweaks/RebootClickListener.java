/*
 * Passes "reboot" to RootCommand.runCommands and then shows the device_reboot toast. Nothing here
 * checks the command's outcome before the toast is shown.
 */
package com.braleto.sevenx.quad.tweaks;

import android.view.View;
import android.widget.Toast;

/**
 * Reboots the device when the apply button is clicked.
 */
class RebootClickListener implements View.OnClickListener {
    final Reboot reboot;

    RebootClickListener(Reboot reboot) {
        this.reboot = reboot;
    }

    @Override
    public void onClick(View v) {
    	RootCommand.runCommands("reboot");
    	
    	Toast.makeText(reboot.getApplicationContext(), R.string.device_reboot,
        	    Toast.LENGTH_LONG).show();
    }
}
