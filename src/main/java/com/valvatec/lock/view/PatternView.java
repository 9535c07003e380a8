package com.valvatec.lock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// the pattern input: 3x3 dots; a pattern is the string of the touched cells' numbers (0-8)
public class PatternView extends View {
	public interface OnPatternListener {
		void onPattern(String pattern);
	}

	OnPatternListener listener;
	StringBuilder pattern = new StringBuilder();
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(8);
	}

	public void setOnPatternListener(OnPatternListener listener) {
		this.listener = listener;
	}

	public void clear() {
		pattern.setLength(0);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(size, size);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				clear();
			case MotionEvent.ACTION_MOVE:
				int cellW = getWidth() / 3, cellH = getHeight() / 3;
				int col = (int) event.getX() / cellW, row = (int) event.getY() / cellH;
				// a cell counts when the touch is near its dot
				if (col < 3 && row < 3 && Math.abs(event.getX() - (col * cellW + cellW / 2)) < cellW / 3
						&& Math.abs(event.getY() - (row * cellH + cellH / 2)) < cellH / 3) {
					char cell = (char) ('0' + row * 3 + col);
					if (pattern.indexOf(String.valueOf(cell)) < 0) pattern.append(cell);
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				if (listener != null) listener.onPattern(pattern.toString());
				break;
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int cellW = getWidth() / 3, cellH = getHeight() / 3;
		paint.setColor(0xff009688);
		for (int i = 1; i < pattern.length(); i++) {
			int a = pattern.charAt(i - 1) - '0', b = pattern.charAt(i) - '0';
			canvas.drawLine(a % 3 * cellW + cellW / 2, a / 3 * cellH + cellH / 2, b % 3 * cellW + cellW / 2, b / 3 * cellH + cellH / 2, paint);
		}
		for (int i = 0; i < 9; i++) {
			paint.setColor(pattern.indexOf(String.valueOf((char) ('0' + i))) < 0 ? 0xff9e9e9e : 0xff009688);
			canvas.drawCircle(i % 3 * cellW + cellW / 2, i / 3 * cellH + cellH / 2, Math.min(cellW, cellH) / 8, paint);
		}
	}
}
