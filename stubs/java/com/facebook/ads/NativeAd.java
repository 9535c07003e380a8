// Stand-in for Facebook Audience Network's NativeAd: a loaded ad with blank texts and images.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.EnumSet;
import java.util.List;

public class NativeAd implements Ad {
    /** ad id */
    public String a;
    public AdListener adListener;
    public ImpressionListener impressionListener;
    /** ad contents */
    public Data d = new Data();

    public NativeAd(String placementId) {
        this.a = placementId;
    }

    public NativeAd(NativeAd other) {
        this.a = other.a;
        this.d = other.d;
    }

    /**
     * True even before loading, unlike the real NativeAd.
     */
    public boolean isAdLoaded() {
        return true;
    }

    public Image getAdIcon() {
        return d.icon;
    }

    public void unregisterView() {
    }

    /** collect the clickable views */
    public void a(List<View> clickViews, View view) {
        clickViews.add(view);
    }

    public void registerViewForInteraction(View view, List<View> clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * Sets no image, unlike the real method, which downloads it.
     */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
    }

    public static class Image {
    }

    public enum MediaCacheFlag {
        NONE, ICON, IMAGE;

        public static final EnumSet<MediaCacheFlag> ALL = EnumSet.allOf(MediaCacheFlag.class);
    }

    public static class Data {
        final Image icon = new Image();
        final Image cover = new Image();

        /** cover image */
        public Image k() {
            return cover;
        }

        /** title */
        public String m() {
            return "";
        }

        /** call to action */
        public String n() {
            return "";
        }

        /** social context */
        public String o() {
            return "";
        }

        /** body */
        public String p() {
            return "";
        }
    }
}
