// Stand-in for Facebook Audience Network's internal placement (renamed): its entries, handed out in turn.
package com.facebook.ads.loader.model;

import java.util.ArrayList;
import java.util.List;

public final class Placement {

    public AdDefinition definition;
    public final List<AdEntry> entries = new ArrayList<AdEntry>();
    private int next;

    public AdEntry nextEntry() {
        return next < entries.size() ? entries.get(next++) : null;
    }
}
