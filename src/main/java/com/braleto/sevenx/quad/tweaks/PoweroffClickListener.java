/*
 * Passes "reboot -p", the shell command for powering off, to RootCommand.runCommands and then
 * shows the device_power_off toast. Nothing here checks the command's outcome, so the toast is
 * raised in every case where the call returns.
 */
package com.braleto.sevenx.quad.tweaks;

import android.view.View;
import android.widget.Toast;

/**
 * Powers off the device when the apply button is clicked.
 */
class PoweroffClickListener implements View.OnClickListener {
    final Poweroff poweroff;

    PoweroffClickListener(Poweroff poweroff) {
        this.poweroff = poweroff;
    }

    @Override
    public void onClick(View v) {
    	RootCommand.runCommands("reboot -p");
    	
    	Toast.makeText(poweroff.getApplicationContext(), R.string.device_power_off,
        	    Toast.LENGTH_LONG).show();
    }
}
