/*
 * Shows the CWM recovery screen and, while it is being created, copies every file under the
 * CWM_recovery asset folder to the root of external storage, one file at a time. Button wiring
 * happens inside copyStream, after each file's bytes are written. The apply and close buttons
 * therefore get their listeners only once at least one asset has been copied, and they are
 * re-bound for every further file.
 */
package com.braleto.sevenx.quad.tweaks;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CWMRecovery extends android.app.Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_cwm_recovery);
		copyAssetFiles();	
	}
	
	/**
	 * Each asset keeps its own name, so CWM_recovery/x is written to <external storage>/x and
	 * replaces any file already there. A failure on one file is logged, and the loop continues
	 * with the next file.
	 */
	private void copyAssetFiles( ){

		 AssetManager assetManager = getAssets();

		 String[ ] files = null;

		 try {
			 files = assetManager.list("CWM_recovery");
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
				 in = assetManager.open("CWM_recovery/"+filename); 
				 out = new FileOutputStream(Environment.getExternalStorageDirectory().toString()+"/"+filename);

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

	/**
	 * Copies in 1024-byte chunks until read returns -1 and writes only the count actually read. A
	 * final partial chunk of 300 bytes therefore writes 300 bytes, not 1024.
	 */
	private void copyStream(InputStream in, OutputStream out) 
    throws IOException {
		 byte[] buffer = new byte[1024];
		 int read;
		 while ((read = in.read(buffer)) != -1){
		       out.write(buffer, 0, read);
		 }
		 
		 // Copy finished: wire up the buttons.
		 Button applyButton = (Button) findViewById(R.id.button1);
		 applyButton.setBackgroundResource(R.drawable.button);
		 applyButton.setOnClickListener(new CwmApplyClickListener(this));
		 		 
		 Button closeButton = (Button) findViewById(R.id.button2);
		 closeButton.setBackgroundResource(R.drawable.button);
		 closeButton.setOnClickListener(new CwmCloseClickListener(this));
		 	
	 }
}
