/*
 * Runs PatternActivity's screen with initOptions overridden to do nothing.
 */
package com.valvatec.lock;

public class ToggleActivity extends PatternActivity {
	@Override
	public void initOptions() {
	}
}
