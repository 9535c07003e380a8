/*
 * Builds a full-size ad view by inflating a layout and filling whichever tagged child views it
 * contains from a NativeAdData. It then hands the view to the ad to bind with the listener. Tags
 * that are absent from the layout are skipped, and the ad is kept so release() can recycle it.
 */
package com.landavo.ads.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;

public final class NativeAdView extends FrameLayout {
    public static NativeAdView bind(Context context,
                                    int layout,
                                    boolean followGreen,
                                    NativeAdData ad,
                                    NativeAdListener listener)
    {
        final NativeAdView adView = new NativeAdView(context);
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater.from(context).inflate(layout, adView, true);
        ImageView imageView = (ImageView) adView.findViewWithTag("ad_image");
        if (imageView != null) {
            ad.loadIcon(imageView);
        }
        imageView = (ImageView) adView.findViewWithTag("ad_icon");
        if (imageView != null) {
            ad.loadCover(imageView);
        }

        TextView textView = (TextView) adView.findViewWithTag("ad_title");
        if (textView != null) {
            textView.setText(ad.getIconUrl());
        }
        textView = (TextView) adView.findViewWithTag("ad_subtitle");
        if (textView != null) {
            textView.setText(ad.getCallToAction());
        }
        textView = (TextView) adView.findViewWithTag("ad_desc");
        if (textView != null) {
            textView.setText(ad.getSponsor());
        }

        // When the layout has the ac_action_green view, followGreen chooses which of the two
        // action views shows the store name and which is hidden. Without that view, the plain
        // ad_action view is used if it is a TextView.
        View actionView = adView.findViewWithTag("ad_action");
        View actionViewGreen = adView.findViewWithTag("ac_action_green");
        if (actionViewGreen != null) {
            if (followGreen) {
                if (actionView != null) {
                    actionView.setVisibility(View.INVISIBLE);
                }
                // If the green view is not a TextView, the plain action is hidden and neither
                // action view is made visible.
                if (actionViewGreen instanceof TextView) {
                    actionViewGreen.setVisibility(View.VISIBLE);
                    ((TextView) actionViewGreen).setText(ad.getStoreName());
                }
            } else {
                actionViewGreen.setVisibility(View.INVISIBLE);
                if (actionView instanceof TextView) {
                    actionView.setVisibility(View.VISIBLE);
                    ((TextView) actionView).setText(ad.getStoreName());
                }
            }
        } else if (actionView != null && actionView instanceof TextView) {
            actionView.setVisibility(View.VISIBLE);
            ((TextView) actionView).setText(ad.getStoreName());
        }

        // Binding happens after all text is set, and the ad is stored afterwards for release().
        ad.bindView(adView, listener);
        adView.adData = ad;
        return adView;
    }

    public final void release() {
        // Resetting to null makes a second release() do nothing.
        if (adData != null) {
            adData.recycle();
            adData = null;
        }
    }

    private NativeAdView(Context context) {
        super(context);
    }

    NativeAdData adData;
}
