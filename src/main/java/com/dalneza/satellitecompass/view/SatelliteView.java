/*
 * Draws a square sky chart with satellite positions on it. The chart has three concentric rings,
 * four axes through the centre and a compass dial with N/E/S/W letters, 45-degree numeric labels
 * and 15-degree ticks. For up to five satellite systems it then draws a 26-pixel icon and an id
 * label for each satellite. Callers push each system's data through the public setters, which
 * store it in fields and call invalidate. onDraw later reads those fields and passes each system's
 * set to its own draw method. onMeasure fixes centerX and centerY and onSizeChanged fixes radius,
 * and every drawing offset is built from those three values.
 */
package com.dalneza.satellitecompass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.dalneza.satellitecompass.R;

public class SatelliteView extends View {


    public static final float MIN_VALUE_CN0 = 10f;//卫星信号强度的最小值
    public static final float MAX_VALUE_CN0 = 45f;//卫星信号强度的最大值

    /**
     * Side length in pixels used for any axis whose measure spec is UNSPECIFIED; see
     * chooseDimension.
     */
    private static final int DEFAULT_SIZE = 333;
    private static final int MODE_INDICATOR = 1;
    private static final int MODE_DYNAMIC = 2;
    private static final String TAG = SatelliteView.class.getSimpleName();

    private float mRightMaxSpeed = 100f;
    /**
     * 绘制上下文
     */
    private Context context;
    /**
     * 画笔
     */
    private Paint paint_big_circle, paint_line,/*画指南针画笔*/mpaint_CN0;/*画信号强度画笔;*/
    private Paint mTextPaint;
    private Paint mPaintDegree;//画度数的画笔数
    private Paint mpaint_satellite_gps, mpaint_satellite_bds, mpaint_satellite_glonass, mpaint_satellite_galileo, mpaint_satellite_qzss;//定义不同的卫星
    private Paint mpaint_satellite_id;//卫星编号的画笔
    /**
     * 指南针框的位置
     */
    private float centerX, centerY;
    /**
     * 指南针背景
     */
    private Bitmap m_bg, icon, mCoordinator;
    private Bitmap outIndicator;
    private Bitmap inIndicator;
    /**
     * Outer ring radius in pixels, set in onSizeChanged to half the smaller view side minus
     * OFFSET, and used by every draw step to place the chart centre.
     */
    private float radius;
    private RectF mRectCanvas = new RectF();

    private float mAngle = 0;
    private float mpitch = 0;
    private float mroll = 0;

    private static final String BAR_BACKGROUND_LEFT = "||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||速度";
    private static final String BAR_BACKGROUND_RIGHT = "俯仰||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||";
    private static final int OFFSET = 15;//默认的偏移量
    private static float density;
    //定义卫星数组与卫星信号数组（用于画各异卫星系统的卫星）

    private String[] mGPGSVSatellite_id;
    /**
     * Satellite positions as pixel offsets from the chart centre. x grows toward the E label
     * (right) and y toward N (up), because the draw methods add x and subtract y. Index i matches
     * index i of the id array, and a slot whose x and y are both 0.0 is not drawn.
     */
    private double[] mGPGSVSatellite_x;
    private double[] mGPGSVSatellite_y;

    /**
     * Same layout as the GPS arrays, read by drawGBGSVSatellite; the GL, GA and GQ groups below
     * follow it for their own draw methods.
     */
    private String[] mGBGSVSatellite_id;
    private double[] mGBGSVSatellite_x;
    private double[] mGBGSVSatellite_y;

    private String[] mGLGSVSatellite_id;
    private double[] mGLGSVSatellite_x;
    private double[] mGLGSVSatellite_y;

    private String[] mGAGSVSatellite_id;
    private double[] mGAGSVSatellite_x;
    private double[] mGAGSVSatellite_y;

    private String[] mGQGSVSatellite_id;
    private double[] mGQGSVSatellite_x;
    private double[] mGQGSVSatellite_y;

