/*
 * Builds and drives a tabbed news screen: createView inflates the layout, applies the configured
 * header icon and title, and hands loadTask to NewsLoader.initialize; when that task runs,
 * setupPagers builds the ViewPager and tab strip on the main thread if any categories exist. Each
 * tab gets a lazily created ListPager kept by MyPagerAdapter, and selecting a tab recolors the
 * header, pausing the old pager and resuming the new one. Article pages open through showWebPage,
 * in WebViewActivity or in a reused sliding MyWebView, and back presses close that page first.
 */
package ivy.news.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvomex.news.R;

import ivy.news.core.NewsLoader;
import ivy.news.page.ListPager;
import ivy.news.page.MyWebView;
import ivy.news.page.WebViewActivity;
import ivy.news.utils.HttpHelper;
import ivy.news.view.base.PagerSlidingTabStrip;

import java.util.ArrayList;

import me.xiaopan.sketch.Sketch;
import me.xiaopan.sketch.display.TransitionImageDisplayer;

public class NewsBuilder {
  final Context context;
  final NewsConfig config;
  public NewsConfig getConfig(){
  return config;
  }

  public NewsBuilder(Context context,NewsConfig config){
    this.context=context;
    this.config=config;
    // Runs on every construction, passing a TransitionImageDisplayer into the Sketch setup chain.
    Sketch.a(context).a().b(false).a(new TransitionImageDisplayer());
    Sketch.a(false);
  }
  /**
   * Created on the first post and bound to the main looper in the normal path; reload clears it so
   * the next post creates a new one.
   */
  private Handler handler=null;
  /**
   * Queues the task on the main thread's message queue, so it runs later even when called from the
   * main thread; a null task is accepted and skipped inside the wrapper.
   */
  public void postToMainThread(final Runnable task){
    try{
      if(handler==null){
        handler=new Handler(Looper.getMainLooper());
      }
      if(handler != null){
        handler.post(new Runnable() {
          @Override
          public void run() {
            if(task != null){
              task.run();
            }
          }
        });
      }
    }catch (Exception e){
      e.printStackTrace();
      // No looper on this thread: run a temporary one until the task is done
      try{
        if(Looper.myLooper()==null){
          Looper.prepare();
        }
        if(handler==null){
          handler=new Handler();
        }
        handler.post(new Runnable() {
          @Override
          public void run() {
            if(task != null){
              task.run();
            }
            // Quitting is what lets the Looper.loop call below return, so without it the calling
            // thread would stay blocked in that loop.
            if(Looper.myLooper() != null){
              Looper.myLooper().quit();
            }
          }
        });
        Looper.loop();
      }catch (Exception ee){
        ee.printStackTrace();
      }
    }
  }
  /**
   * Same scheme as postToMainThread, but the task runs no sooner than delayMillis after posting,
   * through the same handler field.
   */
  public void postToMainThreadDelayed(final long delayMillis, final Runnable task){
    try{
      if(handler==null){
        handler=new Handler(Looper.getMainLooper());
      }
      if(handler != null){
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if(task != null){
              task.run();
            }
          }
        }, delayMillis);
      }
    }catch (Exception e){
      e.printStackTrace();
      // No looper on this thread: run a temporary one until the task is done
      try{
        if(Looper.myLooper()==null){
          Looper.prepare();
        }
        // Unlike postToMainThread, this path always replaces handler with one bound to the current
        // thread's looper.
        handler=new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if(task != null){
              task.run();
            }
            if(Looper.myLooper() != null){
              Looper.myLooper().quit();
            }
          }
        }, delayMillis);

        Looper.loop();
      }catch (Exception ee){
        ee.printStackTrace();
      }
    }
  }
  /**
   * tabStrip stays null until setupPagers has built the tabs, and reload relies on that to tell
   * whether loading finished.
   */
  PagerSlidingTabStrip tabStrip;
  ViewPager viewPager;
  View rootView;
  MyPagerAdapter pagerAdapter;
  ListPager currentPager;
  MyWebView webView;
  Animation slideInAnimation,slideOutAnimation;
  private ImageView headerIcon;
  private TextView headerTitle;
  /**
   * Returns the root view at once; the tabs appear later, when NewsLoader runs loadTask. If
   * inflation or a lookup throws, the error is printed and whatever rootView holds is returned.
   */
  public View createView(){
    try{
      rootView= LayoutInflater.from(context).inflate(R.layout.ivynews_layout_main, null, false);
      headerIcon=(ImageView)rootView.findViewById(R.id.ivynews_header_icon);
      headerTitle=(TextView)rootView.findViewById(R.id.ivynews_header_title);
      if(config != null){
        // A resource id of zero or below, such as the default -1 in NewsConfig, leaves the icon
        // untouched; the title below follows the same rule.
        if(config.getIconRes() > 0)
          headerIcon.setBackgroundResource(config.getIconRes());
        if(config.getTitleRes() > 0)
          headerTitle.setText(config.getTitleRes());
      }
      NewsLoader.initialize(context,loadTask);
    }catch (Exception e){
      e.printStackTrace();
    }
    return rootView;
  }
  /**
   * Retries loading only while the tab strip has not been built; once tabs exist it does nothing.
   * Clearing handler makes the next post create a fresh main-looper handler.
   */
  public void reload(){
    if(tabStrip==null){
      handler=null;
      NewsLoader.initialize(context,loadTask);
    }
  }
  private Drawable headerBackground=null;
  /**
   * Runs as loadTask; with zero categories it builds nothing, leaving tabStrip null so reload can
   * retry. The view work is posted because Android views must be changed on the main thread.
   */
  final void setupPagers(){
    if(NewsLoader.getCategoryCount()>0){
      postToMainThread(new Runnable(){

        @Override
        public void run() {
          tabStrip = (PagerSlidingTabStrip)rootView.findViewById(R.id.ivynews_tabs);
          viewPager = (ViewPager)rootView.findViewById(R.id.ivynews_pager);
          pagerAdapter=new MyPagerAdapter(context,NewsBuilder.this);
          viewPager.setAdapter(pagerAdapter);
          // 4dp converted to pixels for the screen density, e.g. 8 px at a density of 2.0.
          final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
          viewPager.setPageMargin(pageMargin);
          tabStrip.setViewPager(viewPager);
          tabStrip.setOnPageChangeListener(pageChangeListener);
          // The first tab's color is applied here, because ViewPager does not call onPageSelected
          // for the initial page.
          currentColor=config.getColor(0);
          applyHeaderColor(currentColor);
       }
      });
    }
  }
  /**
   * Holds the last color string that parsed and was applied to the header.
   */
  String currentColor="0";
  /**
   * Tints the tab indicator and sets the header background to the color layered under the
   * ivynews_actionbar_bottom drawable; after the first call the old and new backgrounds cross-fade
   * over 200 ms. A string Color.parseColor rejects throws IllegalArgumentException, which is
   * caught, so neither headerBackground nor currentColor changes.
   */
  private void applyHeaderColor(String color){
    try{
      if(color.length()>=1){
        int colorInt=Color.parseColor(color);
        tabStrip.setIndicatorColor(colorInt);
        ColorDrawable colorDrawable=new ColorDrawable(colorInt);
        Drawable bBottom= context.getResources().getDrawable(R.drawable.ivynews_actionbar_bottom);
        LayerDrawable layerDrawable=new LayerDrawable(new Drawable[]{colorDrawable,bBottom});
        if(headerBackground == null){
          rootView.findViewById(R.id.ivynews_header).setBackgroundDrawable(layerDrawable);
        }else{
          TransitionDrawable transitionDrawable=new TransitionDrawable(new Drawable[]{headerBackground,layerDrawable});
          rootView.findViewById(R.id.ivynews_header).setBackgroundDrawable(transitionDrawable);
          transitionDrawable.startTransition(200);
        }
        // Kept as the starting layer of the next transition.
        headerBackground=layerDrawable;
        currentColor=color;
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }
  /**
   * Page count and titles come straight from NewsLoader, and each position's ListPager is created
   * once and reused, so destroyItem only detaches its view and pauses it.
   */
  class MyPagerAdapter extends PagerAdapter{
    private final SparseArray pagers=new SparseArray();
    private  Context context;
    private NewsBuilder builder;
    public MyPagerAdapter(Context context,NewsBuilder builder){
        this.context=context;
      this.builder=builder;
    }
    @Override
    public CharSequence getPageTitle(int position) {
      return NewsLoader.getCategoryName(position);
    }

    @Override
    public int getCount() {
      return NewsLoader.getCategoryCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as the key object, so an identity comparison
      // is enough.
      return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
      return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      ListPager pager=(ListPager)pagers.get(position);
      if(pager==null){
        pager=new ListPager(context,builder,position);
        pagers.put(position, pager);
      }
      View contentView=pager.getView();
      // A cached pager's view may still sit in an earlier parent, and addView throws
      // IllegalStateException for a view that already has one.
      if (contentView.getParent() != null)
        ((ViewGroup) contentView.getParent()).removeView(contentView);
      container.addView(contentView);
      return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      ListPager pager=(ListPager)pagers.get(position);
      if (pager != null) {
        container.removeView(pager.getView());
        pager.onPause();
      }
    }
    public ListPager getPager(int position){
      // Out-of-range positions fall back to 0, e.g. position 7 with 5 categories gives the first
      // pager; the result is null if that pager was never instantiated.
      position=position < 0?0 : (position >= getCount() ?0 : position);
      return (ListPager) pagers.get(position);
    }
  }
  private ArrayList recommendList;
  /**
   * Null or empty lists are ignored; otherwise the list is kept and passed to the RECOMMEND_EVENT
   * listener, whose type NewsConfig.setEventListener already checked.
   */
  public void notifyRecommend(ArrayList recommends){
    if(recommends != null && recommends.size() >0){
      recommendList=recommends;
      Object listener=getConfig().getEventListener(IEvent.EventType.RECOMMEND_EVENT);
      if(listener != null){
        ((IEvent.RecommendEvent)listener).onRecommend(recommends);
      }
    }
  }
  /**
   * All work runs on the main thread. The page handler's onClose goes through handleBackPress and
   * onPageFinished reports onActionClick, while onActionStart is reported as soon as the page is
   * requested, in both display modes.
   */
  public void showWebPage(final ViewGroup container,final String pageUrl,final String headerColor){
    postToMainThread(new Runnable() {
      @Override
      public void run() {
        final MyWebView.MyWebViewHandler webViewHandler=new MyWebView.MyWebViewHandler() {
          @Override
          public void onClose() {
            handleBackPress();
          }

          @Override
          public void onPageFinished(String url) {
            Object listener = getConfig()
                    .getEventListener(IEvent.EventType.ACTION_EVENT);
            if (listener != null) {
              ((IEvent.ActionEvent)listener).onActionClick(url);
            }
          }
        };
        if(getConfig().isUseActivity()){
          WebViewActivity.start(container.getContext(),pageUrl, headerColor,webViewHandler);
        }else{
      // The web view and both animations are created on first use and reused for later pages, so
      // they keep the context of the first container.
      if(webView==null)
        webView=new MyWebView(container.getContext());
      if(slideInAnimation==null){
        slideInAnimation = AnimationUtils.loadAnimation(container.getContext(), R.anim.ivynews_slide_in);
      }
      if(slideOutAnimation==null){
        slideOutAnimation = AnimationUtils.loadAnimation(container.getContext(), R.anim.ivynews_slide_out);
      }
      webView.setHeaderColor(headerColor);
      // Without network the bundled error page is shown instead
      String sourceUrl = HttpHelper.isNetworkAvailable(container.getContext()) ? pageUrl : "file:///android_asset/ivynews_error.html";
      webView.show(container,sourceUrl,slideInAnimation,webViewHandler);
        }
        Object listener = getConfig()
                .getEventListener(IEvent.EventType.ACTION_EVENT);
        if (listener != null) {
          ((IEvent.ActionEvent)listener).onActionStart(pageUrl);
        }

      }
    });
  }
  private Runnable loadTask=new Runnable() {
    @Override
    public void run() {
      setupPagers();
    }
  };
  ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
      // Indexes past the color list wrap once, e.g. with 6 colors tab 7 uses color 1; getColor
      // maps anything still out of range to 0, so tab 13 uses color 0.
      int colorIndex=i>=config.getColorCount()?i-config.getColorCount():i;
      applyHeaderColor(config.getColor(colorIndex));
      // Only one pager is active at a time: the previous one is paused before the newly selected
      // one is resumed, and getPager may return null for a page not yet instantiated.
      if(pagerAdapter!=null){
        if(currentPager!=null)
        currentPager.onPause();
        currentPager=pagerAdapter.getPager(i);
        if(currentPager!=null)
        currentPager.onResume();
      }
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
  };
  /**
   * Returns true when an open web page took the back press: in activity mode when WebViewActivity
   * reports it dismissed one, otherwise when the inline web view is attached and its slide-out
   * animation starts.
   */
  final boolean handleBackPress(){
    boolean handled=false;
    if(getConfig().isUseActivity()){
      handled= WebViewActivity.dismissActive();
    }else{
      if(webView != null && webView.isAttached()){
        webView.playAnimation(slideOutAnimation);
        handled=true;
      }
    }
    return handled;
  }
  /**
   * A false result means no web page was open, so the host's own back action can go ahead.
   */
  public boolean onBackPressed(){
    return handleBackPress();
  }
}
