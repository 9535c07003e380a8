/*
 * Shows the lock screen's theme picker as two pager tabs: a grid of downloadable themes, and a
 * grid of installed themes that ends with a slot for a custom picture. refreshAsync builds the
 * installed list on a background thread from packages that answer the theme intent or share this
 * app's uid, and caches each preview image. On the main thread it then swaps the lists in, reloads
 * the new-theme list and notifies both grids. newThemes, installedThemes, addedPackages and
 * currentTheme are static, so they are shared by every caller of these helpers. Picking an
 * installed theme stores it in preferences and relaunches the lock screen; applyThemeContext later
 * turns that preference into the Context used to read theme resources.
 */
package com.valvatec.lock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.applockmaster.applock.galaxy.R;
import com.bumptech.glide.Glide;
import com.valvatec.api.lib.BaseActivity;
import com.valvatec.api.lib.Utils;
import com.valvatec.api.lib.controller.CListViewAdaptor;
import com.valvatec.api.lib.controller.CListViewScroller;
import com.valvatec.lock.async.ImageManager;
import com.valvatec.lock.meta.CustomTheme;
import com.valvatec.lock.meta.ThemeBridge;
import com.valvatec.lock.meta.ThemeGridHolder;
import com.valvatec.lock.view.FakePresenter;
import com.selsatec.client.SelsaTec;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class Themes extends BaseActivity {

    /**
     * Package names offered on the new-themes tab; loadNewThemes fills it, and the online grid's
     * adapter and click handler read it by position.
     */
    public final static ArrayList<String> newThemes = new ArrayList<String>();
    /**
     * Installed themes in grid order; refreshAsync seeds its list with "default" and never removes
     * index 0, so that entry comes first, and the grid shows one more cell past the end for the
     * custom theme.
     */
    public final static ArrayList<String> installedThemes = new ArrayList<String>();

    /**
     * Packages already put into the installed list during the current refresh; addPackage uses it
     * to skip duplicates, and addNewTheme uses it to keep installed themes off the new tab.
     */
    public final static HashMap<String, Boolean> addedPackages = new HashMap<String, Boolean>();
    /**
     * Theme the grids mark as selected: "default", "custom" or a package name; seeded from the
     * "theme" preference in initViews and updated on each successful pick.
     */
    public static String currentTheme;
    View onlineView;
    View localView;
    GridView localGrid;
    ArrayList<String> tabTitles;
    @InjectView(R.id.tab_host)
    TabLayout tabHost;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set from the "patter_in_ten" launch extra in onResume; when true, back and up relaunch the
     * lock screen instead of just finishing.
     */
    boolean returnToPattern;
    Intent restartIntent;
    Intent launchIntent;
    /**
     * When true, the next onStop keeps the activity alive instead of finishing it; onStop then
     * clears it, so only one stop is spared.
     */
    boolean returningFromAd = false;
    FileHelper fileHelper;

    /**
     * Adds pName to dest only the first time it is seen in this refresh, so a package found both
     * by the theme intent and by the shared uid appears once. The component change below runs on
     * every call, even for duplicates, and any exception from it is swallowed so one package
     * cannot stop the scan.
     */
    protected static void addPackage(ArrayList<String> dest, PackageManager pm, String pName) {
        if (!addedPackages.containsKey(pName)) {
            dest.add(pName);
            addedPackages.put(pName, true);
        }
        // Disable the theme package's ".Explore" component if it is not disabled yet
        try {
            if (pm.getComponentEnabledSetting(new ComponentName(pName, pName + ".Explore")) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                pm.setComponentEnabledSetting(new ComponentName(pName, pName + ".Explore"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通过themes-new和ImageManager.isCached()来筛选new页面显示
     * 的主题
     */
    public static void loadNewThemes() {
        // Rebuilt from scratch on each call, so themes that are now installed or no longer listed
        // drop out.
        newThemes.clear();
        SharedPreferences pref = App.getPreferences();
        String s = pref.getString("themes-new", null);
        // The semicolon-separated "themes-new" string wins; only when it is absent does the older
        // "themes" string set supply names. For example "a.b;c.d" yields the candidates a.b and
        // c.d.
        if (s == null) {
            Set<String> old = pref.getStringSet("themes", null);
            if (old != null)
                for (String p : old)
                    addNewTheme(p);
        } else {
            String[] tokens = s.split(";");
            for (String p : tokens)
                addNewTheme(p);
        }
    }

    /**
     * A candidate is kept only if this refresh did not find it installed and ImageManager reports
     * its preview as cached, so the tab lists only themes with a stored preview.
     */
    private static void addNewTheme(String pkgName) {
        if (!addedPackages.containsKey(pkgName) && ImageManager.isCached(pkgName))
            newThemes.add(pkgName);
    }

    private boolean pendingFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras read in onResume come from this intent, captured once here.
        launchIntent = getIntent();
        initViews();
        fileHelper = new FileHelper(this);
        // Setup runs only when FileHelper asks for it; an IOException is printed and the page
        // still opens.
        if (fileHelper.needsInit()) {
            try {
                fileHelper.init();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SelsaTec.onResume(this);
        // The "ris" extra shows a full-screen ad and sets returningFromAd, so the next onStop does
        // not finish this page.
        if (launchIntent.getBooleanExtra("ris", false)) {
            SelsaTec.showFullAd("pause");
            returningFromAd = true;
        } else {
            returningFromAd = false;
        }
        // Re-read on every resume from the intent captured in onCreate.
        returnToPattern = launchIntent.getBooleanExtra("patter_in_ten", false);
        MyTracker.sendEvent("使用习惯","下载主题","主题界面展示",1);
    }

    @Override
    protected void handleActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        // Results come back from the picker opened by the custom cell; after CustomTheme takes the
        // data, the installed grid is refreshed so the custom cell can show the new picture. A
        // refresh failure is only printed.
        CustomTheme.onResult(data);
        try {
            Utils.refreshList(localGrid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        setContentView(R.layout.theme_page);
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.new_themes));
        tabTitles.add(getResources().getString(R.string.installed_themes));
        // Must follow setContentView so the injected tab_host and toolbar views already exist.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (returnToPattern) {
                    launchFakeActivity();
                } else {
                    onBackPressed();
                }
            }
        });

        // Read before the grids are built; an unset preference counts as "default".
        currentTheme = App.getPreferences().getString("theme", "default");
        ViewPager viewPager = (ViewPager) findViewById(R.id.themes_pager);
        final ProgressBar progressBar;
        // Both pages are inflated once and kept; the pager adapter below hands out these same two
        // views.
        onlineView = LayoutInflater.from(
                getApplicationContext()).inflate(R.layout.theme_grid, null, false);

        final GridView gridView = (GridView) onlineView.findViewById(R.id.theme_grid);

        progressBar = (ProgressBar) onlineView.findViewById(R.id.progressBar);

        // Cells bind to newThemes by position and load the preview from ImageManager.imageDir
        // followed by the package name.
        gridView.setAdapter(new CListViewAdaptor(new CListViewScroller(gridView), R.layout.theme_grid_it){

            @Override
            protected void onBindHolder(int position, Object holder, boolean scrolling) {
                bindPreview(position, holder, !scrolling);
            }

            @Override
            protected Object onCreateHolder(View v) {
                return new ThemeGridHolder(v);
            }

            private void bindPreview(int index, Object h, boolean delay) {
                final ThemeGridHolder holder = (ThemeGridHolder) h;
                // Positions past the current list end get an empty image instead of an
                // out-of-range read.
                if (newThemes.size() <= index)
                    holder.preview.setImageDrawable(null);
                else {
                    final String pkgName = newThemes.get(index);
                    Glide.with(getBaseContext()).load(ImageManager.imageDir + pkgName).into(holder.preview);
                }
            }

            @Override
            public int getCount() {
                // getCount doubles as the loading indicator: an empty list shows the spinner, and
                // any entry hides it.
                if (newThemes.size() == 0){
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                return newThemes.size();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicking a new theme starts its download and passes this app's package name and
                // the theme's package name to fileHelper.record.
                String name = Themes.newThemes.get(i);
                Tools.downloadTheme(getApplicationContext(), name);
                fileHelper.record(gridView.getContext().getPackageName(),Themes.newThemes.get(i));
                MyTracker.sendEvent("使用习惯","下载主题",name,1);
            }
        });

        localView = LayoutInflater.from(
                getApplicationContext()).inflate(R.layout.theme_grid_local, null, false);

        localGrid = (GridView) localView.findViewById(R.id.theme_grid);
        // Position 0 is the built-in default, positions 1 to size-1 are installed packages, and
        // position size is the custom slot. With installedThemes = [default, a, b], getCount
        // returns 4 and cell 3 is the custom slot.
        localGrid.setAdapter(new CListViewAdaptor(new CListViewScroller(localGrid), R.layout.theme_grid_it){

            @Override
            protected void onBindHolder(int position, Object holder, boolean scrolling) {
                bindItem(position, holder, !scrolling);
            }

            protected void bindItem(final int index, Object h, final boolean delay) {
                final ThemeGridHolder holder = (ThemeGridHolder) h;
                if (index == 0) {
                    holder.selected.setVisibility(
                            "default".equals(currentTheme) ? View.VISIBLE : View.GONE);
                    holder.preview.setImageResource(R.drawable.theme_bg);
                } else if (index == installedThemes.size()) {
                    if ("custom".equals(currentTheme)) {
                        holder.selected.setVisibility(View.VISIBLE);
                        Bitmap customBg = CustomTheme.getBitmap();
                        if (customBg == null)
                            holder.preview.setImageResource(R.drawable.add_theme);
                        else
                            holder.preview.setImageBitmap(customBg);
                    } else {
                        holder.selected.setVisibility(View.GONE);
                        holder.preview.setImageResource(R.drawable.add_theme);
                    }
                } else {
                    final String pkgName = installedThemes.get(index);

                    holder.selected.setVisibility(pkgName.equals(currentTheme) ? View.VISIBLE : View.GONE);
                    Glide.with(getBaseContext()).load(ImageManager.imageDir + pkgName).into(holder.preview);
                }
            }

            @Override
            protected Object onCreateHolder(View v) {
                return new ThemeGridHolder(v);
            }

            @Override
            public int getCount() {
                return Themes.installedThemes.size() + 1;
            }
        });
        localGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The custom slot opens the image picker; returningFromAd is set so the stop
                // caused by the picker does not finish this page before the result reaches
                // handleActivityResult.
                if (i == installedThemes.size()) {
                    CustomTheme.pickImage(Themes.this);
                    returningFromAd = true;
                } else {
                    returningFromAd = false;
                    SharedPreferences prefs = App.getPreferences();
                    // Compared against the stored preference, not currentTheme; an unset
                    // preference reads as "default".
                    String s1 = prefs.getString("theme", "default");
                    String name = installedThemes.get(i);
                    boolean differentTheme = !s1.equals(name);
                    if (differentTheme) {
                        // Choosing the default removes the "theme" key instead of storing
                        // "default", so applyThemeContext sees null and falls back to the app's
                        // own context.
                        if (name.equals("default")){
                            currentTheme = "default";
                            prefs.edit().remove("theme").putBoolean("theme-switched", true).apply();
                        } else {
                            currentTheme = name;
                            prefs.edit().putString("theme", name)
                                    .putBoolean("theme-switched", true).apply();
                        }
                        MyTracker.sendEvent("使用习惯", "使用主题", name, 1);
                        // Clearing ThemeBridge.context makes the next applyThemeContext call build
                        // a context for the new theme, because it only builds one while that field
                        // is null.
                        ThemeBridge.initialized = true;
                        ThemeBridge.context = null;
                        Toast.makeText(Themes.this, R.string.use_theme_success, Toast.LENGTH_SHORT).show();
                        Utils.refreshList(localGrid);
                        // The lock screen to relaunch depends on FakePresenter.getCurrentFake(): 0
                        // opens PatternActivity, and 1, 2 and 3 open Fake1Activity, Fake2Activity
                        // and Fake3Activity.
                        switch (FakePresenter.getCurrentFake()) {
                            case 0:
                                restartIntent = new Intent(Themes.this.getApplication(), PatternActivity.class);
                                break;
                            case 1:
                                restartIntent = new Intent(Themes.this.getApplication(), Fake1Activity.class);
                                break;
                            case 2:
                                restartIntent = new Intent(Themes.this.getApplication(), Fake2Activity.class);
                                break;
                            case 3:
                                restartIntent = new Intent(Themes.this.getApplication(), Fake3Activity.class);
                                break;
                        }
                        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(restartIntent);
                        prefs.edit().putBoolean("theme-newtheme-sussful",true).apply();
                    } else {
                        Toast.makeText(Themes.this, R.string.theme_in_using, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Two fixed pages: position 0 is the new-themes grid and position 1 the installed grid,
        // titled from tabTitles in the same order.
        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public boolean isViewFromObject(View v, Object o) {
                return v == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v;
                if (position == 0)
                    v = onlineView;
                else
                    v = localView;
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeViewAt(position);
            }
        });

        viewPager.setCurrentItem(1, true);
        viewPager.setCurrentItem(0);

        // Runs the package scan off the main thread; once the lists are swapped on the main
        // looper, refreshLocalGrid notifies both grids.
        refreshAsync(this, new Handler(getMainLooper()), new Runnable() {
            @Override
            public void run() {
                refreshLocalGrid();
            }
        });

        // Binding the tabs after the adapter is set lets TabLayout take its labels from
        // getPageTitle.
        tabHost.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Intents delivered later are ignored, so only the intent captured in onCreate drives the
     * launch extras.
     */
    @Override
    protected void handleIntent(Intent intent) {
    }

    /**
     * Rebuilds the installed-theme list on a new thread and delivers it through handler; the
     * static lists are replaced only inside the posted runnable. addedPackages is cleared first
     * and refilled during the scan, so the loadNewThemes call that follows leaves out the packages
     * this scan found.
     */
    public static void refreshAsync(final Context context, final Handler handler, final Runnable handlerRunnable) {
        new Thread() {
            @Override
            public void run() {
                addedPackages.clear();
                final ArrayList<String> dest = new ArrayList<String>();
                dest.add("default");
                PackageManager pm = context.getPackageManager();
                // Theme packages are those with an activity that answers the
                // lock.intent.action.LOCK_THEME action in the default category.
                List<ResolveInfo> plugins = pm.queryIntentActivities(new Intent("lock.intent.action.LOCK_THEME")
                        .addCategory(Intent.CATEGORY_DEFAULT), PackageManager.GET_ACTIVITIES);
                for (ResolveInfo ri : plugins) {
                    String pkgName = ri.activityInfo.packageName;
                    addPackage(dest, pm, pkgName);
                }
                // Packages sharing this app's uid are treated as themes too, except this app
                // itself.
                String[] pkgNames = pm.getPackagesForUid(context.getApplicationInfo().uid);
                String myPkgName = context.getPackageName();

                if (pkgNames != null && pkgNames.length > 0)
                    for (String pkgName : pkgNames)
                        if (!pkgName.equals(myPkgName))
                            addPackage(dest, pm, pkgName);
                // Index 0 ("default") has no package to read, so the loop starts at 1. On failure
                // the entry is removed and both index and size step back, so the next package
                // moves into the same slot and is still checked: with [default, a, b, c], a
                // failure on b leaves [default, a, c] and c is checked at index 2.
                for (int index = 1, size = dest.size(); index < size; ++index) {
                    String pkgName = dest.get(index);
                    if (!ImageManager.isCached(pkgName)) {
                        try {
                            // Reads the package's theme_preview drawable through a package
                            // context. A missing resource (getIdentifier returns 0) or a drawable
                            // that is not a BitmapDrawable throws and drops the package; otherwise
                            // the bitmap is recycled after ImageManager.saveBitmap returns.
                            Context c = context.createPackageContext(pkgName, Context.CONTEXT_IGNORE_SECURITY);
                            BitmapDrawable bd = (BitmapDrawable) c.getResources().getDrawable(
                                    c.getResources().getIdentifier("theme_preview", "drawable", pkgName));
                            Log.e("pkg",pkgName+"-------------");
                            ImageManager.saveBitmap(pkgName, bd.getBitmap());
                            bd.getBitmap().recycle();
                        } catch (Exception e) {
                            dest.remove(index--);
                            --size;
                            e.printStackTrace();
                        }
                    }
                }
                // the grids read the lists on the main thread: they change there, just before their notice
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        installedThemes.clear();
                        installedThemes.addAll(dest);
                        loadNewThemes();
                        handlerRunnable.run();
                    }
                });
            }
        }.start();
    }

    /**
     * Notifies the new-themes grid so its count and spinner follow newThemes again.
     */
    public void refreshOnlineGrid() {
        ((BaseAdapter) ((GridView) onlineView.findViewById(R.id.theme_grid)).
                getAdapter()).notifyDataSetChanged();
    }

    /**
     * Called after refreshAsync swaps the lists; it notifies both grids because loadNewThemes
     * changes newThemes in the same step.
     */
    final void refreshLocalGrid() {
        ((BaseAdapter) ((GridView) localView.findViewById(R.id.theme_grid)).
                getAdapter()).notifyDataSetChanged();
        refreshOnlineGrid();
    }

    /**
     * Turns the "theme" preference into ThemeBridge.context: the app context for "custom" or no
     * theme, otherwise a context of the theme package. A stored package that is no longer
     * installed is forgotten and the context cleared, so it is rebuilt below; an existing context
     * is otherwise reused unchanged.
     */
    public static void applyThemeContext(Context ctx) {
        final Context real = ctx.getApplicationContext();
        final SharedPreferences prefs = App.getPreferences();
        final String packageName = prefs.getString("theme", null);
        // The custom theme uses the app context directly and skips the package lookup.
        if (packageName != null && packageName.equals("custom")) {
            ThemeBridge.context = real;
            return;
        }

        if (packageName != null)
            try {
                real.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                prefs.edit().remove("theme").apply();
                ThemeBridge.context = null;
                e.printStackTrace();
            }
        if (ThemeBridge.context == null) {
            Context c = null;
            try {
                if (packageName != null)
                    try {
                        // If the package context cannot be made, the preference is removed with
                        // commit, which writes synchronously, and c stays null so the app context
                        // is used.
                        c = real.createPackageContext(packageName,
                                Context.CONTEXT_IGNORE_SECURITY);
                    } catch (Exception e) {
                        e.printStackTrace();
                        prefs.edit().remove("theme").commit();
                        MyTracker.sendEvent("报错", "崩溃", Tools.getStackTrace(e),0);
                    }
                if (c == null)
                    c = real;
                else {
                    // Make the theme's class loader delegate to the app's class loader
                    Field parentField = ClassLoader.class.getDeclaredField("parent");
                    parentField.setAccessible(true);
                    // Any failure in this reflective step, such as a missing "parent" field,
                    // reaches the outer catch, which falls back to the app context.
                    parentField.set(c.getClassLoader(), real.getApplicationContext().getClassLoader());
                }
                ThemeBridge.context = c;
            } catch (Exception e) {
                ThemeBridge.context = real;
                MyTracker.sendEvent("报错", Tools.getStackTrace(e), "theme context",0);
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            // Refreshes the installed grid on every resume so the selected mark follows
            // currentTheme; an exception is only printed.
            Utils.refreshList((GridView) localView.findViewById(R.id.theme_grid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Leaving the page normally finishes it; returningFromAd spares a single stop and is then
        // cleared.
        if (!returningFromAd){
            finish();
        } else {
            returningFromAd = false;
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // With returnToPattern set, back goes to the lock screen instead of finishing; without it,
        // the page simply finishes.
        if (returnToPattern) {
            launchFakeActivity();
        } else {
            finish();
        }
    }

    public void launchFakeActivity() {
        Intent intent = null;
        // Same mapping as the relaunch after a theme switch, but the intent is started from this
        // activity without extra flags.
        switch (FakePresenter.getCurrentFake()) {
            case 0:
                intent = new Intent(this, PatternActivity.class);
                break;
            case 1:
                intent = new Intent(this, Fake1Activity.class);
                break;
            case 2:
                intent = new Intent(this, Fake2Activity.class);
                break;
            case 3:
                intent = new Intent(this, Fake3Activity.class);
                break;
        }
        startActivity(intent);
    }
}
