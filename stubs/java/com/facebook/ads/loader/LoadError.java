// Stand-in for Facebook Audience Network's internal load error (renamed).
package com.facebook.ads.loader;

public final class LoadError {

    public final AdErrorType type;
    public final String message;

    LoadError(AdErrorType type, String message) {
        this.type = type;
        this.message = message;
    }
}
