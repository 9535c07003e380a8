/*
 * Creates banner ads by class name and shows at most one of them inside a single FrameLayout
 * placed on the current activity's decor view. loadBanners must run first, because the frame
 * exists only when at least one banner was created. showBanner clears the frame, adds the first
 * ready banner and attaches the frame with a gravity chosen from a position code. removeBanner
 * detaches and empties the frame. addBannerView lets a banner fill the frame later, once it is on
 * screen and still empty.
 */
package com.landavo.ads;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class BannerContainer {
    /**
     * 广告集合
     * */
    public ArrayList<BannerAd> banners = new ArrayList<>();
    /**
     * Frame layout
     * */
    private FrameLayout frame;

    /**
     * 加载广告布局
     * */
    public final void loadBanners(Context context, ConcurrentLinkedQueue<Pair<String, String>> bannerAds) {
        for (Pair<String, String> pair : bannerAds) {
            String tag = pair.first;
            String adId = pair.second;
            String className = String.format("com.selsatec.%s.Banner", tag);
            try {
                SdkLog.log("Banner#create: " + tag);
                Class<?> cls = Class.forName(className);
                BannerAd banner = cls.asSubclass(BannerAd.class).newInstance();
                banner.init(context, adId, this);
                banners.add(banner);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // With no banners the frame stays null, so showBanner returns early and addBannerView does
        // nothing.
        if (banners.size() > 0) {
            frame = new FrameLayout(context);
        }
    }

    /**
     * 添加广告到视图
     * */
    public final void addBannerView(BannerAd bannerAd) {
        // A view is added only when the frame is attached and empty, so a banner that finishes
        // loading late never stacks on one already showing.
        if (frame != null && frame.getParent() != null && frame.getChildCount() == 0) {
            View bannerView = bannerAd.getView();
            frame.addView(bannerView);
        }
    }

    /**
     * 清除广告视图
     * */
    public final void removeBanner() {
        // Any failure while detaching is printed and ignored, leaving the frame as it was.
        try {
            if (frame != null) {
                if (frame.getParent() != null) {
                    ((ViewGroup) frame.getParent()).removeView(frame);
                }
                frame.removeAllViews();
            }
        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置广告显示位置
     * */
    public final void showBanner(int position) {
        if (SdkEnv.getActivity() == null || frame == null) return;
        // The frame must be detached before it is added to the decor view again, since a view that
        // already has a parent cannot be added twice.
        removeBanner();
        // The first ready banner in creation order wins, and the rest are skipped.
        for (BannerAd banner : banners) {
            if (banner.isReady()) {
                View bannerView = banner.getView();
                frame.addView(bannerView);
                break;
            }
        }

        // The decor view is cast to FrameLayout, so the gravity below applies within it.
        FrameLayout decorView = (FrameLayout) SdkEnv.getActivity().getWindow().getDecorView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The position codes mean: 1 top-left, 2 bottom-left, 3 top-centre, 4 bottom-centre, 5
        // centre, 6 top-right, 7 bottom-right. Any other value keeps the default gravity of the
        // layout params.
        switch (position) {
            case 1:
                lp.gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case 2:
                lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case 3:
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case 4:
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            case 5:
                lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                break;
            case 6:
                lp.gravity = Gravity.TOP | Gravity.RIGHT;
                break;
            case 7:
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
        }
        decorView.addView(frame, lp);
    }
}
