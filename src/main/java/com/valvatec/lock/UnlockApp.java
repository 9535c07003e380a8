/*
 * When the fake screen is enabled, shows a decoy with the locked app's label before the pattern
 * check. Its first callback continues to the normal check, and its second acts as a back press.
 */
package com.valvatec.lock;

import android.content.pm.ApplicationInfo;

import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.view.FakePresenter;

public class UnlockApp extends PatternActivity {

	@Override
	public void verifyAppLock() {
		if(FakePresenter.isEnabled()){
			ApplicationInfo pkgInfo;
			try {
				// If lockedPackage cannot be resolved, the exception skips both the decoy and the
				// pattern check.
				pkgInfo = getPackageManager().getApplicationInfo(lockedPackage, 0);
				CharSequence name = pkgInfo.loadLabel(getPackageManager());
				FakePresenter.show(this, Pref.getFakeType(0), name, new Runnable(){
					@Override
					public void run() {
						UnlockApp.super.verifyAppLock();
						FakePresenter.dismiss();
					}
				}, new Runnable(){
					@Override
					public void run() {
						UnlockApp.this.onBackPressed();
						FakePresenter.dismiss();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else super.verifyAppLock();
		// Sent on every call, whichever branch ran, before the user responds.
		MyTracker.sendEvent("\u6742\u9879", "\u89e3\u9501\u624b\u673a\u5e94\u7528\u6b21\u6570", "\u89e3\u9501\u624b\u673a\u5e94\u7528\u6b21\u6570", 1l);
	}
	
}
