package ivy.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.xiaopan.sketch.Sketch;

public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the url and this view to Sketch, which displays the image in it.
     */
    public void loadImage(String url) {
        Sketch.a(getContext()).display(url, this);
    }
}
