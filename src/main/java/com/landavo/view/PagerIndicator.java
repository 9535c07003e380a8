/*
 * Draws a horizontal row of equally spaced dots centred in the view, filling the selected index
 * with one colour and every other dot with another. Count and selection come through setters that
 * schedule a redraw. Colours, count, selection and radius can also come from unprefixed XML
 * attributes, which init reads once.
 */
package com.landavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PagerIndicator extends View {

    private Paint paint;

    private int whiteColor;
    private int greyColor;

    private int count;
    private int selection;

    private int radius;

    /**
     * This does not invalidate, so new colours appear only on the next redraw, for example one
     * triggered by setCount or setSelection.
     */
    public void setColors(int grey, int white) {
        this.greyColor = grey;
        this.whiteColor = white;
    }

    public void setCount(int count) {
        this.count = count;
        postInvalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        postInvalidate();
    }

    public PagerIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PagerIndicator(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet set) {
        paint = new Paint();

        if (set != null) {
            greyColor = set.getAttributeIntValue(null, "grey", 0x88FFFFFF);
            whiteColor = set.getAttributeIntValue(null, "white", 0xFFFFFFFF);
            count = set.getAttributeIntValue(null, "count", 0);
            selection = set.getAttributeIntValue(null, "selection", 0);
            radius = set.getAttributeIntValue(null, "radius", 4);
            // Compound assignment truncates back to int, so radius 4 at density 2.75 gives 11 px.
            // Without attributes, radius and both colours stay 0, so nothing shows.
            radius *= context.getResources().getDisplayMetrics().density;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = radius;

        // Dot centres are 3*radius apart, and for an even count the start shifts right by half a
        // step. Example: radius 4, width 100 and count 4 give left 56 and centre index 2, so the
        // dots sit at 32, 44, 56 and 68, symmetric about 50.
        int left = (count % 2 == 0 ? size * 3 / 2 : 0) + getWidth() / 2;
        int top = getHeight() / 2;

        int center = count / 2;

        Paint p = paint;
        for (int i = 0; i < count; i++) {

            if (i == selection) {
                p.setColor(whiteColor);
            } else {
                p.setColor(greyColor);
            }

            if (i < center) {
                canvas.drawCircle(left - (center - i) * 3 * size, top, size, p);
            } else {
                canvas.drawCircle((i - center) * 3 * size + left, top, size, p);
            }

        }
    }

}
