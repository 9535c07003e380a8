/*
 * Pattern unlock screen that reports back to its caller: RESULT_OK after a successful check,
 * RESULT_CANCELED on back press.
 */
package com.valvatec.lock;

import android.content.Intent;

public class UnlockActivity extends PatternActivity {

	@Override
	protected void prepareIntent(Intent intent) {
		super.prepareIntent(intent);
		// no explicit action given: use the default one
		if(intent.hasExtra("action")==false) action=1;
	}
	
	@Override
	protected void onUnlockCancelled() {
		// do nothing
	}

	@Override
	public void onAuthResult(boolean authorized) {
		// A failed check does nothing here, so the screen stays open.
		if(authorized) finishWithOk();
	}
	
	@Override
	public void finishWithOk() {
		setResult(RESULT_OK);
		finish();
	}
	
	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
