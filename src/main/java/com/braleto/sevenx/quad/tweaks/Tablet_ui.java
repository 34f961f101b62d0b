/*
 * Shows the tablet UI screen. It binds button4 to TabletDensityApplyClickListener and button3 to
 * TabletUiCloseClickListener, and constructs each listener with this activity.
 */
package com.braleto.sevenx.quad.tweaks;

import android.os.Bundle;
import android.widget.Button;

public class Tablet_ui extends android.app.Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tablet_ui);
        
        Button applyButton = (Button) findViewById(R.id.button4);
		applyButton.setBackgroundResource(R.drawable.button);
		applyButton.setOnClickListener(new TabletDensityApplyClickListener(this));
        
        Button closeButton = (Button) findViewById(R.id.button3);
		closeButton.setBackgroundResource(R.drawable.button);
		closeButton.setOnClickListener(new TabletUiCloseClickListener(this));
    }
}
