/*
 * Groups one native ad space's slots with the display settings read from the same config object.
 */
package com.landavo;

import java.util.ArrayList;

public final class AdSpaceConfig {
    public ArrayList<AdSlot> slots = new ArrayList<AdSlot>();
    public int maxCount;
    public boolean greenStyle;
    public String order;
    public int hide;
}
