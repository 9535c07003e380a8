/*
 * Image view that clips its drawing to a rounded rectangle whose four corners can each be rounded
 * or square. The outline path is rebuilt in layout from the view's new size and applied as a clip
 * around the normal image drawing in onDraw.
 */
package com.landavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.landavo.common.SdkEnv;

public class RoundImageView extends ImageView {
    Path path;
    RectF rectF;

    int radiusLeftTop;
    int radiusRightTop;
    int radiusLeftBottom;
    int radiusRightBottom;

    public RoundImageView(Context context) {
        super(context);
        init(null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        rectF = new RectF();
        path = new Path();

        // A software layer lets the path clip in onDraw take effect where hardware-accelerated
        // canvases cannot clip to a path; the anti-aliased paint is used when the layer is
        // composited.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        }

        if (attrs != null) {
            // Radius defaults to 3 and is scaled by SdkEnv's screen density, and each corner flag
            // defaults to true. Without attributes all radii stay 0, giving square corners.
            int radius = (int) (attrs.getAttributeIntValue(null, "radius", 3) * SdkEnv.env().screenDensity);

            radiusLeftTop = attrs.getAttributeBooleanValue(null, "leftTop", true) ? radius : 0;
            radiusRightTop = attrs.getAttributeBooleanValue(null, "rightTop", true) ? radius : 0;

            radiusLeftBottom = attrs.getAttributeBooleanValue(null, "leftBottom", true) ? radius : 0;
            radiusRightBottom = attrs.getAttributeBooleanValue(null, "rightBottom", true) ? radius : 0;
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);

        // Reset is needed because layout runs on every pass and addRoundRect would otherwise stack
        // outlines. The radius pairs follow Path's order: top-left, top-right, bottom-right,
        // bottom-left.
        path.reset();
        rectF.set(0, 0, r - l, b - t);
        path.addRoundRect(rectF, new float[]{radiusLeftTop, radiusLeftTop, radiusRightTop, radiusRightTop,
                        radiusRightBottom, radiusRightBottom, radiusLeftBottom, radiusLeftBottom},
                Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the clip from affecting anything drawn after onDraw.
        canvas.save();
        canvas.clipPath(path);

        super.onDraw(canvas);

        canvas.restore();
    }
}
