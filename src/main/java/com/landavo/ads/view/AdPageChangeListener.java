/*
 * Page-change callback for an AdPagerView's pager. While the pager sits between page 0 and page 1,
 * it passes the scroll fraction to the view's scroll listener. Once the user moves past page 1, it
 * cancels the pending auto-scroll.
 */
package com.landavo.ads.view;

import android.support.v4.view.ViewPager;

import com.landavo.common.SdkEnv;

final class AdPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == 0) {
            pagerView.scrollListener.onScrollOffset(positionOffset);
        } else if (position > 1) {
            SdkEnv.remove(pagerView.autoScrollTask);
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    AdPageChangeListener(AdPagerView adPagerView) {
        this.pagerView = adPagerView;
    }

    final AdPagerView pagerView;
}
