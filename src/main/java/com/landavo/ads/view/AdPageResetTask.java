/*
 * Runnable that animates an AdPagerView's pager back to page 0; the view posts it five seconds
 * after being attached.
 */
package com.landavo.ads.view;

final class AdPageResetTask implements Runnable {
    @Override
    public final void run() {
        pagerView.pager.setCurrentItem(0, true);
    }

    AdPageResetTask(AdPagerView adPagerView) {
        this.pagerView = adPagerView;
    }

    final AdPagerView pagerView;
}
