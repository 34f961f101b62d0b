/*
 * Shows the Nand screen. It binds button1 to NandApplyClickListener and button2 to
 * NandCloseClickListener, and each listener receives this activity so it can reach the activity's
 * assets, files directory and finish().
 */
package com.braleto.sevenx.quad.tweaks;

import android.os.Bundle;
import android.widget.Button;

public class Nand extends android.app.Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nand);
        
        Button applyButton = (Button) findViewById(R.id.button1);
		applyButton.setBackgroundResource(R.drawable.button);
		applyButton.setOnClickListener(new NandApplyClickListener(this));
        
        Button closeButton = (Button) findViewById(R.id.button2);
		closeButton.setBackgroundResource(R.drawable.button);
		closeButton.setOnClickListener(new NandCloseClickListener(this));
    }
}
