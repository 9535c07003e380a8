package com.valvatec.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.selsatec.client.SelsaTec;

import ivy.news.main.IEvent;
import ivy.news.main.NewsBuilder;
import ivy.news.main.NewsConfig;

import org.json.JSONObject;

public class NewsPage {
    static NewsBuilder builder;
    static View view;

    public static View getView(Context context) {
        if (view == null)
            view = getBuilder(context).createView();

        return view;
    }

    public static NewsBuilder getBuilder(Context context) {
        if (builder == null) {
            String[] colors = new String[]{"#b9344b", "#d38a3c", "#cabf33", "#7ba050", "#2e847c", "#3c7cbc", "#8458a9"};
            String extraData = SelsaTec.getExtraData();
            int cacheDuration = 6, nativeAdInterval = 6;
            try {
                JSONObject json = new JSONObject(extraData);
                cacheDuration = json.optInt("cacheDuration", cacheDuration);
                nativeAdInterval = json.optInt("nativeAdInterval", nativeAdInterval);
            } catch (Exception ignored) {
            }
            builder = new NewsBuilder(context, new NewsConfig(R.drawable.new_icon, Color.WHITE, colors).setEventListener(IEvent.EventType.ACTION_EVENT,
                    new IEvent.ActionEvent() {
                        @Override
                        public void onActionStart(String param) {
                            SelsaTec.track("新闻统计", "新闻界面预览-2", "", 1);
                        }

                        @Override
                        public void onActionClick(String param) {
                            SelsaTec.track("新闻统计", "新闻界面加载完成-3", "", 1);
                        }
                    }).setCacheHours(cacheDuration).setAdInterval(nativeAdInterval));
        }
        return builder;
    }
}
