/*
 * Holds one native ad slot that SdkConfig.parseAdSpaces builds from an object-valued field,
 * keeping the field's key as its name.
 */
package com.landavo;

public final class AdSlot {
    public AdSlot(String name) {
        this.name = name;
    }

    public String name;
    public String id;
    public String slotId;
    public int count;
    public int width, height;
}
