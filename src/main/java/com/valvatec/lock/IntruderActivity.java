package com.valvatec.lock;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.IntruderApi;
import com.valvatec.api.lib.BaseActivity;
import com.valvatec.model.IntruderEntry;

import java.util.List;

/**
 * The intruder photos that {@link IntruderApi} kept, each with the locked app's name and the time.
 */
public class IntruderActivity extends BaseActivity {

    List<IntruderEntry> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intruder_list);
        entries = IntruderApi.getPhotos();
        findViewById(R.id.tips).setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.abs_list)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public Object getItem(int position) {
                return entries.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.intruder_item, parent, false);
                IntruderEntry entry = entries.get(position);
                ((ImageView) row.findViewById(R.id.icon)).setImageBitmap(BitmapFactory.decodeFile(entry.path));
                ((TextView) row.findViewById(R.id.name)).setText(entry.label);
                ((TextView) row.findViewById(R.id.desc)).setText(entry.detail);
                return row;
            }
        });
    }
}
