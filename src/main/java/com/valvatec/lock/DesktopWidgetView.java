package com.valvatec.lock;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valvatec.lib.view.WidgetContainer;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MProfiles;

/**
 * The panel of the floating desktop widget: the profiles, the active one checked; a click makes one active.
 */
class DesktopWidgetView {

    static View createView(final Context context, final WidgetContainer parent, int activeIndex) {
        ListView list = new ListView(context);
        list.setBackgroundColor(0xcc000000);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        String[] names = MProfiles.getProfileNames();
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice,
                names == null ? new String[0] : names));
        list.setItemChecked(activeIndex, true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                MProfiles.saveActiveProfile((ProfileDBHelper.ProfileEntry) MProfiles.getProfiles().get(position), null);
                context.startService(new Intent(context, Worker.class));
                parent.listener.onBackKey();
            }
        });
        return list;
    }
}
