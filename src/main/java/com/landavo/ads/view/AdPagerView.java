/*
 * Ad carousel view that inflates a caller-supplied layout holding a ViewPager tagged view_pager
 * and fills it with AdPagerAdapter pages. In page mode 1, attaching to a window jumps to the first
 * ad page and schedules AdPageResetTask to slide back to the empty page 0 after five seconds.
 * AdPageChangeListener cancels that task once the user scrolls past page 1 and reports scroll
 * offsets to the AdScrollListener.
 */
package com.landavo.ads.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdGroup;
import com.landavo.ads.NativeAdListener;
import com.landavo.common.SdkEnv;

import java.util.ArrayList;

public final class AdPagerView extends FrameLayout {
    public static AdPagerView create(Context context,
                                     NativeAdGroup binder,
                                     int pageMode,
                                     int itemLayout,
                                     int layout,
                                     ArrayList<NativeAdData> items,
                                     NativeAdListener listener,
                                     AdScrollListener scrollListener)
    {
        final AdPagerView adPagerView = new AdPagerView(context);
        LayoutInflater.from(context).inflate(layout, adPagerView, true);

        // pageMode and adListener must be set before the adapter is attached, because the adapter
        // reads both when it counts and builds pages.
        adPagerView.pageMode = pageMode;
        adPagerView.adListener = listener;
        adPagerView.pager = (ViewPager)adPagerView.findViewWithTag("view_pager");
        // Lets neighbouring pages draw into the pager's padding.
        adPagerView.pager.setClipToPadding(false);
        adPagerView.pager.setAdapter(new AdPagerAdapter(adPagerView, items, binder, itemLayout));
        // This call needs pager assigned above. A null listener installs no page-change listener,
        // so scrolling then neither reports offsets nor cancels the auto-scroll.
        adPagerView.setHideListener(scrollListener);
        return adPagerView;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        switch (pageMode) {
            case 1:
                pager.setCurrentItem(1);
                // Removing the task first keeps repeated attaches from queuing it twice.
                SdkEnv.remove(autoScrollTask);
                SdkEnv.postDelay(autoScrollTask, 5 * 1000);
                break;
        }
    }

    public final void setHideListener(AdScrollListener listener) {
        if (listener != null) {
            scrollListener = listener;
            pager.setOnPageChangeListener(new AdPageChangeListener(this));
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        pager.setOnPageChangeListener(null);
        pager.removeAllViews();
        removeAllViewsInLayout();
        super.onDetachedFromWindow();
    }

    private AdPagerView(Context context) {
        super(context);
    }

    Runnable autoScrollTask = new AdPageResetTask(this);
    AdScrollListener scrollListener;
    NativeAdListener adListener;
    ViewPager pager;
    int pageMode;
}
