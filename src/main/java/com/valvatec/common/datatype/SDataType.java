/*
 * Base for a keyed setting whose value is loaded from a store when it is constructed and saved
 * whenever it is set.
 */
package com.valvatec.common.datatype;

import android.content.Context;

public abstract class SDataType {
    // the values here keep nothing of the context
    public static void init(Context context) {
    }

    protected String key;
    protected Object value;

    public SDataType(String key, Object defValue) {
        this.value = defValue;
        this.key = key;
        // Runs from the constructor after key and value are set but before any subclass field
        // initializers run.
        loadFromStore();
    }

    public final void setValue(Object value) {
        this.value = value;
        saveToStore();
    }

    protected abstract void saveToStore();

    protected abstract void loadFromStore();

}
