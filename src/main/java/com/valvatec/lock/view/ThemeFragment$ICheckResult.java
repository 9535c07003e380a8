package com.valvatec.lock.view;

public interface ThemeFragment$ICheckResult {
	void onVerified();
}
