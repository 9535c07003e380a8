package com.valvatec.lock.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Help overlay: rows of icons with what they do
 */
public class Help {

    /**
     * Fill the help scroll view with (drawable, number of icons, string) triples and show the overlay;
     * a click on the overlay hides it
     */
    public static void show(final View shareBar, View helpScrollView, int... items) {
        Context context = helpScrollView.getContext();
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i + 2 < items.length; i += 3) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, 0);
            for (int j = 0; j < items[i + 1]; j++) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(items[i]);
                row.addView(icon);
            }
            TextView text = new TextView(context);
            text.setText(items[i + 2]);
            text.setTextColor(0xffffffff);
            text.setPadding(pad, 0, 0, 0);
            row.addView(text);
            rows.addView(row);
        }
        ((ViewGroup) helpScrollView).removeAllViews();
        ((ViewGroup) helpScrollView).addView(rows);
        shareBar.setVisibility(View.VISIBLE);
        shareBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBar.setVisibility(View.GONE);
            }
        });
    }
}
