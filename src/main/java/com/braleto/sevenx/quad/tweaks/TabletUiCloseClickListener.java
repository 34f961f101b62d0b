/*
 * Finishes the Tablet_ui activity when its close view is clicked.
 */
package com.braleto.sevenx.quad.tweaks;

import android.view.View;

class TabletUiCloseClickListener implements View.OnClickListener {
	
	final Tablet_ui tabletUi;

	TabletUiCloseClickListener(Tablet_ui tabletUi) {
		this.tabletUi = tabletUi;
	}
	
	@Override
	public void onClick(View v) { 
		tabletUi.finish();
	}
}
