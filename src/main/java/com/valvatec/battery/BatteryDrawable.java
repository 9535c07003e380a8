/*
 * Draws a battery gauge: a bar filled from the right edge in proportion to the stored level and
 * colored by level band, with the level as centered percentage text on top. setBatteryLevel stores
 * the value and invalidates the drawable, so draw runs again with the new level.
 */
package com.valvatec.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class BatteryDrawable extends Drawable {
    int level;
    Paint fillPaint = new Paint();

    Paint textPaint;

    public BatteryDrawable(Context context) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.getResources().getDisplayMetrics());
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // Three bands: 0 to 20 gets the first color, 21 to 99 the second, and anything else (100,
        // negatives, values above 100) the third.
        if (level >= 0 && level <= 20) {
            fillPaint.setColor(0xffdd2c00);
        } else if (level > 20 && level <= 99) {
            fillPaint.setColor(0xffffe325);
        } else {
            fillPaint.setColor(0xff64dd17);
        }

        Rect rect = getBounds();
        float width = rect.width();
        float fillPercent = level / 100f;
        // The level is read as a percentage of 100, not of a battery scale, so the bar runs from
        // fillLeft to the right edge; level 25 on bounds 200 pixels wide gives fillLeft 150, a
        // 50-pixel bar.
        float fillLeft = (1 - fillPercent) * width;

        canvas.drawRect(fillLeft, 0, rect.width(), rect.height(), fillPaint);

        String text = level + "%";
        // CENTER alignment from the constructor centers the text horizontally; the y value is the
        // baseline, so the glyphs sit above the vertical center.
        canvas.drawText(text, rect.centerX(), rect.exactCenterY(), textPaint);
    }

    public void setBatteryLevel(int level) {
        this.level = level;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and color filter reach only the fill paint; the percentage text keeps its own
        // paint unchanged.
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

}
