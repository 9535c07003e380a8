// Stand-in for Facebook Audience Network's AdError, as the SDK's facebook provider and the renamed internals name it.
package com.facebook.ads;

public class AdError {
    public static final AdError INTERNAL_ERROR = new AdError("Internal Error");
    public static final AdError LOAD_FAILED = new AdError("Load failed");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
