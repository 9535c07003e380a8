/*
 * The contract for one loaded native ad: binding to a root view, loading its icon and cover, its
 * texts and URLs, and recycling.
 */
package com.landavo.ads;

import android.view.View;
import android.widget.ImageView;

public interface NativeAdData {
    void bindView(View nativeRoot, NativeAdListener listener);
    void recycle();

    void loadIcon(ImageView imageView);
    void loadCover(ImageView imageView);

    String getTitle();
    String getBody();
    String getSponsor();
    String getCallToAction();
    String getIconUrl();
    String getStoreName();
    String getImageUrl();
}
