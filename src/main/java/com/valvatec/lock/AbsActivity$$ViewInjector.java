package com.valvatec.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.applockmaster.applock.galaxy.R;

public class AbsActivity$$ViewInjector<T extends AbsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer, "field 'menuLayout'");
    target.menuLayout = finder.castView(view, R.id.drawer, "field 'menuLayout'");
    view = finder.findRequiredView(source, R.id.nav_button, "field 'navButton'");
    target.navButton = finder.castView(view, R.id.nav_button, "field 'navButton'");
    view = finder.findRequiredView(source, R.id.title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.share_bar, "field 'shareBar'");
    target.shareBar = view;
    view = finder.findRequiredView(source, R.id.help_scroll, "field 'helpScrollView'");
    target.helpScrollView = view;
  }

  @Override public void reset(T target) {
    target.menuLayout = null;
    target.navButton = null;
    target.toolbarTitle = null;
    target.shareBar = null;
    target.helpScrollView = null;
  }
}
