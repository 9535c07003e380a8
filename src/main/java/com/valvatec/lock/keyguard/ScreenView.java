package com.valvatec.lock.keyguard;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.client.SelsaTec;
import com.valvatec.data.NewsPage;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 锁屏的翻页: 空白页(滑走即解锁), 锁屏页, 新闻页(服务器数据打开时)
 */
public class ScreenView {
	/**
	 * Set by create and replaced on every call; null until the first pager is built.
	 */
	static ViewPager viewPager;

	public static ViewPager getViewPager() {
		return viewPager;
	}

	static View create(final ScreenLockView lockView) {
		final ArrayList<View> pages = new ArrayList<View>();
		// Page 0 is an empty view and selecting it unlocks, so the lock page sits at index 1 with
		// the blank page to its left.
		pages.add(new View(lockView.rootView.getContext()));
		pages.add(lockView.getRootLayout());
		if (isNewsEnabled()) {
			View news = NewsPage.getView(lockView.rootView.getContext());
			// A view can have only one parent, so a news view still attached to an earlier pager
			// is detached first.
			if (news.getParent() != null) {
				((ViewGroup) news.getParent()).removeView(news);
			}
			pages.add(news);
		}
		viewPager = new MyViewPager(lockView.rootView.getContext());
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Start on the lock page, not on the blank page that unlocks.
		viewPager.setCurrentItem(1);
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					lockView.unlock();
				}
			}
		});
		return viewPager;
	}

	static boolean isNewsEnabled() {
		try {
			// Missing, malformed or non-object extra data all count as news off.
			return new JSONObject(SelsaTec.getExtraData()).optBoolean("news", false);
		} catch (Exception e) {
			return false;
		}
	}
}
