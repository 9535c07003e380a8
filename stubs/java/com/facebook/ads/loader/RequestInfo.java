// Stand-in for Facebook Audience Network's internal request info (renamed).
package com.facebook.ads.loader;

public final class RequestInfo {
}
