// Stand-in for Facebook Audience Network's internal error type (renamed).
package com.facebook.ads.loader;

public enum AdErrorType {
    NO_FILL;

    public LoadError toError(String message) {
        return new LoadError();
    }
}
