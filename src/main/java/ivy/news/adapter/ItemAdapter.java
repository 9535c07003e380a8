/*
 * Feeds a pull-to-refresh news list. loadFirstPage fetches 30 articles and replaces items;
 * loadNextPage fetches 20 from the current size and appends them; both swap some slots for
 * NewsModel.EMPTY placeholders that render as native ad rows. With 20 or more items, one extra row
 * shows a footer, and binding it starts the next page. Loader callbacks post their list changes
 * and redraws to the main thread, and the two task ids, -1 when idle, stop a second request of
 * either kind from starting while one is pending. Scrolling cancels both, and d restarts the first
 * page.
 */
package ivy.news.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.norvomex.news.R;
import com.selsatec.client.ClientNativeAd;
import com.selsatec.client.SelsaTec;

import ivy.news.core.NewsLoader;
import ivy.news.core.NewsModel;
import ivy.news.main.IEvent;
import ivy.news.main.NewsBuilder;
import ivy.news.view.MyImageView;

import java.util.ArrayList;

import me.xiaopan.prl.PullRefreshLayout;

public class ItemAdapter extends BaseAdapter implements AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, PullRefreshLayout.OnRefreshListener
{
	/**
	 * Holds NewsModel entries, EMPTY placeholders included; a first page replaces the whole list,
	 * and a next page appends to it.
	 */
	ArrayList items = new ArrayList<>();
	final PullRefreshLayout refreshLayout;
	final View footerView, loadingView;
	/**
	 * Id of the pending first-page request, or -1 when none is pending; loadFirstPage starts a
	 * request only at -1.
	 */
	int firstPageTaskId = -1;
	int nextPageTaskId = -1;
	final NewsBuilder newsBuilder;
	private final Context context;
	private final ViewGroup parentGroup;

	private final int category;
	/**
	 * Time of the last successful first-page load in milliseconds, 0 before any load;
	 * refreshIfStale measures from it.
	 */
	long lastLoadTime = 0;

	/**
	 * Built for the first ad row that gets an ad view and shared by all later ones.
	 */
	private LayoutParams adLayoutParams = null;

	public ItemAdapter(Context context, NewsBuilder newsBuilder, View rootView, int category)
	{
		this.context = context;
		this.category = category;
		this.newsBuilder = newsBuilder;

		footerView = LayoutInflater.from(context).inflate(R.layout.ivynews_layout_footer_content, null);
		loadingView = LayoutInflater.from(context).inflate(R.layout.ivynews_layout_loading, null);

		refreshLayout = (PullRefreshLayout) rootView.findViewById(R.id.ivynews_pull_refresh);
		refreshLayout.a(this);
		parentGroup = (ViewGroup) rootView;
		SelsaTec.peekNativeAdViewWithLayout("news", 3, R.layout.ivynews_native_ad_view, null);
		// The loading view covers the root until the first load or its error handler removes it.
		showLoadingView(parentGroup);
	}


	/**
	 * Detaches the loading view from whatever parent holds it, and does nothing when it is not
	 * attached.
	 */
	void removeLoadingView() {
		if (loadingView != null && loadingView.getParent() != null) {
			ViewGroup vg = (ViewGroup) loadingView.getParent();
			vg.removeView(loadingView);
		}
	}

	void showLoadingView(final ViewGroup vg) {
		if (loadingView == null || vg == null) {
			return;
		}
		// Runs on the main thread, where views may be changed; removing the view first matters
		// because addView rejects a child that already has a parent.
		newsBuilder.postToMainThread(new Runnable() {
			@Override
			public void run() {
				removeLoadingView();
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				lp.gravity = Gravity.CENTER;
				vg.addView(loadingView, lp);
			}
		});
	}

	@Override
	public int getCount()
	{
		// With 20 or more items, one extra position is reported for the footer: 25 items give a
		// count of 26, while 19 items give 19 and no footer.
		return items.size() >= 20 ? items.size() + 1 : items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return getNewsModel(position);
	}

