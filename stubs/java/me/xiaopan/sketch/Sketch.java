// Stand-in for the Sketch image library (me.xiaopan.sketch.Sketch): holds its settings; loading an image is handed on to Glide.
package me.xiaopan.sketch;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import me.xiaopan.sketch.display.TransitionImageDisplayer;

public class Sketch {
    private static Sketch instance;
    private final Configuration configuration = new Configuration();

    public static Sketch a(Context context) {
        if (instance == null) {
            instance = new Sketch();
        }
        return instance;
    }

    /** debug mode on/off: no debug output here either way */
    public static void a(boolean debug) {
    }

    /** the configuration */
    public Configuration a() {
        return configuration;
    }

    /** shows the image of the uri in the view, through Glide */
    public void display(String uri, ImageView view) {
        DrawableRequestBuilder<String> request = Glide.with(view.getContext().getApplicationContext()).load(uri);
        if (configuration.displayer instanceof TransitionImageDisplayer) {
            request = request.crossFade();
        }
        request.into(view);
    }
}
