/*
 * On a click, runs stock_recovery.sh from the StockRecovery activity's files directory in a root
 * shell, then deletes it and shows a success toast. Each root call blocks, so the script finishes
 * before rm runs.
 */
package com.braleto.sevenx.quad.tweaks;

import android.view.View;
import android.widget.Toast;

class StockRecoveryApplyClickListener implements View.OnClickListener {
	
	final StockRecovery stockRecovery;

	StockRecoveryApplyClickListener(StockRecovery stockRecovery) {
		this.stockRecovery = stockRecovery;
	}
	
	@Override
	public void onClick(View v) {
	
		RootCommand.runCommands("/system/bin/sh "+stockRecovery.getFilesDir()+"/stock_recovery.sh");
		RootCommand.runCommands("rm "+stockRecovery.getFilesDir()+"/stock_recovery.sh");
		Toast.makeText(stockRecovery.getApplicationContext(), R.string.change_successfull, Toast.LENGTH_LONG).show();	
	}
}
