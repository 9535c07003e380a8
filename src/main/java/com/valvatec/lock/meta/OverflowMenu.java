/*
 * Abstract click listener that also carries a menu id and checked and visible flags.
 */
package com.valvatec.lock.meta;

import android.view.View;

public abstract class OverflowMenu implements View.OnClickListener {
    public int menuId;
    public boolean checked;
    public boolean visible;
}
