/*
 * Declares what a theme supplies to its host: overflow menus, keyed boolean settings, resources
 * with identifier lookup, a title, an icon, a name, an enable switch, an active state and a Daily
 * object.
 */
package com.valvatec.lock.intf;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.valvatec.lock.meta.Daily;
import com.valvatec.lock.meta.OverflowMenu;

public interface IThemeBridge {

    OverflowMenu[] getMenus();

    boolean getBoolean(String key, boolean defValue);

    Resources getResources();

    int getIdentifier(String title, String string);

    CharSequence getTitle();

    Drawable getIcon();

    String getThemeName();

    void setEnabled(boolean isChecked);

    boolean isActive();

    Daily getDaily();

}
