/*
 * Wraps a HashMap and sets a modified flag on each put, putAll, remove and clear, which the owner
 * checks before persisting and resets afterwards. Read calls pass straight through to the inner
 * map.
 */
package com.valvatec.common.datatype;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SharedHashMap implements Map {
    private HashMap map;
    private boolean modified;

    public SharedHashMap() {
        map = new HashMap();
    }

    @Override
    public void clear() {
        modified = true;
        map.clear();
    }

    @Override
    public boolean containsKey(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean containsValue(Object o) {
        return map.containsValue(o);
    }

    /**
     * This is the live view of the inner map, so removing through it changes the map without
     * setting the flag.
     */
    @NonNull
    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public Object get(Object o) {
        return map.get(o);
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @NonNull
    @Override
    public Set keySet() {
        return map.keySet();
    }

    @Override
    public Object put(Object o, Object o2) {
        // The flag is set even when the new value equals the old one.
        modified = true;
        return map.put(o, o2);
    }

    @Override
    public void putAll(Map map) {
        modified = true;
        this.map.putAll(map);
    }

    @Override
    public Object remove(Object o) {
        modified = true;
        return map.remove(o);
    }

    @Override
    public int size() {
        return map.size();
    }

    @NonNull
    @Override
    public Collection values() {
        return map.values();
    }

    public boolean isModified() {
        return modified;
    }

    public void clearModified() {
        modified = false;
    }
}
