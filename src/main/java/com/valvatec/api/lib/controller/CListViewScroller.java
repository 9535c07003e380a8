package com.valvatec.api.lib.controller;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Follows the scrolling of a list: while it flings the adaptor binds without loading,
 * when it stops the visible rows are bound again
 */
public class CListViewScroller implements AbsListView.OnScrollListener {

    boolean scrolling;

    public CListViewScroller(AbsListView listView) {
        listView.setOnScrollListener(this);
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        boolean fling = scrollState == SCROLL_STATE_FLING;
        if (scrolling && !fling) {
            scrolling = false;
            ListAdapter adapter = view.getAdapter();
            if (adapter instanceof BaseAdapter)
                ((BaseAdapter) adapter).notifyDataSetChanged();
        }
        scrolling = fling;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
