/*
 * On a click, shows the restart dialog, then sets ro.sf.lcd_density to 160 in /system/build.prop
 * as root. It first remounts /system writable, deletes existing lines for that key, then appends
 * the new line. Each step is a separate blocking call.
 */
package com.braleto.sevenx.quad.tweaks;

import android.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

class TabletDensityApplyClickListener implements View.OnClickListener {
	
	final Tablet_ui tabletUi;

    TabletDensityApplyClickListener(Tablet_ui tabletUi) {
		this.tabletUi = tabletUi;
	}
	
	@Override
	public void onClick(View v) {
			FragmentManager fm=tabletUi.getFragmentManager();  
            RestartDialogFragment dialogFragment = new RestartDialogFragment ();
            dialogFragment.show(fm, "Alert_Dialog");                              
            RootCommand.runCommands("mount -o rw,remount -t ext4 /dev/block/mtdblock8 /system");
            // Deleting first leaves exactly one density line; appending alone would keep the old
            // value in the file as well.
            RootCommand.runCommands("system/bin/busybox sed -i '/^ro.sf.lcd_density=/d' /system/build.prop");
            RootCommand.runCommands("system/bin/busybox echo ro.sf.lcd_density=160 >> /system/build.prop");
            Toast.makeText(tabletUi.getApplicationContext(), R.string.change_successfull, Toast.LENGTH_LONG).show();
		}
}
