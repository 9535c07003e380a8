// Stand-in for Facebook Audience Network's internal impression listener type (scrambled name).
package com.facebook.ads.a.b;

public class g {
}
