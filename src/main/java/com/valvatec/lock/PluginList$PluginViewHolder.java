package com.valvatec.lock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.PluginMeta;

class PluginList$PluginViewHolder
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
    final PluginList pluginList;

    @OnClick({R.id.uninstall})
    @Optional
    public void uninstallPlugin(View paramView)
    {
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

    public PluginList$PluginViewHolder(PluginList list, View paramView)
    {
		this.pluginList = list;
        ButterKnife.inject(this, paramView);
        paramView.setTag(this);
    }
}
