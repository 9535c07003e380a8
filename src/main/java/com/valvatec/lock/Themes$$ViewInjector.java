package com.valvatec.lock;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.applockmaster.applock.galaxy.R;

// Generated code from Butter Knife. Do not modify!
public class Themes$$ViewInjector implements Injector<com.valvatec.lock.Themes> {
  @Override
  public void inject(Finder finder, final com.valvatec.lock.Themes target, Object source) {
    target.tabHost = (android.support.design.widget.TabLayout) finder.castView(finder.findRequiredView(source, R.id.tab_host, "field 'tabHost'"), R.id.tab_host, "field 'tabHost'");
    target.toolbar = (android.support.v7.widget.Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void reset(com.valvatec.lock.Themes target) {
    target.tabHost = null;
    target.toolbar = null;
  }
}
