package com.selsatec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selsatec.our.MoreGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Job 3: the SDK's own ads ("our"): full screen, native views and overlays, more games. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkOwnAdsTest extends SdkTestSupport {

    /**
     * Packages of the two promo apps in the server's data; kept as a set because the order they
     * are shown in is not relied on.
     */
    static final Set<String> PROMOS = new HashSet<>(Arrays.asList("com.example.promo.puzzle", "com.example.promo.spacerun"));

    /**
     * The SDK needs a resumed host activity before it can show dialogs or overlays.
     */
    Activity resumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelsaTec.onResume(activity);
        return activity;
    }

    /** The package of the store page that was opened. */
    String storePage() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String url = intent.getDataString();
        assertTrue(url.startsWith("https://play.google.com/store/apps/details?id="));
        // Takes the text between "id=" and the first '&'; a url with no '&' after the id makes
        // indexOf return -1 and substring throw. For example
        // "...details?id=com.example.promo.puzzle&referrer=..." gives "com.example.promo.puzzle".
        return url.substring(url.indexOf("id=") + 3, url.indexOf('&'));
    }

    @Test
    public void fullAdShowsThePromoAppsByItselfRotatesAndOpensTheirStorePage() throws Exception {
        startSynced();
        resumed();
        // Five seconds of main-looper time lets the SDK show its full ad by itself after the
        // resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewPager pager = (ViewPager) root.findViewWithTag("pager");
        assertEquals(2, pager.getAdapter().getCount());
        root.findViewWithTag("downloadbtn").performClick();
        String first = storePage();

        // Another five seconds turns the pager from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        root.findViewWithTag("downloadbtn").performClick();
        // The two clicks must have reached both promo apps, in either order.
        assertEquals(PROMOS, new HashSet<>(Arrays.asList(first, storePage())));
        root.findViewWithTag("morebtn").performClick();
        assertEquals(MoreGameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitWithoutPromoAppsAsksPlainly() throws Exception {
        server.answer = "{\"err\":\"none\"}";
        // The cached config puts our ads at the exit position but lists no promo apps, so the exit
        // can only ask a plain question.
        cacheConfig("{\"domain\":\"" + server.host + "\",\"ads\":{\"adpos\":{\"exit\":\"our\"}}}");
        SelsaTec.onCreate(app);
        // Waits until the SDK has posted its form, so the sync has run before the quit.
        await(() -> server.lastForm != null);
        resumed();
        SelsaTec.onQuit();
        // The dialog is shown from the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void nativeAdShowsAPromoAppAndReportsItsClick() throws Exception {
        startSynced();
        assertTrue(SelsaTec.hasNativeAd("battery", 1));
        ClientNativeAd[] clicked = new ClientNativeAd[1];
        // The listener writes into an array because a lambda can only capture effectively final
        // locals.
        View view = SelsaTec.peekNativeAdViewWithLayout("battery", 2, SelsaTec.getDefaultNativeLayoutId(false),
                ad -> clicked[0] = ad);

        String title = ((TextView) view.findViewWithTag("ad_title")).getText().toString();
        view.performClick();
        // Which promo app is shown is not fixed, so the expected store page follows the shown
        // title.
        assertEquals(title.equals("Puzzle Land") ? "com.example.promo.puzzle" : "com.example.promo.spacerun", storePage());
        assertEquals("battery", clicked[0].getTrackTag());
    }

    @Test
    public void nativeCarouselAndOverlaysGoOnTheScreen() throws Exception {
        startSynced();
        View carousel = SelsaTec.peekNativeAdScrollView("battery", 1, 0, null);
        // One page for each of the two promo apps.
        assertEquals(2, ((ViewPager) carousel.findViewWithTag("view_pager")).getAdapter().getCount());

        ViewGroup decor = (ViewGroup) resumed().getWindow().getDecorView();
        SelsaTec.showNativeAdScrollView("battery", 2, 30);
        SelsaTec.showNativeBanner("game", 0, 80);
        // The overlays are added to the decor from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(decor.findViewWithTag("native_scroll_battery"));
        View banner = decor.findViewWithTag("native_banner_game");
        // The banner sits below the top of the screen and does not fill it.
        assertTrue(((FrameLayout.LayoutParams) banner.getLayoutParams()).topMargin > 0);
        assertTrue(banner.getHeight() < decor.getHeight());

        SelsaTec.hideNativeAdScrollView("battery");
        SelsaTec.hideNativeBanner("game");
        shadowOf(Looper.getMainLooper()).idle();
        // Hiding removes the views, so their tags are no longer found.
        assertEquals(null, decor.findViewWithTag("native_scroll_battery"));
        assertEquals(null, decor.findViewWithTag("native_banner_game"));
    }

    @Test
    public void moreGamesListsThePromoApps() throws Exception {
        startSynced();
        SelsaTec.moreGame();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MoreGameActivity.class.getName(), intent.getComponent().getClassName());

        MoreGameActivity more = Robolectric.buildActivity(MoreGameActivity.class, intent).setup().get();
        ListView list = (ListView) more.getWindow().getDecorView().findViewWithTag("listview");
        assertEquals(3, list.getAdapter().getCount());
        // Position 2 is the row for the spacerun promo app.
        list.performItemClick(null, 2, 2);
        assertEquals("com.example.promo.spacerun", storePage());
    }

    @Test
    public void moreGamesRowReboundToACachedIconKeepsIt() throws Exception {
        startSynced();
        SelsaTec.moreGame();
        // created only, so no list layout binds rows before this test does
        MoreGameActivity more = Robolectric.buildActivity(MoreGameActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        ListAdapter games = ((ListView) more.getWindow().getDecorView().findViewWithTag("listview")).getAdapter();
        // a row's icon is its first child (its tag becomes the icon's url)
        ImageView second = (ImageView) ((ViewGroup) games.getView(2, null, null)).getChildAt(0);
        // Waits until the second icon is loaded, so it is cached before row 1 is rebound to it.
        await(() -> second.getDrawable() != null);
        // a row still loading the first icon is bound to the second, cached one
        View row = games.getView(1, null, null);
        // Reuses row 1's view for position 2, as a list does with a recycled row.
        games.getView(2, row, null);
        ImageView icon = (ImageView) ((ViewGroup) row).getChildAt(0);
        // Taken right after the rebind: the cached icon must already be shown.
        Drawable shown = icon.getDrawable();
        ImageView first = (ImageView) ((ViewGroup) games.getView(1, null, null)).getChildAt(0);
        // Lets the first icon's load finish; its late result must not replace the icon of the
        // rebound row.
        await(() -> first.getDrawable() != null);
        assertNotNull(shown);
        assertSame(shown, icon.getDrawable());
    }

    @Test
    public void closedMoreGamesScreenStopsTurningItsBanners() throws Exception {
        startSynced();
        SelsaTec.moreGame();
        ActivityController<MoreGameActivity> more = Robolectric.buildActivity(MoreGameActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ViewPager pager = (ViewPager) more.get().getWindow().getDecorView().findViewWithTag("adv_pager");
        // Once destroyed, the screen must not turn its banners, so after six more seconds the
        // pager is still on page 0.
        more.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, pager.getCurrentItem());
    }
}
