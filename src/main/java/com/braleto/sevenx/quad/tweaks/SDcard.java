/*
 * Shows the SD card screen. It binds button1 to CopyAssetsClickListener and button2 to
 * SdCardCloseClickListener, and constructs each listener with this activity.
 */
package com.braleto.sevenx.quad.tweaks;

import android.os.Bundle;
import android.widget.Button;

public class SDcard extends android.app.Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sdcard);
              
        Button applyButton = (Button) findViewById(R.id.button1);
		applyButton.setBackgroundResource(R.drawable.button);
		applyButton.setOnClickListener(new CopyAssetsClickListener(this));
                
        Button closeButton = (Button) findViewById(R.id.button2);
		closeButton.setBackgroundResource(R.drawable.button);
		closeButton.setOnClickListener(new SdCardCloseClickListener(this));
    }      
}
