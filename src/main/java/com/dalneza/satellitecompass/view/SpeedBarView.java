/*
 * Draws a compass dial with two curved bars on its rim, a left speed bar and a right pitch bar,
 * each made of runs of '|' drawn as text along circular arcs. onSizeChanged sizes the circle;
 * drawBarBackground rebuilds both arc paths on every draw, and drawSpeed reuses those same paths
 * for the colored value bars, so it must run after. Setters store speed, pitch and angle and
 * invalidate. A click toggles between a fixed dial with a rotating needle and a fixed needle with
 * a rotating dial, and the angle is printed at the center.
 */
package com.dalneza.satellitecompass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.avos.avoscloud.AVAnalytics;
import com.dalneza.satellitecompass.R;

public class SpeedBarView extends View implements android.view.View.OnClickListener {
	private static final int DEFAULT_SIZE = 333;

	private static final String TAG = SpeedBarView.class.getSimpleName();

	private static float density;

	private static final String BAR_BACKGROUND_RIGHT = "俯仰"
			+ "||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||";

	private static final String BAR_BACKGROUND_LEFT = "||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||"
			+ "速度";

	/** 显示偏移距离 */
	private static final int OFFSET = 15;

	/**
	 * The left and right paints copy the grey bar paint's style and text size and differ only in
	 * color.
	 */
	private Paint mTextPaint, mBarBackgroundPaint, mLeftSpeedPaint,
			mRightSpeedPaint;

	private Path mLeftPath, mRightPath;

	private Bitmap mBackground, mCoordinator, mIndicator;

	/**
	 * mRightSpeed holds pitch shifted by half of mRightMaxSpeed, so the defaults 50 of 100 put
	 * pitch zero at mid-bar.
	 */
	private float mLeftSpeed = 0, mLeftMaxSpeed = 20, mRightSpeed = 50,
			mRightMaxSpeed = 100.f;

	private float centerX, centerY, radius;
	private float mAngle = 0;

	private RectF mRectCanvas = new RectF();

	/** 指示模式 */
	private static final int MODE_INDICATOR = 1;
	/** 动态模式 */
	private static final int MODE_DYNAMIC = 2;

	/** 绘制模式 */
	private int mMode = MODE_INDICATOR;

	public SpeedBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public SpeedBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SpeedBarView(Context context) {
		super(context);
		init();
	}

	private void init() {
		density = getResources().getDisplayMetrics().density;

		mTextPaint = new Paint();
		mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mTextPaint.setTypeface(Typeface.DEFAULT);
		mTextPaint.setAntiAlias(true);
		// Text size is scaled by screen density, so 26 here means 26 density-independent units.
		mTextPaint.setTextSize(26 * density);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setColor(0xFFFF511C);

		mBarBackgroundPaint = new Paint();
		mBarBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mBarBackgroundPaint.setColor(0xFF7C7C7C);
		mBarBackgroundPaint.setAntiAlias(true);
		mBarBackgroundPaint.setTextSize(10 * density);

		mLeftSpeedPaint = new Paint(mBarBackgroundPaint);
		mLeftSpeedPaint.setColor(0xFFFF511C);

		mRightSpeedPaint = new Paint(mBarBackgroundPaint);
		mRightSpeedPaint.setColor(0xFFFFFFFF);

		mLeftPath = new Path();
		mRightPath = new Path();

		mBackground = BitmapFactory.decodeResource(getResources(),
				R.drawable.compass_bg_my);

		mCoordinator = BitmapFactory.decodeResource(getResources(),
				R.drawable.compass_coornidator);
		mIndicator = BitmapFactory.decodeResource(getResources(),
				R.drawable.compass_indicator);

		// Goes through the overridden setOnClickListener, which registers this view with the
		// framework and stores it as the external listener that onClick then skips.
		setOnClickListener(this);

		// onDraw draws nothing until this is set.
		isInit = true;
	}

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
		// Smaller side less OFFSET, e.g. w=500, h=400 gives radius 185.
		if (w > h) {
			radius = h / 2 - OFFSET;
		} else {
			radius = w / 2 - OFFSET;
		}

