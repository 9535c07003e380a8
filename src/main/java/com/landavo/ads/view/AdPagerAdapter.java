/*
 * Supplies the pages of an AdPagerView's pager and builds each ad page through the NativeAdGroup
 * binder, using the item layout and the view's ad listener. In page modes 1 and 2, page 0 is an
 * empty placeholder View and the ads start at page 1. In mode 0, pages map straight onto items.
 * The mode is read from the owning view on every call.
 */
package com.landavo.ads.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdGroup;

import java.util.ArrayList;

final class AdPagerAdapter extends PagerAdapter {
    @Override
    public final int getCount() {
        // Any nonzero mode adds one page for the leading placeholder, so three items in mode 1
        // give four pages.
        return pagerView.pageMode == 0 ? items.size() : items.size() + 1;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view;
        NativeAdData ad;

        switch (pagerView.pageMode) {
            case 1:
            case 2:
                if (position == 0) {
                    // The placeholder is returned without being added to the container.
                    view = new View(container.getContext());
                } else {
                    // Shifts by one past the placeholder, so page 2 shows items.get(1).
                    ad = items.get(position - 1);
                    view = binder.buildView(ad, layoutRes, pagerView.adListener);
                    container.addView(view);
                }
                break;

            default:
                ad = items.get(position);
                view = binder.buildView(ad, layoutRes, pagerView.adListener);
                container.addView(view);
                break;
        }

        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View)object;

        switch (pagerView.pageMode) {
            case 1:
            case 2:
                // The placeholder was never built by the binder, so only ad pages go through
                // handleClick before removal.
                if (position != 0) {
                    binder.handleClick(view);
                }
                break;

            default:
                binder.handleClick(view);
                break;

        }

        container.removeView(view);
    }

    AdPagerAdapter(AdPagerView adPagerView, ArrayList<NativeAdData> items, NativeAdGroup binder, int layout) {
        this.pagerView = adPagerView;
        this.items = items;
        this.binder = binder;
        this.layoutRes = layout;
    }

    final AdPagerView pagerView;
    final ArrayList<NativeAdData> items;
    final NativeAdGroup binder;
    final int layoutRes;
}
