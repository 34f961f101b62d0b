/*
 * Closes the SDcard activity when the view this listener is attached to is clicked.
 */
package com.braleto.sevenx.quad.tweaks;

import android.view.View;

class SdCardCloseClickListener implements View.OnClickListener {
	
	final SDcard sdCard;

	SdCardCloseClickListener(SDcard sdCard) {
		this.sdCard = sdCard;
	}
	
	@Override
	public void onClick(View v) { 
		sdCard.finish();
	}
}
