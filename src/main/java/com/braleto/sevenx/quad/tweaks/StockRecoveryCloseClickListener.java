/*
 * Finishes the StockRecovery activity when its close view is clicked, without running any root
 * commands.
 */
package com.braleto.sevenx.quad.tweaks;

import android.view.View;

class StockRecoveryCloseClickListener implements View.OnClickListener {
	
	final StockRecovery stockRecovery;

	StockRecoveryCloseClickListener(StockRecovery stockRecovery) {
		this.stockRecovery = stockRecovery;
	}
	
	@Override
	public void onClick(View v) { 
		stockRecovery.finish();
	}
}
