/*
 * On a click, copies each file in the "SDcard" asset folder into the SDcard activity's files
 * directory. After writing each file's bytes, copyStream shows a restart dialog and runs one
 * blocking root batch: remount /system writable, dd vold.fstab from the files directory into
 * /system/etc, set its mode to 0644 and delete the local copy. It then shows a success toast. All
 * of this runs on the clicking thread.
 */
package com.braleto.sevenx.quad.tweaks;

import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class CopyAssetsClickListener implements View.OnClickListener {
	
	final SDcard sdCard;

	CopyAssetsClickListener(SDcard sdCard) {
		this.sdCard = sdCard;
	}


    private void copyAssetFiles() {
        AssetManager assetManager = sdCard.getAssets();

        String[] files = null;
        try {
            // Asset paths are relative to the assets root, so the same "SDcard/" prefix must be
            // added again when each listed name is opened below.
            files = assetManager.list("SDcard");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        for(String filename : files) {
            System.out.println("File name => "+filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("SDcard/"+filename);
                // The target keeps the asset's bare file name, and FileOutputStream without append
                // truncates any file already there with that name.
                out = new FileOutputStream(sdCard.getFilesDir()+"/"+filename);
                copyStream(in, out);
                in.close();
                out.flush();
                out.close();
            } catch(Exception e) {
                Log.e("tag", e.getMessage());
            } finally {
                // These closes run again after the ones in the try, covering the case where an
                // exception skipped them; close errors are ignored.
                try { if (in != null) in.close(); } catch (IOException e) { }
                try { if (out != null) out.close(); } catch (IOException e) { }
            }
        }
    }

    // Copies the stream, then installs the copied vold.fstab into /system as root
    private void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        // read returns -1 only at end of stream, and only bytesRead bytes are written, so a short
        // last chunk of, say, 300 bytes is not padded to 1024.
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
        FragmentManager fm=sdCard.getFragmentManager();  
        RestartDialogFragment dialogFragment = new RestartDialogFragment ();
        dialogFragment.show(fm, "Alert_Dialog");
        RootCommand.runCommands( "mount -o rw,remount -t ext4 /dev/block/mtdblock8 /system", "dd if="+sdCard.getFilesDir()+"/vold.fstab of=/system/etc/vold.fstab", "chmod 0644 /system/etc/vold.fstab","rm "+sdCard.getFilesDir()+"/vold.fstab");
        Toast.makeText(sdCard.getApplicationContext(), R.string.change_successfull, Toast.LENGTH_LONG).show();  
    }


	@Override
	public void onClick(View v) { 
        copyAssetFiles();
    }
}