    private int mGPGSVcount;
    /**
     * Total_satellites must parse as an int and sets how many array slots are drawn. The
     * total-messages and message-number strings are compared with equals by the GL, GA and GQ draw
     * methods only.
     */
    private String mGPGSVTotal_messages;
    private String mGPGSVMessages_number;
    private String mGPGSVPrefix;
    private String mGPGSVTotal_satellites;
    /**
     * Decides whether the system draws at all. Each draw method acts only on its own value (GPS 1,
     * BDS 2, GLONASS 3, Galileo 4, QZSS 5), so the default 0 draws nothing and the other fields
     * may still be null.
     */
    private int mGPGSVType_id;

    private int mGBGSVcount;
    private String mGBGSVTotal_messages;
    private String mGBGSVMessages_number;
    private String mGBGSVTotal_satellites;
    private int mGBGSVType_id;

    private int mGLGSVcount;
    private String mGLGSVTotal_messages;
    private String mGLGSVMessages_number;
    private String mGLGSVTotal_satellites;
    private int mGLGSVType_id;

    private int mGAGSVcount;
    private String mGAGSVTotal_messages;
    private String mGAGSVMessages_number;
    private String mGAGSVTotal_satellites;
    private int mGAGSVType_id;

    private int mGQGSVcount;
    private String mGQGSVTotal_messages;
    private String mGQGSVMessages_number;
    private String mGQGSVTotal_satellites;
    private int mGQGSVType_id;

    private float[] mCn0Thresholds;
    private int[] mCn0Colors;


    public SatelliteView(Context context) {
        super(context);
        init();
    }

