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
	
		RootCommand.runCommands("/system/bin/sh /sdcard/stock_recovery.sh");
		RootCommand.runCommands("rm /sdcard/stock_recovery.sh");
		Toast.makeText(stockRecovery.getApplicationContext(), R.string.change_successfull, Toast.LENGTH_LONG).show();	
	}
}
