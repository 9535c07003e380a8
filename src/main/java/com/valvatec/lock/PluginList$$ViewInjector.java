/*
 * Binds the plugin list activity's list view and its item clicks, after the base activity's own
 * bindings. inject looks up the required abs_list view, casts and stores it as pluginListView, and
 * sends each clicked row's position to onPluginItemClicked. reset clears the base bindings and
 * then nulls the list field.
 */
package com.valvatec.lock;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.applockmaster.applock.galaxy.R;

public class PluginList$$ViewInjector extends AbsActivity$$ViewInjector<PluginList>
{
	@SuppressWarnings("rawtypes")
	@Override
    public void inject(Finder paramFinder, final PluginList paramT, Object paramObject)
    {
        super.inject(paramFinder, paramT, paramObject);
        View localView = paramFinder.findRequiredView(paramObject, R.id.abs_list, "field 'pluginListView' and method 'onPluginItemClicked'");
        paramT.pluginListView = ((ListView)paramFinder.castView(localView, R.id.abs_list, "field 'pluginListView'"));
        ((AdapterView)localView).setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
            {
                // Only the row position is passed on; the adapter view, row view and id are
                // dropped, so the activity resolves the plugin by index into its own list.
                paramT.onPluginItemClicked(paramAnonymousInt);
            }
        });
    }

    @Override
    public void reset(PluginList paramT)
    {
        super.reset(paramT);
        paramT.pluginListView = null;
    }
}
