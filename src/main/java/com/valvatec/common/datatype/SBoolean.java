/*
 * A boolean setting stored in SafeDB's default instance, read when constructed and saved through
 * putBoolean on each setValue.
 */
package com.valvatec.common.datatype;

import com.valvatec.common.SafeDB;

public class SBoolean extends SDataType {

    public SBoolean(String key, boolean value) {
        super(key, value);
    }

    @Override
    protected void saveToStore() {
        SafeDB.defaultDB().putBoolean(key, (boolean) value);
    }

    @Override
    protected void loadFromStore() {
        // The current value is the fallback, so the constructor's default stays when the key has
        // never been stored.
        value = SafeDB.defaultDB().getBoolean(key, (boolean) value);
    }

    public boolean getValue() {
        return (boolean) value;
    }
}
