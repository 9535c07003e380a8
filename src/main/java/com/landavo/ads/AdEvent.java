package com.landavo.ads;

/**
 * 广告事件类
 * */
public class AdEvent {
    /**
     * The Type.
     */
    public int type;

    /**
     * The Index.
     */
    public int index;

    /**
     * The Name.
     */
    public String name;

    /**
     * Instantiates a new Ad event.
     *
     * @param type  the type
     * @param index the index
     */
    public AdEvent(int type, int index) {
        // Only this constructor sets type and index; name stays null for events built this way.
        this.type = type;
        this.index = index;
    }

    /**
     * Instantiates a new Ad event.
     *
     * @param name the name
     */
    public AdEvent(String name) {
        // Name-only events leave type and index at zero; FullAdManager matches this name against
        // the auto order.
        this.name = name;
    }
}