	public NewsModel getNewsModel(int position)
	{
		// Positions past the items, such as the footer row, yield null.
		return position < items.size() ? (NewsModel) items.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int positionid, View itemView, ViewGroup parent)
	{
		// Only the footer position gets here, since getCount adds that row only when there are at
		// least 20 items.
		if (positionid >= items.size())
		{
			if (items.size() >= 20)
			{
				Log.w("ItemAdapter", positionid + ", " + items.size());
				// the row past the last item shows the footer and loads the next page
				itemView = footerView;
				loadNextPage();
			}
		} else {
			ViewHolder holder = null;
			NewsModel newsModel = getNewsModel(positionid);
			//inflate一个item的view
			int resId;
			// EMPTY gets the ad layout, an article with a non-empty imageUrl gets the title-image
			// layout, and any other article gets the text layout.
			if (newsModel.isEmpty()) {
				resId = R.layout.ivynews_item_nativead;
			} else {
				resId = R.layout.ivynews_item_text;
				if (newsModel != null && newsModel.imageUrl.length() > 0)
					resId = R.layout.ivynews_item_title_image;
			}
			boolean needInflate = true;
			if (itemView != null) {
				// Holders are stored under the layout id as the tag key, so a reused view built
				// from another layout, or the footer, has no holder under this key and a fresh
				// view is inflated.
				holder = (ViewHolder)itemView.getTag(resId);
				if(holder != null){
					needInflate = false;
				}
			}
			if (needInflate) {
				itemView = LayoutInflater.from(context).inflate(resId, parent, false);

				holder = new ViewHolder(this, itemView);

				if (newsModel.isEmpty()) {
					// The click callback forwards to the NATIVE_AD_EVENT listener when the config
					// supplies one.
					View adView = SelsaTec.peekNativeAdViewWithLayout("news", 3, R.layout.ivynews_native_ad_view, new ClientNativeAd.NativeAdClickListener() {
						@Override
						public void onNativeAdClicked(ClientNativeAd ad) {
							IEvent.NativeAdEvent event = (IEvent.NativeAdEvent) newsBuilder.getConfig().getEventListener(IEvent.EventType.NATIVE_AD_EVENT);
							if (event != null) {
								event.onClick();
							}
						}
					});

					// When the SDK returns no ad view, the row stays as the bare inflated ad
					// layout.
					if (adView != null) {
						if (adLayoutParams == null) {
							adLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
							adLayoutParams.gravity = Gravity.CENTER;
						}
						// Requires the ad item layout to have a FrameLayout root.
						FrameLayout adRoot = (FrameLayout)itemView;
						adRoot.addView(adView, adLayoutParams);
					}
				} else {
					holder.image = (MyImageView) itemView.findViewById(R.id.ivynews_image);
					holder.title = (TextView) itemView.findViewById(R.id.ivynews_title);
					holder.desc = (TextView) itemView.findViewById(R.id.ivynews_desc);
					holder.source = (TextView) itemView.findViewById(R.id.ivynews_source);
					holder.time = (TextView) itemView.findViewById(R.id.ivynews_time);
				}

				itemView.setTag(resId, holder);
			}

			// Ad rows are not bound; their content comes from the ad view added at inflation.
			if (holder != null && !newsModel.isEmpty())
				holder.bind(newsModel);
		}
		return itemView;
	}

	public void loadFirstPage()
	{
		// Does nothing while a first-page request is pending.
		if (firstPageTaskId < 0)
		{
			firstPageTaskId = NewsLoader.fetchArticles(category, 0, 30, newsBuilder.getConfig().getCacheMillis(), new NewsLoader.ILoadedHandler()
			{
				@Override
				public void onLoaded(final ArrayList result)
				{
					if (result != null)
					{
						// Cleared before posting, so a refresh that comes during the posted
						// rebuild can start a new request.
						firstPageTaskId = -1;
						newsBuilder.postToMainThread(new Runnable()
						{
							@Override
							public void run()
							{
								// A new list replaces the old one, so a reload drops every earlier
								// page.
								items = new ArrayList<>();
								int count = newsBuilder.getConfig().getAdInterval();
								int len = result.size();
								for (int i = 0; i < len; i++)
								{
									// Slot 3 and, beyond the first interval, each multiple of the
									// ad interval take EMPTY in place of that article: with an
									// interval of 5 and 30 results, indices 3, 10, 15, 20 and 25
									// become ads. The interval must be positive, or the modulo
									// divides by zero.
									if (i == 3 || (i > count && (i % count == 0)))
									{
										items.add(NewsModel.EMPTY);
									}
									else
									{
										items.add(result.get(i));
									}
								}
								refreshLayout.c();
								removeLoadingView();
								notifyDataSetChanged();
								// Set only on success, so staleness counts from the last good
								// first page.
								lastLoadTime = System.currentTimeMillis();
								newsBuilder.notifyRecommend(items);
							}
						});
					}
				}

				@Override
				public void onError(String error)
				{
					Log.w("ItemAdapter", error);
					firstPageTaskId = -1;
					// On error the current items are kept, and the refresh indicator and loading
					// view are cleared after one second.
					newsBuilder.postToMainThreadDelayed(1000, new Runnable(){

						@Override
						public void run() {
							refreshLayout.c();
							removeLoadingView();
							notifyDataSetChanged();
						}
					});
				}
			});
		}
	}

