package com.valvatec.battery;

/**
 * Remembers a level and the wall-clock second at which it was set.
 */
public class LevelStep {
    private int level;
    private int timestampSeconds;

    public void setLevel(int level) {
        this.level = level;
        timestampSeconds = (int) (System.currentTimeMillis() / 1000);
    }

    // Returns seconds since the last level change and stores the new level
    // when it moved by exactly one step; otherwise returns 0.
    public int getSecondsSinceChange(int level) {
        int seconds = 0;
        if (this.level != level) {
            if (Math.abs(level - this.level) == 1) {
                // Whole seconds of wall clock. Setting the clock back can make this negative,
                // which callers reject with seconds > 0. A jump of two or more leaves the stored
                // level and time unchanged.
                seconds = (int) (System.currentTimeMillis() / 1000 - timestampSeconds);
                setLevel(level);
            }
        }
        return seconds;

    }
}
