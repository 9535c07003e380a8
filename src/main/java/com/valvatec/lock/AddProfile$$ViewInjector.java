/*
 * ButterKnife binder for AddProfile. The generic inject and reset overloads cast the target and
 * forward to the AddProfile versions. Those run the AbsActivity binding first, then attach the
 * save button's click handler.
 */
package com.valvatec.lock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.applockmaster.applock.galaxy.R;

public class AddProfile$$ViewInjector extends AbsActivity$$ViewInjector {
	@Override
	public void inject(final ButterKnife.Finder finder, final AbsActivity target, Object source) {
		inject(finder, (AddProfile)target, source);
	}
	@Override
	public void inject(final ButterKnife.Finder finder, final Object target, Object source) {
		inject(finder, (AddProfile)target, source);
	}
	@Override
	public void reset(AbsActivity target) {
		reset((AddProfile)target);
	}
	@Override
	public void reset(Object target) {
		reset((AddProfile)target);
	}
	public void inject(final ButterKnife.Finder finder, final AddProfile target, Object source) {
		super.inject(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.save, "method 'onSave'");
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so one burst of taps calls onSave once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSave();
			}
		});
	}
	public void reset(AddProfile target) {
		super.reset(target);
	}
}
