/*
 * Binds ExploreFolder's annotated view fields to views in the inflated layout, and clears them
 * again in reset. inject first lets the AbsActivity injector bind the inherited fields. It then
 * looks up each required view by id, casts it to the field's type and assigns it. reset mirrors
 * this: it calls the parent, then nulls each field. The add view also gets a debounced click
 * listener that calls onActionAdd, so inject must run after the layout is set.
 */
package com.valvatec.lock;

import android.view.View;

import butterknife.ButterKnife;

import com.applockmaster.applock.galaxy.R;

public class ExploreFolder$$ViewInjector<T extends ExploreFolder> extends AbsActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.abs_list, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.abs_list, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading, "field 'loadingBar'");
    // The add view is stored as a plain View with no cast, and it is the only view here that gets
    // a click handler.
    view = finder.findRequiredView(source, R.id.add, "field 'addButton' and method 'onActionAdd'");
    target.addButton = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onActionAdd();
        }
      });
    view = finder.findRequiredView(source, R.id.tips, "field 'tipsTextView'");
    target.tipsTextView = finder.castView(view, R.id.tips, "field 'tipsTextView'");
    view = finder.findRequiredView(source, R.id.tips_im, "field 'tips_im'");
    target.tips_im = finder.castView(view, R.id.tips_im, "field 'tips_im'");
    view = finder.findRequiredView(source, R.id.tips_ll, "field 'tips_ll'");
    target.tips_ll = finder.castView(view, R.id.tips_ll, "field 'tips_ll'");
    view = finder.findRequiredView(source, R.id.main, "field 'root'");
    target.root = view;
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.gridView = null;
    target.loadingBar = null;
    target.addButton = null;
    target.tipsTextView = null;
    target.tips_im = null;
    target.tips_ll = null;
    target.root = null;
  }
}
