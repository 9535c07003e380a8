// Stand-in for Facebook Audience Network's internal ad action type (renamed).
package com.facebook.ads.loader.util;

public enum ActionType {
    OPEN_LINK
}
