package com.valvatec.lock.view;

public interface FiveRateWidget$IWidgetListener {
    public boolean onMenuPressed();
    public boolean onBackPressed();
	public void onClick();
}