    public SatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SatelliteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds every paint once so drawing reuses them; each of the three constructors calls this.
     */
    private void init() {
        paint_big_circle = new Paint();
        paint_big_circle.setColor(Color.BLACK);
        paint_big_circle.setStyle(Paint.Style.STROKE);
        paint_big_circle.setStrokeWidth(2.0f);
        paint_line = new Paint();
        paint_line.setColor(Color.BLACK);
        paint_line.setStyle(Paint.Style.FILL_AND_STROKE);
        paint_line.setStrokeWidth(2.0f);
        mPaintDegree = new Paint();
        mPaintDegree.setColor(Color.BLACK);
        mPaintDegree.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintDegree.setStrokeWidth(1.0f);
        mPaintDegree.setTextSize(28);
        mpaint_satellite_gps = new Paint();
        mpaint_satellite_gps.setColor(Color.BLACK);
        mpaint_satellite_gps.setStyle(Paint.Style.STROKE);
        mpaint_satellite_gps.setStrokeWidth(5.0f);
        mpaint_satellite_bds = new Paint();
        mpaint_satellite_bds.setColor(Color.RED);
        mpaint_satellite_bds.setStyle(Paint.Style.STROKE);
        mpaint_satellite_bds.setStrokeWidth(5.0f);
        mpaint_satellite_glonass = new Paint();
        mpaint_satellite_glonass.setColor(Color.BLUE);
        mpaint_satellite_glonass.setStyle(Paint.Style.STROKE);
        mpaint_satellite_glonass.setStrokeWidth(5.0f);
        mpaint_satellite_galileo = new Paint();
        mpaint_satellite_galileo.setColor(Color.GREEN);
        mpaint_satellite_galileo.setStyle(Paint.Style.STROKE);
        mpaint_satellite_galileo.setStrokeWidth(5.0f);
        mpaint_satellite_qzss = new Paint();
        mpaint_satellite_qzss.setColor(Color.parseColor("#FFC125"));
        mpaint_satellite_qzss.setStyle(Paint.Style.STROKE);
        mpaint_satellite_qzss.setStrokeWidth(5.0f);
        mpaint_CN0 = new Paint();
        mpaint_CN0.setColor(Color.WHITE);
        mpaint_CN0.setStyle(Paint.Style.FILL);
        mpaint_CN0.setStrokeWidth(5.0f);

        mpaint_satellite_id = new Paint();
        mpaint_satellite_id.setColor(Color.DKGRAY);
        mpaint_satellite_id.setStyle(Paint.Style.FILL_AND_STROKE);
        mpaint_satellite_id.setStrokeWidth(2.0f);
        mpaint_satellite_id.setTextSize(28);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(26 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Each axis takes its spec size unless it is unspecified (then 333). The smaller of the
        // two becomes both sides, so the view is square. Example: EXACTLY 1080 wide and AT_MOST
        // 1500 high gives 1080 by 1080 and centerX = centerY = 540.
        int w = chooseDimension(specModeWidth, specSizeWidth);
        int h = chooseDimension(specModeHeight, specSizeHeight);
        int length = Math.min(w, h);
        // length / 2 is integer division before the float store, so a 333 side gives 166, not
        // 166.5; the translate in onDraw lines up because radius is rounded the same way.
        centerX = length / 2;
        centerY = length / 2;

        setMeasuredDimension(length, length);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Takes the smaller side so the ring fits. With a 1080 square, radius = 540 - 15 = 525,
        // leaving 15 px between the ring and each edge.
        if (w > h) radius = h / 2 - OFFSET;
        else radius = w / 2 - OFFSET;
        mRectCanvas.set(0f - radius, 0f - radius, 0f + radius, 0f + radius);
    }

    private int chooseDimension(int mode, int size) {
        // AT_MOST returns the full allowed size, so a wrap_content view fills its parent's limit
        // rather than shrinking to 333.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return size;
        } else { // (mode == MeasureSpec.UNSPECIFIED)
            return DEFAULT_SIZE;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // After this translate, the point (radius - centerX, radius - centerY) used by every
        // drawing step is the view pixel (centerX, centerY). In a 333 square that is (166, 166),
        // so the outer ring spans 15..317, centred with OFFSET pixels of margin.
        canvas.translate(2 * centerX - radius, 2 * centerY - radius);
        // Rings, axes and dial are painted first so the satellite icons and labels painted
        // afterwards sit on top of them.
        drawBigCircle(canvas);
        drawBigLine(canvas);
        drawDegree(canvas);
        /**
         * 画卫星，卫星根据卫星x坐标与y坐标，以及卫星标示号来画出各异系统的卫星
         */
        drawGPGSVSatellite(canvas, mGPGSVType_id, mGPGSVSatellite_x, mGPGSVSatellite_y, mGPGSVSatellite_id, mGPGSVcount, mGPGSVTotal_messages, mGPGSVMessages_number, mGPGSVTotal_satellites);
        drawGBGSVSatellite(canvas, mGBGSVType_id, mGBGSVSatellite_x, mGBGSVSatellite_y, mGBGSVSatellite_id, mGBGSVcount, mGBGSVTotal_messages, mGBGSVMessages_number, mGBGSVTotal_satellites);
        drawGLGSVSatellite(canvas, mGLGSVType_id, mGLGSVSatellite_x, mGLGSVSatellite_y, mGLGSVSatellite_id, mGLGSVcount, mGLGSVTotal_messages, mGLGSVMessages_number, mGLGSVTotal_satellites);
        drawGAGSVSatellite(canvas, mGAGSVType_id, mGAGSVSatellite_x, mGAGSVSatellite_y, mGAGSVSatellite_id, mGAGSVcount, mGAGSVTotal_messages, mGAGSVMessages_number, mGAGSVTotal_satellites);
        drawGQGSVSatellite(canvas, mGQGSVType_id, mGQGSVSatellite_x, mGQGSVSatellite_y, mGQGSVSatellite_id, mGQGSVcount, mGQGSVTotal_messages, mGQGSVMessages_number, mGQGSVTotal_satellites);
    }

    private void drawBigCircle(Canvas canvas) {
        canvas.save();

        // The three rings have radii r, 2r/3 and r/3 (151, about 100.7 and about 50.3 when r =
        // 151); under elevationToRadius these match elevations 0, 30 and 60 degrees.
        canvas.drawCircle(radius - centerX, radius - centerY, radius,
                paint_big_circle);
        canvas.drawCircle(radius - centerX, radius - centerY, radius * 2 / 3,
                paint_big_circle);
        canvas.drawCircle(radius - centerX, radius - centerY, radius / 3,
                paint_big_circle);
        /* 调用restore()方法后，会跳转到保存层之前的那个状态 */
        canvas.restore();
    }

    /**
     * Maps an elevation in degrees to a distance from the centre of a chart with radius s: 90
     * gives 0 (the centre), 45 gives s/2 and 0 gives s. A negative elevation gives more than s,
     * outside the outer ring.
     */
    private float elevationToRadius(float s, float elev) {
        return (1 - elev / 90) * s;
    }

    private void drawBigLine(Canvas canvas) {
        canvas.save();
        // Vertical and horizontal axes through the chart centre, each 2 * radius long, starting at
        // the top and left of the outer ring.
        canvas.drawLine(radius - centerX, -centerY, radius - centerX, 2 * radius - centerY,
                paint_line);
        canvas.drawLine(-centerX, radius - centerY, 2 * radius - centerX, radius - centerY,
                paint_line);
        // radius times cos(45 degrees) is both the x and y offset of the outer ring's point at 45
        // degrees, so each diagonal ends on the ring; with r = 151 the offset is about 106.8.
        float deltay = radius * (float) Math.cos(Math.PI / 4);
        canvas.drawLine(radius - centerX + deltay, radius - centerY + deltay, radius - centerX
                - deltay, radius - centerY - deltay, paint_line);
        canvas.drawLine(radius - centerX - deltay, radius - centerY + deltay, radius - centerX
                + deltay, radius - centerY - deltay, paint_line);
        /* 调用restore()方法后，会跳转到保存层之前的那个状态 */
        canvas.restore();

    }

    private void drawGPGSVSatellite(Canvas canvas, int mType_id, double[] mGPGSVSatellite_x, double[] mGPGSVSatellite_y, String[] mGPGSVSatellite_id,
                                    int mGPGSVcount, String mGPGSVTotal_messages, String mGPGSVMessages_number, String mGPGSVTotal_satellites) {
        // Nothing is drawn unless the type id is 1. Once it is, mGPGSVTotal_satellites must parse
        // as an int, or parseInt throws on null or non-digits. The x, y and id arrays also need at
        // least that many entries, or indexing throws.
        switch (mType_id) {
            case 1:// GPS
                // getSatelliteBitmap decodes and scales a new bitmap on every call, so this runs
                // once per frame while GPS is shown.
                Bitmap BitmapPrnGPS = getSatelliteBitmap(mType_id);
                for (int i = 0; i < Integer.parseInt(mGPGSVTotal_satellites); i++) {
                    // A slot is skipped only when both coordinates are exactly 0.0, as an unfilled
                    // one is; a satellite on the north-south or east-west axis is drawn.
                    if (mGPGSVSatellite_x[i] != 0.0 || mGPGSVSatellite_y[i] != 0.0) {
                        // The icon is scaled to 26 x 26, so subtracting 13 from both coordinates
                        // centres it on the satellite point. y is subtracted from the centre
                        // because canvas y grows downward while the data's y points north.
                        canvas.drawBitmap(BitmapPrnGPS, (float) (radius - centerX + mGPGSVSatellite_x[i] - 13),
                                (float) (radius - centerY - mGPGSVSatellite_y[i] - 13), null);
                        // The id text starts 15 px left of the point, and its baseline is 35 px
                        // below it, under the icon's lower edge at +13.
                        canvas.drawText(String.valueOf(mGPGSVSatellite_id[i]), (float) (radius - centerX + mGPGSVSatellite_x[i] - 15),
                                (float) (radius - centerY - mGPGSVSatellite_y[i] + 35), mpaint_satellite_id);
                    }
                }
                break;
        }
    }

    private void drawGBGSVSatellite(Canvas canvas, int mType_id, double[] mGBGSVSatellite_x, double[] mGBGSVSatellite_y, String[] mGBGSVSatellite_id, int mGBGSVcount, String mGBGSVTotal_messages, String mGBGSVMessages_number, String mGBGSVTotal_satellites) {
        switch (mType_id) {
            case 2:// BDS
                Bitmap BitmapPrnbds = getSatelliteBitmap(mType_id);
                // Same as the GPS loop but for type id 2; like GPS, it draws whenever its data is
                // set, without comparing message strings.
                for (int i = 0; i < Integer.parseInt(mGBGSVTotal_satellites); i++) {
                    if (mGBGSVSatellite_x[i] != 0.0 || mGBGSVSatellite_y[i] != 0.0) {
                        canvas.drawBitmap(BitmapPrnbds, (float) (radius - centerX + mGBGSVSatellite_x[i] - 13),
                                (float) (radius - centerY - mGBGSVSatellite_y[i] - 13), null);
                        canvas.drawText(String.valueOf(mGBGSVSatellite_id[i]), (float) (radius - centerX + mGBGSVSatellite_x[i] - 15),
                                (float) (radius - centerY - mGBGSVSatellite_y[i] + 35), mpaint_satellite_id);
                    }
                }
                break;
        }
    }

    private void drawGLGSVSatellite(Canvas canvas, int mType_id, double[] mGLGSVSatellite_x, double[] mGLGSVSatellite_y, String[] mGLGSVSatellite_id, int mGLGSVcount, String mGLGSVTotal_messages, String mGLGSVMessages_number, String mGLGSVTotal_satellites) {
        switch (mType_id) {
            case 3:// GLONASS
                Bitmap BitmapPrnglonass = getSatelliteBitmap(mType_id);
                // GLONASS points are drawn only when the message-number string equals the
                // total-messages string, e.g. "3" and "3". For any other pair, such as "2" and
                // "3", the whole system is skipped in that frame. equals is called on
                // Total_messages, so that field must be non-null once type id 3 is set.
                if (mGLGSVTotal_messages.equals(mGLGSVMessages_number)) {
                    for (int i = 0; i < Integer.parseInt(mGLGSVTotal_satellites); i++) {
                        if (mGLGSVSatellite_x[i] != 0.0 || mGLGSVSatellite_y[i] != 0.0) {
                            canvas.drawBitmap(BitmapPrnglonass, (float) (radius - centerX + mGLGSVSatellite_x[i] - 13),
                                    (float) (radius - centerY - mGLGSVSatellite_y[i] - 13), null);
                            canvas.drawText(String.valueOf(mGLGSVSatellite_id[i]), (float) (radius - centerX + mGLGSVSatellite_x[i] - 15),
                                    (float) (radius - centerY - mGLGSVSatellite_y[i] + 35), mpaint_satellite_id);
                        }
                    }
                }
                break;
        }
    }

    private void drawGAGSVSatellite(Canvas canvas, int mType_id, double[] mGAGSVSatellite_x, double[] mGAGSVSatellite_y, String[] mGAGSVSatellite_id, int mGAGSVcount, String mGAGSVTotal_messages, String mGAGSVMessages_number, String mGAGSVTotal_satellites) {
        switch (mType_id) {
            case 4:// 伽利略（欧洲）
                Bitmap BitmapPrngaga = getSatelliteBitmap(mType_id);
                // Same message-string gate as GLONASS, for type id 4.
                if (mGAGSVTotal_messages.equals(mGAGSVMessages_number)) {
                    for (int i = 0; i < Integer.parseInt(mGAGSVTotal_satellites); i++) {
                        if (mGAGSVSatellite_x[i] != 0.0 || mGAGSVSatellite_y[i] != 0.0) {
                            canvas.drawBitmap(BitmapPrngaga, (float) (radius - centerX + mGAGSVSatellite_x[i] - 13),
                                    (float) (radius - centerY - mGAGSVSatellite_y[i] - 13), null);
                            canvas.drawText(String.valueOf(mGAGSVSatellite_id[i]), (float) (radius - centerX + mGAGSVSatellite_x[i] - 15),
                                    (float) (radius - centerY - mGAGSVSatellite_y[i] + 35), mpaint_satellite_id);
                        }
                    }
                }

                break;
        }
    }

    private void drawGQGSVSatellite(Canvas canvas, int mType_id, double[] mGQGSVSatellite_x, double[] mGQGSVSatellite_y, String[] mGQGSVSatellite_id, int mGQGSVcount, String mGQGSVTotal_messages, String mGQGSVMessages_number, String mGQGSVTotal_satellites) {
        switch (mType_id) {
            case 5:// QZSS 日本
                Bitmap BitmapPrnqzss = getSatelliteBitmap(mType_id);
                // Same message-string gate as GLONASS, for type id 5.
                if (mGQGSVTotal_messages.equals(mGQGSVMessages_number)) {
                    for (int i = 0; i < Integer.parseInt(mGQGSVTotal_satellites); i++) {
                        if (mGQGSVSatellite_x[i] != 0.0 || mGQGSVSatellite_y[i] != 0.0) {
                            canvas.drawBitmap(BitmapPrnqzss, (float) (radius - centerX + mGQGSVSatellite_x[i] - 13),
                                    (float) (radius - centerY - mGQGSVSatellite_y[i] - 13), null);

                            canvas.drawText(String.valueOf(mGQGSVSatellite_id[i]), (float) (radius - centerX + mGQGSVSatellite_x[i] - 15),
                                    (float) (radius - centerY - mGQGSVSatellite_y[i] + 35), mpaint_satellite_id);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 定义各异卫星系统的图片
     */
    private Bitmap getSatelliteBitmap(int mType_id) {
        Bitmap Map;
        // Each system id picks its own drawable, and any other id falls back to the drawable of id
        // 2. The bitmap is decoded from resources on every call.
        switch (mType_id) {

            case 1:
                Map = BitmapFactory.decodeResource(getResources(), R.drawable.ic_usa);
                break;
            case 2:
                Map = BitmapFactory.decodeResource(getResources(), R.drawable.ic_china);
                break;
            case 3:
                Map = BitmapFactory.decodeResource(getResources(), R.drawable.ic_russia);
                break;
            case 4:
                Map = BitmapFactory.decodeResource(getResources(), R.drawable.ic_europen);
                break;
            case 5:
                Map = BitmapFactory.decodeResource(getResources(), R.drawable.ic_japan);
                break;
            default:
                Map = BitmapFactory.decodeResource(getResources(), R.drawable.ic_china);
                break;
        }
        //压缩资源
        int w = Map.getWidth();
        int h = Map.getHeight();
        // Scales each side to exactly 26 px, whatever the source size: a 52 x 40 source gets
        // factors 0.5 and 0.65. The -13 centring offsets in the draw methods depend on this size.
        Map = UiUtils.scaling(Map, 26 / (float) w, 26 / (float) h);
        return Map;
    }

    /**
     * 画度数
     */
    private void drawDegree(Canvas canvas) {
        // Saved so the restore below can undo the 24 rotations made in the loop.
        canvas.save();
        /**
         * 绘制北,东，西，南
         */
        String degree = null;
        // 24 steps of 15 degrees. Each item is drawn at the top of the dial, then the canvas turns
        // 15 degrees clockwise about the centre, so the item from pass i ends up at bearing i: N
        // at the top, E at the right, S at the bottom and W at the left. Passes 0, 45, 90 and so
        // on up to 315 draw labels, and the other 16 draw ticks.
        for (int i = 0; i < 360; i += 15) {
            if (i == 45 || i == 45 + 90 || i == 45 + 90 * 2 || i == 45 + 90 * 3) {
                degree = String.valueOf(i);
                // The y value centerY - 2 * radius maps to view y = 3 * centerY - 3 * radius. That
                // is always 3 * OFFSET = 45, because both halves come from the same integer
                // division, 30 pixels below the ring's top at OFFSET. So labels and ticks sit just
                // inside the top of the outer ring before rotation.
                canvas.drawText(degree, radius - centerX - 10, centerY - 2 * radius, mPaintDegree);
            } else if (i == 0) {
                degree = "N";
                // 绘制度数
                canvas.drawText(degree, radius - centerX - 10, centerY - 2 * radius, mPaintDegree);
            } else if (i == 90) {
                degree = "E";
                // 绘制度数
                canvas.drawText(degree, radius - centerX - 10, centerY - 2 * radius, mPaintDegree);
            } else if (i == 180) {
                degree = "S";
                // 绘制度数
                canvas.drawText(degree, radius - centerX - 10, centerY - 2 * radius, mPaintDegree);
            } else if (i == 270) {
                degree = "W";
                // 绘制度数
                canvas.drawText(degree, radius - centerX - 10, centerY - 2 * radius, mPaintDegree);
            } else {
                // The tick runs 30 px upward from the label baseline, from view y 45 to 15, so it
                // ends on the outer ring.
                canvas.drawLine(radius - centerX, centerY - 2 * radius, radius - centerX,
                        centerY - 2 * radius - 30, mPaintDegree);
            }
            canvas.rotate(15f, radius - centerX, radius - centerY);
        }
        // Undoes the accumulated rotation so the satellite draws that follow use the unrotated
        // frame.
        canvas.restore();
    }

    /**
     * 卫星的坐标
     *
     * @param Satellite_x
     */
    public void setmGPGSVSatellite_x(double[] Satellite_x) {
        // Stores the caller's array itself, not a copy, so later writes to that array appear on
        // the next redraw; invalidate schedules that redraw. Every setter below stores its value
        // and then calls invalidate in the same way.
        this.mGPGSVSatellite_x = Satellite_x;
        invalidate();
    }

    public void setmGPGSVSatellite_y(double[] Satellite_y) {
        this.mGPGSVSatellite_y = Satellite_y;
        invalidate();
    }

    public void setmGPGSVSatellite_id(String[] Satellite_id) {
        this.mGPGSVSatellite_id = Satellite_id;
        invalidate();
    }

    public void setmGPGSVTotal_satellites(String mGPGSVTotal_satellites) {
        this.mGPGSVTotal_satellites = mGPGSVTotal_satellites;
        invalidate();
    }

    public void setmGPGSVcount(int mGPGSVcount) {
        this.mGPGSVcount = mGPGSVcount;
        invalidate();
    }

    public void setmGPGSVTotal_messages(String mGPGSVTotal_messages) {
        this.mGPGSVTotal_messages = mGPGSVTotal_messages;
        invalidate();
    }

    public void setmGPGSVMessages_number(String mGPGSVMessages_number) {
        this.mGPGSVMessages_number = mGPGSVMessages_number;
        invalidate();
    }

    /**
     * Best set after the other GPS fields: once this holds 1, the next onDraw parses
     * Total_satellites and indexes the three arrays, so they must already be in place.
     */
    public void setGPGSVType_id(int GPGSVType_id) {
        this.mGPGSVType_id = GPGSVType_id;
        invalidate();
    }

    /**
     * 各异卫星系统的给出set方法
     */

    public void setmGBGSVSatellite_x(double[] Satellite_x) {
        this.mGBGSVSatellite_x = Satellite_x;
        invalidate();
    }

    public void setmGBGSVSatellite_y(double[] Satellite_y) {
        this.mGBGSVSatellite_y = Satellite_y;
        invalidate();
    }

    public void setmGBGSVSatellite_id(String[] Satellite_id) {
        this.mGBGSVSatellite_id = Satellite_id;
        invalidate();
    }

    public void setmGBGSVTotal_satellites(String mGBGSVTotal_satellites) {
        this.mGBGSVTotal_satellites = mGBGSVTotal_satellites;
        invalidate();
    }

    public void setmGBGSVcount(int mGBGSVcount) {
        this.mGBGSVcount = mGBGSVcount;
        invalidate();
    }

    public void setmGBGSVTotal_messages(String mGBGSVTotal_messages) {
        this.mGBGSVTotal_messages = mGBGSVTotal_messages;
        invalidate();
    }

    public void setmGBGSVMessages_number(String mGBGSVMessages_number) {
        this.mGBGSVMessages_number = mGBGSVMessages_number;
        invalidate();
    }

    /**
     * Best set after the other BDS fields, since value 2 makes onDraw parse Total_satellites and
     * index the arrays.
     */
    public void setGBGSVType_id(int GBGSVType_id) {
        this.mGBGSVType_id = GBGSVType_id;
        invalidate();
    }


    public void setmGLGSVSatellite_x(double[] Satellite_x) {
        this.mGLGSVSatellite_x = Satellite_x;
        invalidate();
    }

    public void setmGLGSVSatellite_y(double[] Satellite_y) {
        this.mGLGSVSatellite_y = Satellite_y;
        invalidate();
    }

    public void setmGLGSVSatellite_id(String[] Satellite_id) {
        this.mGLGSVSatellite_id = Satellite_id;
        invalidate();
    }

    public void setmGLGSVTotal_satellites(String mGLGSVTotal_satellites) {
        this.mGLGSVTotal_satellites = mGLGSVTotal_satellites;
        invalidate();
    }

    public void setmGLGSVcount(int mGLGSVcount) {
        this.mGLGSVcount = mGLGSVcount;
        invalidate();
    }

    public void setmGLGSVTotal_messages(String mGLGSVTotal_messages) {
        this.mGLGSVTotal_messages = mGLGSVTotal_messages;
        invalidate();
    }

    public void setmGLGSVMessages_number(String mGLGSVMessages_number) {
        this.mGLGSVMessages_number = mGLGSVMessages_number;
        invalidate();
    }

    /**
     * Best set after the other GLONASS fields, Total_messages included, since value 3 makes onDraw
     * call equals on it and index the arrays.
     */
    public void setGLGSVType_id(int GLGSVType_id) {
        this.mGLGSVType_id = GLGSVType_id;
        invalidate();
    }

    public void setmGAGSVSatellite_x(double[] Satellite_x) {
        this.mGAGSVSatellite_x = Satellite_x;
        invalidate();
    }

    public void setmGAGSVSatellite_y(double[] Satellite_y) {
        this.mGAGSVSatellite_y = Satellite_y;
        invalidate();
    }

    public void setmGAGSVSatellite_id(String[] Satellite_id) {
        this.mGAGSVSatellite_id = Satellite_id;
        invalidate();
    }

    public void setmGAGSVTotal_satellites(String mGAGSVTotal_satellites) {
        this.mGAGSVTotal_satellites = mGAGSVTotal_satellites;
        invalidate();
    }

    public void setmGAGSVcount(int mGAGSVcount) {
        this.mGAGSVcount = mGAGSVcount;
        invalidate();
    }

    public void setmGAGSVTotal_messages(String mGAGSVTotal_messages) {
        this.mGAGSVTotal_messages = mGAGSVTotal_messages;
        invalidate();
    }

    public void setmGAGSVMessages_number(String mGAGSVMessages_number) {
        this.mGAGSVMessages_number = mGAGSVMessages_number;
        invalidate();
    }

    /**
     * Best set after the other Galileo fields, since value 4 enables the same reads as GLONASS.
     */
    public void setGAGSVType_id(int GAGSVType_id) {
        this.mGAGSVType_id = GAGSVType_id;
        invalidate();
    }

    public void setmGQGSVSatellite_x(double[] Satellite_x) {
        this.mGQGSVSatellite_x = Satellite_x;
        invalidate();
    }

    public void setmGQGSVSatellite_y(double[] Satellite_y) {
        this.mGQGSVSatellite_y = Satellite_y;
        invalidate();
    }

    public void setmGQGSVSatellite_id(String[] Satellite_id) {
        this.mGQGSVSatellite_id = Satellite_id;
        invalidate();
    }

    public void setmGQGSVTotal_satellites(String mGQGSVTotal_satellites) {
        this.mGQGSVTotal_satellites = mGQGSVTotal_satellites;
        invalidate();
    }

    public void setmGQGSVcount(int mGQGSVcount) {
        this.mGQGSVcount = mGQGSVcount;
        invalidate();
    }

    public void setmGQGSVTotal_messages(String mGQGSVTotal_messages) {
        this.mGQGSVTotal_messages = mGQGSVTotal_messages;
        invalidate();
    }

    public void setmGQGSVMessages_number(String mGQGSVMessages_number) {
        this.mGQGSVMessages_number = mGQGSVMessages_number;
        invalidate();
    }

    /**
     * Best set after the other QZSS fields, since value 5 enables the same reads as GLONASS.
     */
    public void setGQGSVType_id(int GQGSVType_id) {
        this.mGQGSVType_id = GQGSVType_id;
        invalidate();
    }

    /**
     * Static helper nested in the view; scaling is its one method, used by getSatelliteBitmap.
     */
    public static class UiUtils {
        /**
         * 进行缩放
         *
         * @param srcBitmap 资源的bitmap图片
         * @param sx        宽度缩放比率
         * @param sy        高度缩放比率
         * @return Bitmap 新生成的缩放的bitmap图片
         */
        public static Bitmap scaling(Bitmap srcBitmap, float sx, float sy) {
            //图像矩阵,可以进行缩放,旋转或平移等操作
            Matrix matrix = new Matrix();
            // Only a scale is applied, so createBitmap over the whole source yields about width*sx
            // by height*sy pixels. The true flag turns on filtering, which smooths the downscaled
            // icon.
            matrix.postScale(sx, sy);
            return Bitmap.createBitmap(srcBitmap, 0, 0,
                    srcBitmap.getWidth(),
                    srcBitmap.getHeight(),
                    matrix, true);
        }
    }
}
