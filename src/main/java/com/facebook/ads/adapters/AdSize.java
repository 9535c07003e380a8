package com.facebook.ads.adapters;

public final class AdSize {

    public static final int SIZE_STANDARD = 1;
    public static final int SIZE_LARGE = 2;

    private static final int[] SIZES = new int[] { SIZE_STANDARD, SIZE_LARGE };

    protected AdSize() {
    }

    /**
     * Any value other than SIZE_LARGE, including zero or negative values, maps to SIZE_STANDARD.
     */
    public static int toSize(int s) {
        return s == SIZE_LARGE ? SIZE_LARGE : SIZE_STANDARD;
    }
}
