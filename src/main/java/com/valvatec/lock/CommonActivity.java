/*
 * Shows common_layout and acts as its own click listener, though clicks currently change nothing.
 */
package com.valvatec.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.applockmaster.applock.galaxy.R;

public class CommonActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_layout);
	}

	@Override
	public void onClick(View v) {

	}

}
