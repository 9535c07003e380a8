package com.valvatec.common.datatype;

public abstract class SDataType {
    protected String key;
    protected Object value;

    public SDataType(String key, Object defValue) {
        this.value = defValue;
        this.key = key;
        loadFromStore();
    }

    public final void setValue(Object value) {
        this.value = value;
        saveToStore();
    }

    protected abstract void saveToStore();

    protected abstract void loadFromStore();

}
