/*
 * Single-method callback that other code invokes to signal an update.
 */
package com.valvatec.lock.keyguard;

public interface IWidgetListener {
    void onUpdate();
    
}
