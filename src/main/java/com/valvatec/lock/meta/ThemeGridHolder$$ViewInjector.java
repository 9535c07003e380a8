/*
 * Binds the two views of a ThemeGridHolder by id through ButterKnife's Finder and clears them on
 * reset.
 */
package com.valvatec.lock.meta;

import butterknife.ButterKnife;

import com.applockmaster.applock.galaxy.R;

public class ThemeGridHolder$$ViewInjector implements ButterKnife.Injector<ThemeGridHolder> {
    @Override
    public void inject(final ButterKnife.Finder finder, final ThemeGridHolder target, Object source) {
        // findRequiredView fails with the given field description when the view is absent.
        target.preview = finder.castView(finder.findRequiredView(source, R.id.preview, "field 'preview'"), R.id.preview, "field 'preview'");
        target.selected = finder.castView(finder.findRequiredView(source, R.id.selected, "field 'selected'"), R.id.selected, "field 'selected'");
    }

    @Override
    public void reset(ThemeGridHolder target) {
        // Setting both to null leaves the holder without view references.
        target.preview = null;
        target.selected = null;
    }
}
