package ivy.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvomex.news.R;
import com.valvatec.lock.DrawerTest;

import ivy.news.adapter.ItemAdapter;
import ivy.news.core.NewsLoader;
import ivy.news.page.ListPager;
import ivy.news.utils.LocalDB;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
    NewsServer server;
    ActivityController<Activity> controller;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        // the loader keeps its categories, cache and prefs in statics: start each test as a new install
        setStatic(NewsLoader.class, "titles", null);
        setStatic(NewsLoader.class, "codes", null);
        ((HashMap) getStatic(NewsLoader.class, "cache")).clear();
        setStatic(LocalDB.class, "preferences", null);
        server = new NewsServer(0);
        // Points the loader at the local server before any builder is made.
        NewsLoader.host = server.host;
        // Network is on before the activity starts, so the first load fetches.
        network(true);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /** wifi and mobile as the system reports them, both connected or both not */
    static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Indexed by type: ConnectivityManager's TYPE_MOBILE is 0 and TYPE_WIFI is 1. newInstance
        // takes no type name, hence the reflective set.
        String[] names = {"MOBILE", "WIFI"};
        for (int type = 0; type < 2; type++) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
            ReflectionHelpers.setField(info, "mTypeName", names[type]);
            shadowOf(cm).setNetworkInfo(type, info);
        }
    }

    @After
    public void tearDown() {
        server.stop();
        controller.pause().stop().destroy();
    }

    /**
     * Returns only once tab 0's list shows at least one row.
     */
    NewsBuilder show(NewsConfig config) throws Exception {
        final NewsBuilder builder = new NewsBuilder(activity, config);
        activity.setContentView(builder.createView());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return builder.pagerAdapter != null && list(builder, 0) != null && list(builder, 0).getChildCount() > 0;
            }
        });
        return builder;
    }

    /**
     * Gives null while the tab's pager is not made yet. The waitFor conditions rely on that.
     */
    static ListView list(NewsBuilder builder, int tab) {
        ListPager pager = builder.pagerAdapter.getPager(tab);
        return pager == null ? null : (ListView) pager.getView().findViewById(R.id.ivynews_list);
    }

    static ItemAdapter adapter(NewsBuilder builder, int tab) {
        return (ItemAdapter) list(builder, tab).getAdapter();
    }

    void scrollToEnd(final ListView list) throws Exception {
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();
    }

    /**
     * Counts top-topic article requests at one offset. The trailing "&" keeps offset "3" from
     * matching "30&".
     */
    int articleRequests(String offset) {
        int n = 0;
        for (String r : server.requests) {
            if (r.startsWith("/v1/articles") && r.contains("topics=top&offset=" + offset + "&")) n++;
        }
        return n;
    }

    @Test
    public void showsOneTabPerCategoryOnAFirstRun() throws Exception {
        NewsBuilder builder = show(new NewsConfig(0, 0, null));
        assertEquals(3, builder.viewPager.getAdapter().getCount());
        ViewGroup tabs = (ViewGroup) builder.tabStrip.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Top", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Tech", NewsLoader.getCategoryName(2));
    }

    @Test
    public void aTabFarAwayResumesItsOwnList() throws Exception {
        JSONArray tabs = new JSONArray();
        // All six tabs load the "top" list. The sixth sits off-screen until the strip is scrolled.
        for (int i = 0; i < 6; i++) tabs.put(new JSONObject().put("native_name", "Tab " + i).put("code", "top"));
        server.answers.put("/v1/categories", tabs.toString());
        NewsBuilder builder = show(new NewsConfig(0, 0, null));
        View far = ((ViewGroup) builder.tabStrip.getChildAt(0)).getChildAt(5);
        builder.tabStrip.scrollTo(far.getLeft(), 0);
        DrawerTest.tap(activity, far);
        assertNotSame(builder.pagerAdapter.getPager(0), builder.currentPager);
        assertSame(builder.viewPager, builder.currentPager.getView().getParent());
    }

    @Test
    public void listsTheFirstPageThenTheNextAtTheEndThenNoMore() throws Exception {
        final NewsBuilder builder = show(new NewsConfig(0, 0, null));
        final ItemAdapter adapter = adapter(builder, 0);
        // 31 rows are 30 stories plus the empty row at index 3. Page two adds 15, so story 45
        // lands at index 44 and the count becomes 46.
        assertEquals(31, adapter.getCount());
        assertEquals("Top story 1", adapter.getNewsModel(0).header);
        assertTrue(adapter.getNewsModel(3).isEmpty());
        TextView title = (TextView) list(builder, 0).getChildAt(0).findViewById(R.id.ivynews_title);
        assertEquals("Top story 1", title.getText().toString());
        // no loading spinner left over the list
        assertEquals(1, ((ViewGroup) list(builder, 0).getParent()).getChildCount());
        // The spinner must be gone from the grandparent too.
        assertEquals(1, ((ViewGroup) list(builder, 0).getParent().getParent()).getChildCount());

        scrollToEnd(list(builder, 0));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return adapter.getCount() == 46;
            }
        });
        assertEquals(1, articleRequests("30"));
        assertEquals("Top story 45", adapter.getNewsModel(44).header);

        scrollToEnd(list(builder, 0));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return articleRequests("45") > 0;
            }
        });
        // About 20 × (50 ms looper + 25 ms sleep) gives a second request time to appear. The end
        // must stay at one request for offset 45 and no new rows.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(25);
        }
        assertEquals(46, adapter.getCount());
        assertEquals(1, articleRequests("45"));
    }

    @Test
    public void anArticleWithoutADateOrAnImageShowsAsText() throws Exception {
        server.answers.put("/v1/articles", "[{\"Header\":\"No date\",\"URL\":\"/articles/top-1\"}]");
        NewsBuilder builder = show(new NewsConfig(0, 0, null));
        idle();
        View row = list(builder, 0).getChildAt(0);
        assertEquals("No date", ((TextView) row.findViewById(R.id.ivynews_title)).getText().toString());
        assertEquals("10 minutes ago", ((TextView) row.findViewById(R.id.ivynews_time)).getText().toString());
    }

    @Test
    public void pullingTheListDownReloadsTheFirstPage() throws Exception {
        NewsBuilder builder = show(new NewsConfig(0, 0, null).setCacheHours(0));
        assertEquals(1, articleRequests("0"));
        pullAndWaitForASecondRequest(builder);
    }

    /**
     * Drags from y 10 to 400 over 150 ms, then releases. Returns once offset 0 has been requested
     * twice.
     */
    void pullAndWaitForASecondRequest(NewsBuilder builder) throws Exception {
        View refresh = builder.pagerAdapter.getPager(0).getView().findViewById(R.id.ivynews_pull_refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return articleRequests("0") == 2;
            }
        });
    }

    @Test
    public void anEmptyAnswerEndsTheSpinnerAndAPullAsksAgain() throws Exception {
        // An empty body must still remove the spinner: the grandparent drops back to one child
        // after exactly one request.
        server.answers.put("/v1/articles", "");
        final NewsBuilder builder = new NewsBuilder(activity, new NewsConfig(0, 0, null));
        activity.setContentView(builder.createView());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return articleRequests("0") == 1 && ((ViewGroup) list(builder, 0).getParent().getParent()).getChildCount() == 1;
            }
        });
        pullAndWaitForASecondRequest(builder);
    }

    @Test
    public void listsOlderThanTheCacheTimeAreFetchedAgain() throws Exception {
        final NewsBuilder first = show(new NewsConfig(0, 0, null));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list(first, 1) != null && list(first, 1).getChildCount() > 0;
            }
        });
        assertEquals(1, articleRequests("0"));
        // Seven hours back is past the default cache time, so the second builder must fetch offset
        // 0 again.
        LocalDB.putValue(activity, "LAST_CACHE_TIME", System.currentTimeMillis() - 7 * 3600 * 1000L);
        show(new NewsConfig(0, 0, null));
        assertEquals(2, articleRequests("0"));
    }

    @Test
    public void aTapOpensTheArticleAndBackClosesIt() throws Exception {
        NewsBuilder builder = show(new NewsConfig(0, 0, null));
        ListView list = list(builder, 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertTrue(builder.webView.isAttached());
        WebView page = (WebView) builder.webView.getView().findViewById(R.id.ivynews_webview);
        assertEquals(server.host + "/articles/top-1", shadowOf(page).getLastLoadedUrl());

        assertTrue(builder.onBackPressed());
        // A builder that never opened an article does not consume back.
        assertFalse(new NewsBuilder(activity, new NewsConfig(0, 0, null)).onBackPressed());
    }

    @Test
    public void theHeaderTakesTheTabsColourAndTheEventsFire() throws Exception {
        final ArrayList<String> events = new ArrayList<String>();
        // One colour per tab. Tab 1 gets "#00ff00", which equals Color.GREEN in the header's
        // target layer.
        NewsConfig config = new NewsConfig(0, 0, new String[]{"#ff0000", "#00ff00"})
                .setEventListener(IEvent.EventType.ACTION_EVENT, new IEvent.ActionEvent() {
                    public void onActionStart(String url) {
                        events.add("start " + url);
                    }

                    public void onActionClick(String url) {
                    }
                })
                .setEventListener(IEvent.EventType.RECOMMEND_EVENT, new IEvent.RecommendEvent() {
                    public void onRecommend(ArrayList recommends) {
                        events.add("recommend " + recommends.size());
                    }
                });
        NewsBuilder builder = show(config);
        builder.viewPager.setCurrentItem(1);
        idle();
        TransitionDrawable header = (TransitionDrawable) builder.rootView.findViewById(R.id.ivynews_header).getBackground();
        assertEquals(Color.GREEN, ((ColorDrawable) ((LayerDrawable) header.getDrawable(1)).getDrawable(0)).getColor());

        builder.viewPager.setCurrentItem(0);
        idle();
        ListView list = list(builder, 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        // Gets the 30 stories of the first page, not the 31 rows.
        assertTrue(events.contains("recommend 30"));
        assertTrue(events.contains("start " + server.host + "/articles/top-1"));
    }

    @Test
    public void offlineTheCachedListsShowAndAnArticleShowsTheErrorPage() throws Exception {
        show(new NewsConfig(0, 0, null));
        // The first show filled the cache. With the server stopped and the network off, tabs and
        // rows must come from the cache alone.
        server.stop();
        network(false);

        NewsBuilder builder = show(new NewsConfig(0, 0, null));
        assertEquals(3, builder.viewPager.getAdapter().getCount());
        assertEquals(31, adapter(builder, 0).getCount());
        ListView list = list(builder, 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        WebView page = (WebView) builder.webView.getView().findViewById(R.id.ivynews_webview);
        assertEquals("file:///android_asset/ivynews_error.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aListOfExactlyTwentyHasAFooterRowThatATapLeavesAsItIs() throws Exception {
        final NewsBuilder builder = show(new NewsConfig(0, 0, null));
        builder.viewPager.setCurrentItem(2, false);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list(builder, 2) != null && adapter(builder, 2).getCount() == 21;
            }
        });
        assertNotNull(adapter(builder, 2).getView(20, null, list(builder, 2)));
        ListView list = list(builder, 2);
        scrollToEnd(list);
        // ListView children cover only visible rows, so the index is the position minus the first
        // visible one.
        DrawerTest.tap(activity, list.getChildAt(20 - list.getFirstVisiblePosition()));
        assertTrue(builder.webView == null || !builder.webView.isAttached());
    }

    @Test
    public void anUnservedLanguageRetriesWithEnglish() throws Exception {
        Locale before = Locale.getDefault();
        // German is not served, so the first request asks for de and the second for en. The
        // default locale is restored so other tests keep theirs.
        Locale.setDefault(Locale.GERMANY);
        try {
            NewsBuilder builder = show(new NewsConfig(0, 0, null));
            assertEquals(3, builder.viewPager.getAdapter().getCount());
            assertTrue(server.requests.get(0).contains("language=de"));
            assertTrue(server.requests.get(1).contains("language=en"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Advances the main looper by 50 ms of its own clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Up to 800 rounds of 50 ms looper time plus a 25 ms real sleep, about 20 s in all, then fails
     * the test.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /**
     * Null receiver because the field is static.
     */
    static Object getStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
