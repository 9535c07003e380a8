package ivy.news.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.norvomex.news.R;

import ivy.news.adapter.ItemAdapter;
import ivy.news.main.NewsBuilder;

/**
 * The article list of one category
 */
public class ListPager {
    private final View view;
    private final ItemAdapter adapter;

    public ListPager(Context context, NewsBuilder builder, int position) {
        view = LayoutInflater.from(context).inflate(R.layout.ivynews_layout_list, null);
        adapter = new ItemAdapter(context, builder, view, position);
        ListView listView = (ListView) view.findViewById(R.id.ivynews_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setOnScrollListener(adapter);
        adapter.loadFirstPage();
    }

    public View getView() {
        return view;
    }

    public void onPause() {
        adapter.cancelLoads();
    }

    public void onResume() {
        adapter.refreshIfStale();
    }
}
