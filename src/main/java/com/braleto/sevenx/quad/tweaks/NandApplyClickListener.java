/*
 * Applies the Nand option when the apply button is clicked. Every file in the Nand asset folder is
 * copied into the activity's internal files directory. After each file's bytes are written,
 * copyStream shows the restart dialog, asks RootCommand to install vold.fstab into /system/etc and
 * delete the app's copy, then shows a toast. These install steps run once per asset file and read
 * a file named vold.fstab from the files directory.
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

/**
 * Copies the Nand assets to the app's files and installs vold.fstab when the apply button is clicked.
 */
class NandApplyClickListener implements View.OnClickListener {
    final Nand nand;

    NandApplyClickListener(Nand nand) {
        this.nand = nand;
    }

    @Override
    public void onClick(View v) {
    		copyAssetFiles();
    }
    
    /**
     * Each asset keeps its name inside getFilesDir(), so Nand/vold.fstab becomes <files
     * dir>/vold.fstab, which is the path the root commands read. A failure on one file is logged,
     * and the loop continues with the next.
     */
    private void copyAssetFiles( ){

		 AssetManager assetManager = nand.getAssets();

		 String[ ] files = null;

		 try {
			 files = assetManager.list("Nand");
		 }
		 catch (IOException e) 
		 {
			 Log.e("tag", e.getMessage());
		 }

		 for( String filename : files ) {

			 System.out.println("File name => "+filename);

			 InputStream in=null; 
			 OutputStream out=null; 

			 try
			 {
				 in = assetManager.open("Nand/"+filename); 
				 out = new FileOutputStream(nand.getFilesDir()+"/"+filename);

			     copyStream(in, out);

				 in.close();

				 out.flush();
				 out.close();
			 }
			 catch(Exception e){
				 Log.e("tag", e.getMessage());
			 }
			 finally {
				 try { if (in != null) in.close(); } catch (IOException e) { }
				 try { if (out != null) out.close(); } catch (IOException e) { }
			 }

		 }

	}

	private void copyStream(InputStream in, OutputStream out) 
    throws IOException {
		 byte[] buffer = new byte[1024];
		 int read;
		 while ((read = in.read(buffer)) != -1){
		       out.write(buffer, 0, read);
		 }
		 
		 FragmentManager fragmentManager = this.nand.getFragmentManager();
		    RestartDialogFragment dialog = new RestartDialogFragment();
		    
		    // show() commits the fragment without blocking, so the root commands below run while
		    // the dialog is still open; pressing its OK button later finishes the Nand activity.
		    // The commands go remount, dd, chmod, rm: /system must be writable before dd and chmod
		    // touch it, and the app's copy is removed only after dd has read it.
		    dialog.show(fragmentManager, "Alert_Dialog");
		    //Remount /system as RW, copy vold.fstab into place and delete the app's copy
	    	RootCommand.runCommands(
	        		"mount -o rw,remount -t ext4 /dev/block/mtdblock8 /system",
	        		"dd if="+nand.getFilesDir()+"/vold.fstab of=/system/etc/vold.fstab",
	        		"chmod 0644 /system/etc/vold.fstab",
	        		"rm "+nand.getFilesDir()+"/vold.fstab");
	    	
	    	Toast.makeText(nand.getApplicationContext(), R.string.change_successfull,
	        	    Toast.LENGTH_LONG).show();
	 }
    
}
