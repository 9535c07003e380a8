/*
 * Receives the scroll fraction, from 0 toward 1, between the placeholder page and the first ad
 * page.
 */
package com.landavo.ads.view;

public interface AdScrollListener {
    void onScrollOffset(float offset);
}
