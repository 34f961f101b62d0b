/*
 * Handles the CWM screen's apply button. It copies cwm_recovery.sh from the assets into the app's
 * internal files directory and runs it with /system/bin/sh through RootCommand. It then removes
 * both /sdcard/cwm_recovery.sh and the internal copy before showing the success toast.
 */
package com.braleto.sevenx.quad.tweaks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the CWM recovery script bundled with the app when the apply button is clicked.
 */
class CwmApplyClickListener implements View.OnClickListener {
    final CWMRecovery recovery;

    CwmApplyClickListener(CWMRecovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public void onClick(View v) {
    	File script = new File(recovery.getFilesDir(), "cwm_recovery.sh");
    	// If the script cannot be copied, the error is logged and the method returns, so nothing
    	// is run or deleted and no toast appears.
    	try {
    		copyScript(script);
    	} catch (IOException e) {
    		Log.e("tag", e.getMessage());
    		return;
    	}
    	RootCommand.runCommands("/system/bin/sh " + script.getAbsolutePath());
    	// Delete the script from the sdcard.
    	RootCommand.runCommands("rm /sdcard/cwm_recovery.sh");
    	script.delete();
    	
    	Toast.makeText(recovery.getApplicationContext(), R.string.change_successfull,
        	    Toast.LENGTH_LONG).show();
    }

    /**
     * The nested finally blocks close the output first and the input last. If opening the output
     * throws, the input is still closed.
     */
    private void copyScript(File target) throws IOException {
    	InputStream in = recovery.getAssets().open("CWM_recovery/cwm_recovery.sh");
    	try {
    		OutputStream out = new FileOutputStream(target);
    		try {
    			byte[] buffer = new byte[1024];
    			int read;
    			while ((read = in.read(buffer)) != -1) {
    				out.write(buffer, 0, read);
    			}
    		} finally {
    			out.close();
    		}
    	} finally {
    		in.close();
    	}
    }
}
