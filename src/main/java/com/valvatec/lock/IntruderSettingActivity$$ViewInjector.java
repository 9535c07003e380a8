/*
 * Binds the intruder settings activity's title field to the view with the title id when
 * ButterKnife.inject runs, and clears the field on reset.
 */
package com.valvatec.lock;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.applockmaster.applock.galaxy.R;

// Generated code from Butter Knife. Do not modify!
public class IntruderSettingActivity$$ViewInjector implements Injector<com.valvatec.lock.IntruderSettingActivity> {
  @Override
  public void inject(Finder finder, final com.valvatec.lock.IntruderSettingActivity target, Object source) {
    // findRequiredView throws if the inflated layout has no title view, so setting_intruder must
    // contain one.
    target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
  }

  @Override
  public void reset(com.valvatec.lock.IntruderSettingActivity target) {
    target.title = null;
  }
}
