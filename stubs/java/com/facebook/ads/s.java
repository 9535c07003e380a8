// Stand-in for Facebook Audience Network's NativeAd (scrambled name): a loaded ad with blank texts and images.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class s implements Ad {
    /** ad id */
    public String a;
    /** ad listener (click) */
    public AdListener b;
    /** impression listener */
    public ImpressionListener c;
    /** ad contents */
    public Data d = new Data();

    public s(String placementId) {
        this.a = placementId;
    }

    public s(s other) {
        this.a = other.a;
        this.d = other.d;
    }

    /** loaded */
    public boolean b() {
        return true;
    }

    /** icon */
    public Image c() {
        return d.icon;
    }

    /** unregister view */
    public void e() {
    }

    /** collect the clickable views */
    public void a(List<View> clickViews, View view) {
        clickViews.add(view);
    }

    /** register the views for clicks */
    public void a(View view, List<View> clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (b != null) {
                        b.onAdClicked(s.this);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
    }

    /** load an image into a view */
    public static void a(Image image, ImageView view) {
    }

    public static class Image {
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