		// <-----
		// /.\
		// Left |
		// |
		// []-TextPath|
		// |
		// Right \./
		// ----->
		mRectCanvas.set(0 - radius, 0 - radius, 0 + radius, 0 + radius);
	}

	private int chooseDimension(int mode, int size) {
		if (mode == View.MeasureSpec.AT_MOST
				|| mode == View.MeasureSpec.EXACTLY) {
			return size;
		} else { // (mode == View.MeasureSpec.UNSPECIFIED)
			return DEFAULT_SIZE;
		}
	}

	private boolean isInit = false;

	private OnClickListener externalOnClickListener;

	@Override
	public void setOnClickListener(OnClickListener l) {
		// The framework listener is always this view, so every click toggles the mode; the
		// caller's listener is only kept for forwarding.
		super.setOnClickListener(this);
		externalOnClickListener = l;
	}

	@Override
	public void onClick(View v) {
		if (mMode == MODE_DYNAMIC) {
			mMode = MODE_INDICATOR;
		} else if (mMode == MODE_INDICATOR) {
			mMode = MODE_DYNAMIC;
		}

		// The view registers itself as listener; never forward to itself
		if (externalOnClickListener != null && externalOnClickListener != this) {
			externalOnClickListener.onClick(v);
		}

		// postInvalidate also works when called off the UI thread.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isInit) {
			// 平移一半
			canvas.translate(centerX, centerY);

			// Order sets the layering: grey bars, colored bars on the same paths, dial bitmap,
			// needle and dial, then the angle text on top.
			drawBarBackground(canvas);
			drawSpeed(canvas);
			drawCompassBackground(canvas);
			drawCompassFunction(canvas);
			drawAngleText(canvas);

		}

	}

	private void drawBarBackground(Canvas canvas) {
		canvas.save();
		Matrix mLeft = new Matrix();
		// A scale of -1 on x mirrors about the vertical axis: the arc from -58 to 82 degrees lies
		// on the right of the circle and ends up on the left.
		mLeft.setScale(-1.f, 1.f);
		mLeftPath.reset();
		// Screens with density above 2 get slightly different start angles for both arcs.
		if (density <= 2) {
			mLeftPath.addArc(mRectCanvas, -58, 140);
		} else {
			mLeftPath.addArc(mRectCanvas, -55, 140);
		}
		mLeftPath.transform(mLeft);

		Matrix mRight = new Matrix();
		mRight.setScale(-1.f, 1.f);
		mRightPath.reset();
		if (density <= 2) {
			// The arc from 114 to 254 degrees lies on the left of the circle; mirroring moves it
			// to the right side.
			mRightPath.addArc(mRectCanvas, 114, 140);
		} else {
			mRightPath.addArc(mRectCanvas, 120, 140);
		}
		mRightPath.transform(mRight);

		canvas.drawTextOnPath(BAR_BACKGROUND_LEFT, mLeftPath, 0, 0,
				mBarBackgroundPaint);
		canvas.drawTextOnPath(BAR_BACKGROUND_RIGHT, mRightPath, 0, 0,
				mBarBackgroundPaint);
		canvas.restore();
	}

	private void drawSpeed(Canvas canvas) {
		canvas.save();
		canvas.drawTextOnPath(generateLeftSpeed(), mLeftPath, 0, 0,
				mLeftSpeedPaint);
		canvas.drawTextOnPath(generateRightSpeed(), mRightPath, 0, 0,
				mRightSpeedPaint);
		canvas.restore();
	}

	/**
	 * 自定义圆环背景
	 * 
	 * @param canvas
	 */
	private void drawCompassBackground(Canvas canvas) {

		canvas.save();
		canvas.drawBitmap(mBackground, 0 - mBackground.getWidth() / 2, 0
				- mBackground.getHeight() / 2, null);
		canvas.restore();

	}

	/**
	 * 指令图片
	 * 
	 * @param canvas
	 */
	private void drawCompassFunction(Canvas canvas) {

		canvas.save();
		// Indicator mode keeps the dial still and turns the needle by mAngle - 135, e.g. mAngle
		// 135 leaves the needle bitmap unrotated; dynamic mode fixes the needle at -135 and turns
		// the dial by -mAngle.
		if (mMode == MODE_INDICATOR) {
			canvas.drawBitmap(mCoordinator,
					0 - mCoordinator.getWidth() / 2, 0
							- mCoordinator.getHeight() / 2, null);
			Matrix m = new Matrix();
			m.setTranslate(0 - mIndicator.getWidth() / 2, 0
					- mIndicator.getHeight() / 2);
			m.postRotate(mAngle - 135);
			canvas.drawBitmap(mIndicator, m, null);
		} else if (mMode == MODE_DYNAMIC) {
			Matrix m = new Matrix();
			m.setTranslate(0 - mIndicator.getWidth() / 2, 0
					- mIndicator.getHeight() / 2);
			m.postRotate(-135);
			canvas.drawBitmap(mIndicator, m, null);

			m.reset();
			m.setTranslate(0 - mCoordinator.getWidth() / 2, 0
					- mCoordinator.getHeight() / 2);
			m.postRotate(-mAngle);
			canvas.drawBitmap(mCoordinator, m, null);
		}

		canvas.restore();

	}

	private void drawAngleText(Canvas canvas) {
		canvas.save();
		// Two decimals plus a ring sign, in the default locale, e.g. 12.5 gives "12.50˚".
		final String text = String.format("%.2f\u02da", mAngle);
		Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();

		// A baseline at -(top + bottom) / 2 centers the glyphs vertically on the origin, e.g. top
		// -30, bottom 8 gives y = 11.
		canvas.drawText(text, 0,
				-((fontMetrics.top + fontMetrics.bottom) / 2), mTextPaint);
		canvas.restore();
	}

	/**
	 * Shared by both bar generators, which clear it before use; toString returns a separate
	 * String.
	 */
	private StringBuilder stringBuilder = new StringBuilder();

	/**
	 * 生成speed bar
	 * 
	 * @return
	 */
	private String generateLeftSpeed() {
		stringBuilder.delete(0, stringBuilder.length());
		// 130是绘图用|!的总长度,mLeftMaxSpeed是最大speed

		int blankLength = mLeftSpeed >= mLeftMaxSpeed ? 0 : (int) ((mLeftMaxSpeed - mLeftSpeed)
				/ mLeftMaxSpeed * 130);
		for (int i = 0; i < 134; ++i) {
			if (i < blankLength) {
				stringBuilder.append(' ');
			} else if (i < 130) {
				stringBuilder.append('|');
			} else {
				stringBuilder.append(' ');
			}
		}

		return stringBuilder.toString();
	}

	private String generateRightSpeed() {
		stringBuilder.delete(0, stringBuilder.length());
		// 130是绘图用|!的总长度,mRightMaxSpeed是最大值
		int bartLength = (int) (mRightSpeed / mRightMaxSpeed * 130);
		for (int i = 0; i < 138; ++i) {
			if (i < 8) {
				stringBuilder.append(' ');
			} else if (i < bartLength + 8) {
				stringBuilder.append('|');
			} else {
				stringBuilder.append(' ');
			}
		}

		return stringBuilder.toString();
	}

	public void setSpeedMax(float maxSpeed) {
		// The maximum is a divisor in generateLeftSpeed, so zero and negatives are rejected.
		if (maxSpeed <= 0) {
			throw new IllegalArgumentException("最大速度不能小于等于0!");
		}
		mLeftMaxSpeed = maxSpeed;
		invalidate();
	}

	/**
	 * 设置速度
	 * 
	 * @param speed
	 *            速度浮点数值
	 */
	public void setSpeed(float speed) {
		if (speed < 0) {
			// A negative speed is reported to AVAnalytics and then shown as 0.
			AVAnalytics.onError(getContext(), "当前速度不能小于等于0: " + speed);
			mLeftSpeed = 0;
			invalidate();
		} else {
			mLeftSpeed = speed;
			invalidate();
		}

	}

	public void setPitchMax(float pitchMax) {
		if (pitchMax <= 0) {
			throw new IllegalArgumentException("请输入一个正数角度");
		}
		// Doubling the range puts pitch 0 at mid-bar and ±pitchMax at the two ends. The pitch
		// already shown moves with the new half range, as setPitch would place it.
		mRightSpeed += pitchMax - mRightMaxSpeed / 2;
		mRightMaxSpeed = 2 * pitchMax;
		invalidate();
	}

	public void setPitch(float pitch) {
		// With max 60, pitch -30 gives 0 (empty bar) and pitch 30 gives 60 (full bar).
		mRightSpeed = mRightMaxSpeed / 2 + pitch;
		invalidate();
	}

	public void setAngle(float angle) {
		// Read by both the needle or dial rotation and the center text.
		mAngle = angle;
		invalidate();
	}

}
