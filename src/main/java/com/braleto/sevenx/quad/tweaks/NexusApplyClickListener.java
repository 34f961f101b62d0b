/*
 * On apply, shows the restart dialog, then asks RootCommand to remount /system writable and edit
 * build.prop in place with busybox sed. It finishes by showing a success toast.
 */
package com.braleto.sevenx.quad.tweaks;

import android.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

/**
 * Changes the LCD density in build.prop from 160 to 320 when the apply button is clicked.
 */
class NexusApplyClickListener implements View.OnClickListener {
    final Nexus_ui nexusUi;

    NexusApplyClickListener(Nexus_ui nexusUi) {
        this.nexusUi = nexusUi;
    }

    @Override
    public void onClick(View v) {
    	FragmentManager fragmentManager = nexusUi.getFragmentManager();
	    RestartDialogFragment dialog = new RestartDialogFragment();
	    
	    dialog.show(fragmentManager, "Alert_Dialog");
	    // The sed substitution only matches the exact text ro.sf.lcd_density=160 and turns it into
	    // ro.sf.lcd_density=320; a line holding any other value, such as 240, is left unchanged.
	    // The remount is listed first so that the in-place edit can write.
	    RootCommand.runCommands(
	    		"mount -o rw,remount -t ext4 /system",
	    		"system/bin/busybox sed -i 's/ro.sf.lcd_density=160/ro.sf.lcd_density=320/g' /system/build.prop");
	    
	    Toast.makeText(nexusUi.getApplicationContext(), R.string.change_successfull,
        	    Toast.LENGTH_LONG).show();
    }
}
