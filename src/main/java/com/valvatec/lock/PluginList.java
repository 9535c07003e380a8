/*
 * Activity that lists the plugins recorded in the app preferences, installed ones first, and lets
 * the user start, download or uninstall each one. initViews sets the layout, injects the list
 * view, installs an adapter that reads pluginMetas, and then calls reloadPlugins to fill that
 * list. Each row button stores its position in its tag, and the holder's click methods use it as
 * an index into pluginMetas. Uninstall starts the system DELETE screen with request code 2, and a
 * successful result reloads the list.
 */
package com.valvatec.lock;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Optional;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.async.ImageManager;
import com.valvatec.lock.meta.PluginMeta;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PluginList extends AbsActivity
{
    /**
     * Shared by the adapter, the click handlers and reloadPlugins. List positions index straight
     * into it, so its order must match what is on screen.
     */
    List pluginMetas = new ArrayList();
    @InjectView(R.id.abs_list)
    ListView pluginListView;

    @OnItemClick({R.id.abs_list})
    public void onPluginItemClicked(int position)
    {
        // Any exception from the lookup, or from starting the plugin or its download, is printed
        // and swallowed, so a bad position only logs.
        try
        {
            PluginMeta localPluginMeta = (PluginMeta)this.pluginMetas.get(position);
            if (localPluginMeta.installed)
                startPlugin(localPluginMeta);
            else
                downloadPlugin(localPluginMeta);
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    public void downloadPlugin(PluginMeta paramPluginMeta)
    {
        Tools.openDownload(this, paramPluginMeta.downloadLink);
    }

    public void startPlugin(PluginMeta paramPluginMeta)
    {
        Intent localIntent;
        if (paramPluginMeta.startByAction)
        {
            // Action-started plugins are reached through the custom pluginStart action, limited by
            // setPackage to that plugin's package.
            localIntent = new Intent("com.valvatec.intent.pluginStart").addCategory("android.intent.category.DEFAULT");
            localIntent.setPackage(paramPluginMeta.packageName);
        }
        else
        {
            // Other plugins are opened through their package's launcher intent.
            localIntent = getPackageManager().getLaunchIntentForPackage(paramPluginMeta.packageName);
        }
        startActivity(localIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 2 is used when a plugin is uninstalled
        switch (requestCode)
        {
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
            // Non-OK results for code 2 are dropped without reaching super.
            case 2:
                if (resultCode == RESULT_OK)
                    reloadPlugins();
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void reloadPlugins()
    {
        // pluginListView is only set once initViews has injected it, so an earlier call does
        // nothing.
        if (this.pluginListView != null)
        {
            SharedPreferences localSharedPreferences = App.getPreferences();
            ArrayList notInstalled = new ArrayList();
            ArrayList installed = new ArrayList();
            PackageManager localPackageManager = getPackageManager();
            // The plugins set holds preference keys. Each key's string value is a serialized
            // PluginMeta, and an absent set yields an empty loop.
            Iterator localIterator = localSharedPreferences.getStringSet("plugins", new HashSet()).iterator();
            while (localIterator.hasNext())
            {
                String str = (String)localIterator.next();
                String localObject = localSharedPreferences.getString(str, null);
                // Keys listed in the set but with no stored string are skipped.
                if (localObject != null)
                {
                    PluginMeta localPluginMeta2 = PluginMeta.fromString(localObject);
                    // The icon path is joined to ImageManager.imageDir, so getView can parse it as
                    // a full path.
                    localPluginMeta2.iconPath = (ImageManager.imageDir + localPluginMeta2.iconPath);
                    try
                    {
                        String packageName = localPluginMeta2.packageName;
                        // getPackageInfo throws when the package is not installed, which jumps to
                        // the catch before installed is set here.
                        localPackageManager.getPackageInfo(localPluginMeta2.packageName, 0);
                        localPluginMeta2.installed = true;
                        installed.add(localPluginMeta2);
                        if (localPluginMeta2.startByAction)
                        {
                            // Keep the plugin's own MainActivity disabled
                            ComponentName localComponentName = new ComponentName(packageName, packageName + ".MainActivity");
                            // The setting is written only when it is not already disabled.
                            // DONT_KILL_APP keeps the plugin's process running.
                            if (localPackageManager.getComponentEnabledSetting(localComponentName) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
                                localPackageManager.setComponentEnabledSetting(localComponentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        }
                    } catch (Exception localException2) {
                        // not installed; an installed plugin whose MainActivity this app may not change stays listed once
                        if (!localPluginMeta2.installed)
                            notInstalled.add(localPluginMeta2);
                    }
                }
            }
            // The same list object is refilled in place because the adapter reads pluginMetas
            // directly. Example: keys A (missing), B (installed) give the order B, A.
            this.pluginMetas.clear();
            this.pluginMetas.addAll(installed);
            this.pluginMetas.addAll(notInstalled);
            // Any failure to refresh the adapter is ignored; the data has already been replaced.
            try
            {
                ((BaseAdapter)this.pluginListView.getAdapter()).notifyDataSetChanged();
            }
            catch (Exception localException1)
            {
            }
        }
    }

    @Override
    protected boolean isSearchEnabled()
    {
        // Search is turned off here, and initViews also hides the search button.
        return false;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void initViews()
    {
        setContentView(R.layout.plugins_list);
        setToolbarTitle(R.string.plugin);
        findViewById(R.id.search_button).setVisibility(View.GONE);
        // Injection must follow setContentView, so abs_list exists, and precede setAdapter, which
        // uses pluginListView.
        ButterKnife.inject(this);
        this.pluginListView.setAdapter(new BaseAdapter()
        {
            public int getCount()
            {
                return PluginList.this.pluginMetas.size();
            }

            @Override
            public Object getItem(int position) {
                // Nothing shown reads items or ids; the click handlers work only from positions.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            public boolean isEnabled(int position) {
                return true;
            }

            public View getView(int position, View convertView, ViewGroup parent)
            {
                PluginViewHolder holder;
                // Recycling: a new row is inflated and its holder stores itself as the row's tag,
                // while a reused row takes the holder back from that tag.
                if (convertView == null)
                {
                    convertView = LayoutInflater.from(PluginList.this).inflate(R.layout.plugin_it, parent, false);
                    holder = new PluginViewHolder(PluginList.this, convertView);
                }
                else
                {
                    holder = (PluginViewHolder)convertView.getTag();
                }
                PluginMeta localPluginMeta = (PluginMeta)PluginList.this.pluginMetas.get(position);
                holder.icon.setImageURI(Uri.parse(localPluginMeta.iconPath));
                holder.name.setText(localPluginMeta.name);
                holder.desc.setText(localPluginMeta.description);
                if (localPluginMeta.installed)
                {
                    holder.download.setVisibility(View.GONE);
                    holder.start.setVisibility(View.VISIBLE);
                    // Tags are rewritten on every bind, since a recycled row may have held another
                    // position. Example: installed plugin at position 3 tags start and uninstall
                    // with 3 and hides download.
                    holder.start.setTag(Integer.valueOf(position));
                    holder.uninstall.setVisibility(View.VISIBLE);
                    holder.uninstall.setTag(Integer.valueOf(position));
                }
                else
                {
                    holder.download.setVisibility(View.VISIBLE);
                    holder.download.setTag(Integer.valueOf(position));
                    holder.start.setVisibility(View.GONE);
                    holder.uninstall.setVisibility(View.GONE);
                }
                return convertView;
            }
        });
        // Loading runs last so that notifyDataSetChanged reaches the adapter just installed.
        reloadPlugins();
    }

    static class PluginViewHolder
    {
        @InjectView(R.id.desc)
        TextView desc;
        @InjectView(R.id.download)
        ImageButton download;
        @InjectView(R.id.icon)
        ImageView icon;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.launch)
        ImageButton start;
        @InjectView(R.id.uninstall)
        ImageButton uninstall;
        /**
         * Back reference used to reach pluginMetas and the activity's start and download methods.
         */
        final PluginList pluginList;

        @OnClick({R.id.uninstall})
        @Optional
        public void uninstallPlugin(View paramView)
        {
            // The position comes from the button tag set in getView. The package URI with the
            // DELETE action opens the system uninstall screen, and request code 2 ties its result
            // to onActivityResult.
            String str = ((PluginMeta)this.pluginList.pluginMetas.get(((Integer)paramView.getTag()).intValue())).packageName;
            Uri uri = Uri.parse("package:" + str);
            Intent localIntent = new Intent("android.intent.action.DELETE");
            localIntent.setData(uri);
            pluginList.startActivityForResult(localIntent, 2);
        }

        @OnClick({R.id.launch})
        @Optional
        public void launchPlugin(View paramView)
        {
            this.pluginList.startPlugin((PluginMeta)this.pluginList.pluginMetas.get(((Integer)paramView.getTag()).intValue()));
        }

        @OnClick({R.id.download})
        @Optional
        public void onDownloadPlugin(View paramView)
        {
            this.pluginList.downloadPlugin((PluginMeta)this.pluginList.pluginMetas.get(((Integer)paramView.getTag()).intValue()));
        }

        public PluginViewHolder(PluginList list, View paramView)
        {
            this.pluginList = list;
            // inject binds the views and click listeners; setTag(this) lets getView recover this
            // holder when the row is reused.
            ButterKnife.inject(this, paramView);
            paramView.setTag(this);
        }
    }
}
