package com.valvatec.api.lib.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adaptor that inflates one row layout and keeps a holder in each row
 */
public abstract class CListViewAdaptor extends BaseAdapter {

    final CListViewScroller scroller;
    final int layoutRes;

    public CListViewAdaptor(CListViewScroller scroller, int layoutRes) {
        this.scroller = scroller;
        this.layoutRes = layoutRes;
    }

    /**
     * Fill a row; scrolling is true while the list flings (load nothing new then)
     */
    protected abstract void onBindHolder(int position, Object holder, boolean scrolling);

    protected abstract Object onCreateHolder(View row);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            convertView.setTag(onCreateHolder(convertView));
        }
        onBindHolder(position, convertView.getTag(), scroller.isScrolling());
        return convertView;
    }
}