	public void loadNextPage()
	{
		if (nextPageTaskId < 0)
		{
			// Asks for 20 articles starting at items.size(), a count that includes the EMPTY
			// placeholders already added.
			nextPageTaskId = NewsLoader.fetchArticles(category, items.size(), 20, newsBuilder.getConfig().getCacheMillis(), new NewsLoader.ILoadedHandler()
			{
				@Override
				public void onLoaded(final ArrayList result)
				{
					if (result != null)
					{
						nextPageTaskId = -1;
						newsBuilder.postToMainThread(new Runnable()
						{
							@Override
							public void run()
							{
								int count = newsBuilder.getConfig().getAdInterval();
								int len = result.size();
								// no more articles: the footer stays, so it is not bound again and asks no more
								if (len == 0)
									return;
								for (int i = 0; i < len; i++)
								{
									// Each index that is a positive multiple of the interval takes
									// EMPTY in place of that article: an interval of 5 with 20
									// results puts ads at indices 5, 10 and 15.
									if (i > 0 && (i % count == 0))
									{
										items.add(NewsModel.EMPTY);
									}
									else
									{
										items.add(result.get(i));
									}
								}
								if (footerView.getParent() != null)
								{
									((AdapterView) footerView.getParent()).removeViewInLayout(footerView);
								}

								notifyDataSetChanged();
							}
						});
					}
				}

				@Override
				public void onError(String error)
				{
					Log.w("ItemAdapter", error);
					nextPageTaskId = -1;
					newsBuilder.postToMainThread(new Runnable()
					{
						@Override
						public void run()
						{
							// With the id cleared and the footer detached, the next bind of the
							// footer row calls loadNextPage again and retries.
							if (footerView.getParent() != null)
							{
								((AdapterView) footerView.getParent()).removeViewInLayout(footerView);
							}

							notifyDataSetChanged();
						}
					});
				}
			});
		}
	}

	/**
	 * Implements PullRefreshLayout.OnRefreshListener by starting a first-page load, which is
	 * ignored while one is pending.
	 */
	@Override
	public void d()
	{
		loadFirstPage();
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// Any scroll that is not idle cancels both requests and redraws; cancelLoads leaves the
		// loading view in place, so it stays until a later load removes it.
		switch (scrollState)
		{
			// 当不滚动时
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 是当屏幕停止滚动时
				break;
			// 当开始滚动且正在缓慢拖动时
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:// 用户手指在屏幕上拨动但是屏幕还没有没有飞出去
				cancelLoads();
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 类似快速拨动
				cancelLoads();
				break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{

	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position, long id)
	{
		// Only positions past the items, such as the footer, give null and are ignored; EMPTY
		// placeholders are not null and reach showWebPage.
		NewsModel model = getNewsModel(position);
		if (model != null)
		{
			newsBuilder.showWebPage((ViewGroup) view.getRootView(), model.getFullUrl(), newsBuilder.getConfig().getColor(category));
		}
	}

	public void refreshIfStale()
	{
		long interval = System.currentTimeMillis() - lastLoadTime;
		// Ten minutes, 600000 ms; while lastLoadTime is still 0, any call counts as stale.
		if (interval >= 10 * 60 * 1000)
		{
			newsBuilder.postToMainThread(new Runnable()
			{
				@Override
				public void run()
				{
					refreshLayout.b();
				}
			});
		}
	}

	public void cancelLoads()
	{
		// Cancels with the stored ids, -1 included, and then resets them so the next load call
		// starts a fresh request; the footer removal and redraw run later on the main thread.
		NewsLoader.cancelRequest(firstPageTaskId);
		NewsLoader.cancelRequest(nextPageTaskId);
		newsBuilder.postToMainThread(new Runnable(){
			@Override
			public void run() {
				if(footerView.getParent() != null){
					((AdapterView)footerView.getParent()).removeViewInLayout(footerView);
				}

				notifyDataSetChanged();
			}
		});

		firstPageTaskId = -1;
		nextPageTaskId = -1;
	}

	/**
	 * Caches an article row's views, looked up once at inflation; ad rows keep only the owner and
	 * the view.
	 */
	public static class ViewHolder
	{

		MyImageView image;
		TextView title;
		TextView desc;
		TextView source;
		TextView time;
		final ItemAdapter owner;
		private View itemView;

		public ViewHolder(ItemAdapter adapter, View view)
		{
			owner = adapter;
			itemView = view;
		}

		/**
		 * Fills the views in a posted runnable, so they update after getView returns; a null model
		 * is ignored.
		 */
		public void bind(final NewsModel model)
		{
			if (model != null)
			{
				owner.newsBuilder.postToMainThread(new Runnable()
				{
					@Override
					public void run()
					{
						setTitle(model.header);
						setDesc(model.excerpt);

						setTime(model.getTimeAgo());
						setSource(model.host);
						setImageUrl(model.imageUrl);
					}
				});
			}
		}

		/**
		 * Each setter skips its view when findViewById found no such id in the inflated layout.
		 */
		public void setTitle(String title)
		{
			if (this.title != null)
				this.title.setText(title);
		}

		public void setDesc(String desc)
		{
			if (this.desc != null)
				this.desc.setText(desc);
		}

		public void setTime(String time)
		{
			if (this.time != null)
				this.time.setText(time);
		}

		public void setSource(String source)
		{
			if (this.source != null)
				this.source.setText(source);
		}

		public void setImageUrl(String url)
		{
			// Loads only when both the image view and the URL are present.
			if (image != null && url != null)
				image.loadImage(url);
		}

	}

}
