/*
 * Binds a plugin row's holder to the views of one inflated row: the icon, name and description,
 * plus three buttons for download, launch and uninstall. Each required view is looked up and cast
 * by id, and each button gets a debouncing click listener that calls the matching holder method
 * with the clicked view. The launch button's id is launch but it fills the holder field start.
 * reset nulls all six fields so the holder no longer refers to the row's views.
 */
package com.valvatec.lock;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.applockmaster.applock.galaxy.R;

public class PluginList$PluginViewHolder$$ViewInjector
  implements ButterKnife.Injector<PluginList.PluginViewHolder>
{
	public void inject(Finder paramFinder, final PluginList.PluginViewHolder paramT, Object paramObject)
  {
    paramT.icon = ((ImageView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'"));
    paramT.name = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.name, "field 'name'"), R.id.name, "field 'name'"));
    paramT.desc = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'"));
    View localView = paramFinder.findRequiredView(paramObject, R.id.download, "field 'download'");
    paramT.download = ((ImageButton)paramFinder.castView(localView, R.id.download, "field 'download'"));
    // The clicked view is handed on, because the holder method reads the row position from that
    // button's tag.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.onDownloadPlugin(paramAnonymousView);
      }
    });
    // localView is reused for each button so that the listener is attached to the same view just
    // stored in the field.
    localView = paramFinder.findRequiredView(paramObject, R.id.launch, "field 'start'");
    paramT.start = ((ImageButton)paramFinder.castView(localView, R.id.launch, "field 'start'"));
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.launchPlugin(paramAnonymousView);
      }
    });
    localView = paramFinder.findRequiredView(paramObject, R.id.uninstall, "field 'uninstall'");
    paramT.uninstall = ((ImageButton)paramFinder.castView(localView, R.id.uninstall, "field 'uninstall'"));
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        paramT.uninstallPlugin(paramAnonymousView);
      }
    });
  }

  /**
   * Only the view fields are cleared; the holder's link back to the activity is left as it is.
   */
  public void reset(PluginList.PluginViewHolder paramT)
  {
    paramT.icon = null;
    paramT.name = null;
    paramT.desc = null;
    paramT.download = null;
    paramT.start = null;
    paramT.uninstall = null;
  }
}
