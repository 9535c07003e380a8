/*
 * Asks the system to make DeviceAdmin an active device admin as soon as the activity is created,
 * with an explanation text from resources. When the system screen returns, it reads the real admin
 * state, stores it in Pref, turns option 1 on if admin became active, and closes itself.
 */
package com.valvatec.lock;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.Pref;

public class Touming extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyTracker.sendEvent("\u8bbe\u7f6e", "\u9ad8\u7ea7\u4fdd\u62a4", "\u9ad8\u7ea7\u4fdd\u62a4", 1l);
		// ask the user to grant device admin rights
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,new ComponentName(this, DeviceAdmin.class));
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, this.getString(R.string.dev_admin_desc)); 
		// Request code 5 must match the case in onActivityResult; any other code is ignored and
		// the activity stays open.
		startActivityForResult(intent, 5);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 5:
			DevicePolicyManager dpm = (DevicePolicyManager)getSystemService(DEVICE_POLICY_SERVICE);
			// Reads the actual admin state and ignores resultCode.
			boolean result = dpm.isAdminActive(new ComponentName(this, DeviceAdmin.class));
			if(result){
				MyTracker.sendEvent("\u8bbe\u7f6e", "\u9ad8\u7ea7\u4fdd\u62a4", "\u6fc0\u6d3b", 1l);
			} else {
				Toast.makeText(this, R.string.dev_admin_canceled, Toast.LENGTH_SHORT).show();
			}
			Pref.setAdminActive(result);
			// Only switches option 1 on, and only if it is off; a refusal leaves it unchanged.
			if(result && Pref.isEnabled(1)==false){
				Pref.enable(1);
			}
			finish();
			break;
		}
	}
}
