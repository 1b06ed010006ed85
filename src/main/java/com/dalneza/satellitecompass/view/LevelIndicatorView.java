/*
 * Draws a square level gauge in which an indicator bitmap is shifted vertically by pitch and
 * rotated by roll, with a fixed background bitmap painted over it. Measuring forces a square and
 * stores its center, and onDraw moves the canvas origin to that center so both bitmaps are placed
 * by negative half-size offsets. setPitch and setRoll only store values and invalidate, so the
 * next onDraw uses them.
 */
package com.dalneza.satellitecompass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalneza.satellitecompass.R;

public class LevelIndicatorView extends View {
	private static final int DEFAULT_SIZE = 333;

	private static final String TAG = LevelIndicatorView.class.getSimpleName();

	/**
	 * Static, so every instance shares it and each init overwrites it.
	 */
	private static float density;

	private static final String BAR_BACKGROUND_RIGHT = "俯仰"
			+ "||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||";

	private static final String BAR_BACKGROUND_LEFT = "||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||"
			+ "速度";

	/** 显示偏移距离 */
	private static final int OFFSET = 15;

	private Bitmap m_bg;
	private float mRightMaxSpeed = 100.f;

	private float centerX, centerY, radius;
	private float mAngle = 0;
	private float mpitch = 0, mroll = 0;

	private RectF mRectCanvas = new RectF();

	/** 指示模式 */
	private static final int MODE_INDICATOR = 1;
	/** 动态模式 */
	private static final int MODE_DYNAMIC = 2;

	public LevelIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LevelIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LevelIndicatorView(Context context) {
		super(context);
		init();
	}

	/**
	 * Decodes both bitmaps once per instance; the draw methods read their widths and heights
	 * directly.
	 */
	private void init() {
		density = getResources().getDisplayMetrics().density;

		inIndicator = BitmapFactory.decodeResource(getResources(),
				R.drawable.indicator2);
		m_bg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_my2);
	}

	// 尺寸大小
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int widthDimension = chooseDimension(widthMode, widthSize);
		int heightDimension = chooseDimension(heightMode, heightSize);

		// We only measure the view as a square shape.
		int measureDimension = Math.min(widthDimension, heightDimension);
		centerX = measureDimension / 2;
		centerY = measureDimension / 2;

		setMeasuredDimension(measureDimension, measureDimension);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Takes the smaller side less OFFSET, e.g. w=400, h=333 gives 333/2 - 15 = 151.
		if (w > h) {
			radius = h / 2 - OFFSET;
		} else {
			radius = w / 2 - OFFSET;
		}

		// Centered on the origin rather than the view's corner, because onDraw translates the
		// canvas to the center first.
		mRectCanvas.set(0 - radius, 0 - radius, 0 + radius, 0 + radius);
	}

	private int chooseDimension(int mode, int size) {
		if (mode == View.MeasureSpec.AT_MOST
				|| mode == View.MeasureSpec.EXACTLY) {
			// AT_MOST and EXACTLY take the parent's size; UNSPECIFIED falls back to DEFAULT_SIZE.
			return size;
		} else { // (mode == View.MeasureSpec.UNSPECIFIED)
			return DEFAULT_SIZE;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.translate(centerX, centerY);
		// The indicator goes first so the background bitmap is drawn on top of it.
		drawIndicator(canvas);
		drawm_bg(canvas);

	}

	private Bitmap inIndicator;
	private Bitmap outIndicator;
	private Bitmap mCoordinator;
	private Bitmap icon;

	private void drawIndicator(Canvas canvas) {
		canvas.save();
		Matrix m = new Matrix();
		// Centers the bitmap on the origin and adds the pitch offset, then rotates about the
		// origin by mroll degrees, so the pitch shift turns with the roll; positive mpitch moves
		// it down.
		m.setTranslate(0 - inIndicator.getWidth() / 2, 0
				- inIndicator.getHeight() / 2 + mpitch);
		m.postRotate(mroll);
		canvas.drawBitmap(inIndicator, m, null);
		canvas.restore();
	}

	private void drawm_bg(Canvas canvas) {
		canvas.save();

		canvas.drawBitmap(m_bg, 0 - m_bg.getWidth() / 2, 0 - m_bg.getHeight()
				/ 2, null);
		canvas.restore();

	}

	public void setPitch(float pitch) {
		// Scales pitch by 6 pixels per unit, e.g. pitch 10 moves the indicator 60 pixels.
		mpitch = (120 * pitch / 20);
		invalidate();
	}

	public void setRoll(float roll) {
		mroll = roll;
		invalidate();

	}

	public void setAngle(float angle) {
		mAngle = angle;
		invalidate();
	}

}
