/*
 * Checks what the six pager pages show for given sentences: the compass page, the horizon, two
 * data lists, the sky plot with its counts, and more. Each test starts MainActivity on one page,
 * feeds sentences on the main thread through send and reads labels with pageText. The fixed
 * sentences carry a known position, speed, heading, pitch and heave, so each expected text can be
 * worked out by hand.
 */
package com.dalneza.satellitecompass.compass;

import static com.dalneza.satellitecompass.Host.RECEIVER;
import static com.dalneza.satellitecompass.Host.pageText;
import static com.dalneza.satellitecompass.Host.pairReceiver;
import static com.dalneza.satellitecompass.Host.send;
import static com.dalneza.satellitecompass.Host.sentence;
import static com.dalneza.satellitecompass.Host.startMain;
import static com.dalneza.satellitecompass.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dalneza.satellitecompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** On a phone-sized screen, where the lists show all their rows and the sky plot its full scale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PagesTest {
    /**
     * 3113.82496 is 31° 13.82496', and 0.82496 × 60 = 49.4976 s, shown as 31˚13'49"; 12128.42206
     * likewise gives 121˚28'25". The speed 10.0 is in knots.
     */
    private static final String RMC = sentence("GNRMC,081000.00,A,3113.82496,N,12128.42206,E,10.0,123.4,151226,,,A");
    private static final String GGA = sentence("GNGGA,081000.00,3113.82496,N,12128.42206,E,4,18,0.8,12.5,M,8.9,M,1.0,0000");
    private static final String HDT = sentence("HEHDT,123.45,T");
    private static final String HEV = sentence("GPHEV,0.12");
    private static final String PPCNG = sentence("PPCNG,18,L1L2,4,123.40,2.50,-1.10");
    /**
     * Whole minutes with no fraction, so the seconds must read 0: 3029.00000 gives 30˚29'0".
     */
    private static final String GGA_EXACT_MINUTES = sentence("GNGGA,081000.00,3029.00000,N,12015.00000,E,4,18,0.8,12.5,M,8.9,M,1.0,0000");
    private static final String RMC_EXACT_MINUTES = sentence("GNRMC,081000.00,A,3029.00000,N,12015.00000,E,10.0,123.4,151226,,,A");

    @Test
    public void compassPageShowsSpeedPitchAndPosition() {
        MainActivity main = startMain(0);
        send(main, RMC, PPCNG, GGA);
        // 10.0 knots × 0.5144 = 5.144 m/s, shown to two places as 5.14.
        assertEquals("速度:\n5.14m/s", pageText(main, 0, R.id.text_accuracy));
        assertEquals("俯仰:\n2.50°", pageText(main, 0, R.id.text_pitchangle));
        assertEquals("纬度:\n31˚13'49\"", pageText(main, 0, R.id.text_latitude));
        assertEquals("经度:\n121˚28'25\"", pageText(main, 0, R.id.text_longitude));
        send(main, GGA_EXACT_MINUTES);
        assertEquals("纬度:\n30˚29'0\"", pageText(main, 0, R.id.text_latitude));

        // PPCNP carries decimal degrees and replaces the GGA position: 30.5 is 30° plus 0.5 × 60 =
        // 30', and 120.25 is 120°15'.
        send(main, sentence("PPCNP,30.5,120.25,12.5,0.02,4,1.2"));
        assertEquals("纬度:\n30˚30'0\"", pageText(main, 0, R.id.text_latitude));
        assertEquals("经度:\n120˚15'0\"", pageText(main, 0, R.id.text_longitude));
        // In double, 31.15 − 31 is 0.14999…, and times 60 that is 8.9999…, so 31˚9'0" holds only
        // if that product is not cut down to 8.
        send(main, sentence("PPCNP,31.15,120.25,12.5,0.02,4,1.2"));
        assertEquals("纬度:\n31˚9'0\"", pageText(main, 0, R.id.text_latitude));
    }

    @Test
    public void pageStillShowsUpdatesAfterTheActivityIsRecreated() {
        pairReceiver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("address", RECEIVER);
        // recreate() tears the first activity down and builds a new one, and the update must still
        // reach the new instance's views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().recreate().get();
        send(main, PPCNG);
        assertEquals("俯仰:\n2.50°", text(main, R.id.text_pitchangle));
    }

    @Test
    public void tappingTheGaugeSwitchesModeAndCockpitModeShowsTheCompassPoint() {
        MainActivity main = startMain(0);
        View page = main.findViewById(R.id.view_speed).getRootView();
        assertEquals("鸟瞰模式", pageText(main, 0, R.id.text_compass_mode));
        // In the starting bird's-eye mode (鸟瞰模式), the compass-point label is hidden.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.text_direction).getVisibility());

        // A tap on the gauge switches to cockpit mode (驾驶舱模式), which shows the triangle and the
        // compass-point label.
        page.findViewById(R.id.view_speed).performClick();
        assertEquals("驾驶舱模式", pageText(main, 0, R.id.text_compass_mode));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_triangle).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_direction).getVisibility());
        send(main, sentence("HEHDT,85.00,T"));
        assertEquals("东", pageText(main, 0, R.id.text_direction));
        // The third field of PPCNA, 350.00, also sets the heading: it reads 北 (north), just as
        // 85.00 from HEHDT read 东 (east).
        send(main, sentence("PPCNA,18,4,350.00,0.10,2.50,-1.20"));
        assertEquals("北", pageText(main, 0, R.id.text_direction));
        // GPHDT counts as well as HEHDT; 169.90 reads 东南 (southeast).
        send(main, sentence("GPHDT,169.90,T"));
        assertEquals("东南", pageText(main, 0, R.id.text_direction));

        page.findViewById(R.id.view_speed).performClick();
        assertEquals("鸟瞰模式", pageText(main, 0, R.id.text_compass_mode));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.img_triangle).getVisibility());
        // Back in bird's-eye mode, a heading of 200.00 leaves the label at 东南, so the label
        // follows headings only in cockpit mode.
        send(main, sentence("HEHDT,200.00,T"));
        assertEquals("东南", pageText(main, 0, R.id.text_direction));
    }

    @Test
    public void horizonPageShowsPitchAndRoll() {
        MainActivity main = startMain(1);
        send(main, sentence("PPCNA,18,4,123.45,0.10,3.14159,-1.20"));
        // 3.14159 is shown to two places as 3.14, and the roll keeps its minus sign.
        assertEquals("俯仰:\n3.14°", pageText(main, 1, R.id.text_pitch_angle));
        assertEquals("横滚角:\n-1.20°", pageText(main, 1, R.id.text_roll_angle));
    }

    @Test
    public void dataList2ShowsHeadingPositionSpeedPostureAndHeave() {
        MainActivity main = startMain(2);
        send(main, HDT, GGA, RMC, PPCNG, HEV);
        assertEquals("真航向: 123.45°", pageText(main, 2, R.id.text_real));
        // 081000.00 becomes 08H10M00.00S, keeping the fractional seconds.
        assertEquals("UTC时间: 08H10M00.00S", pageText(main, 2, R.id.text_gxgga_time));
        assertEquals("纬度: 31˚13'49\"", pageText(main, 2, R.id.text_gxgga_latitude));
        assertEquals("卫星数: 18", pageText(main, 2, R.id.text_gxgga_satellite_number));
        // On this page the RMC speed stays in knots (节), so 10.0 shows as 10.00.
        assertEquals("对地速度: 10.00节", pageText(main, 2, R.id.text_gprms_relative_speed_38400));
        assertEquals("对地航向: 123.4°", pageText(main, 2, R.id.text_gprms_relative_direction_38400));
        assertEquals("卫星数: 18", pageText(main, 2, R.id.text_satellite_count_p));
        assertEquals("解算类型: 4", pageText(main, 2, R.id.text_direction_solution_type));
        assertEquals("俯仰角: 2.50°", pageText(main, 2, R.id.text_pitch_angle_p));
        assertEquals("升沉: 0.12", pageText(main, 2, R.id.text_gphev_heave));
        send(main, GGA_EXACT_MINUTES);
        assertEquals("纬度: 30˚29'0\"", pageText(main, 2, R.id.text_gxgga_latitude));
    }

    @Test
    public void dataListShowsHeadingRmcAndHeave() {
        MainActivity main = startMain(3);
        send(main, HDT, RMC, HEV);
        assertEquals("真航向: 123.45°", pageText(main, 3, R.id.text_real));
        assertEquals("UTC时间: 08H10M00.00S", pageText(main, 3, R.id.text_gprmc_time_4800));
        assertEquals("定位状态: A", pageText(main, 3, R.id.text_gprmc_valid_4800));
        assertEquals("经度: 121˚28'25\"", pageText(main, 3, R.id.text_gprms_longitude_4800));
        assertEquals("对地速度: 10.00节", pageText(main, 3, R.id.text_gprms_relative_speed_4800));
        assertEquals("升沉: 0.12", pageText(main, 3, R.id.text_gphev_heave));
        send(main, RMC_EXACT_MINUTES);
        // RMC positions take the same whole-minutes case: 3029.00000 gives 30˚29'0".
        assertEquals("纬度: 30˚29'0\"", pageText(main, 3, R.id.text_gprmc_latitude_4800));
    }

    @Test
    public void skyPlotCountsEachSystemsSatellites() {
        MainActivity main = startMain(4);
        // Each talker stands for one system: GP for GPS, GB for BeiDou, GL for GLONASS, GA for
        // Galileo and GQ for QZSS; each count shows as two digits.
        send(main, sentence("GPGSV,1,1,01,01,45,030,42"), sentence("GBGSV,1,1,02,06,40,100,41,09,55,150,43"),
                sentence("GLGSV,1,1,01,65,35,050,40"), sentence("GAGSV,1,1,01,04,50,080,43"),
                sentence("GQGSV,1,1,01,193,70,170,45"));
        assertEquals("01", pageText(main, 4, R.id.text_gps));
        assertEquals("02", pageText(main, 4, R.id.text_bds));
        assertEquals("01", pageText(main, 4, R.id.text_glonass));
        assertEquals("01", pageText(main, 4, R.id.text_galileo));
        assertEquals("01", pageText(main, 4, R.id.text_qzss));
    }

    /** The colour that the sky plot draws at a satellite's elevation and azimuth. */
    private static int colourAt(View plot, int elevation, int azimuth) {
        Bitmap bitmap = Bitmap.createBitmap(plot.getWidth(), plot.getHeight(), Bitmap.Config.ARGB_8888);
        plot.draw(new Canvas(bitmap));
        int centre = plot.getWidth() / 2;
        // North is up and azimuth runs clockwise: for 40° and 100°, r = 180 × cos 40° ≈ 137.9, so
        // x = centre + 135.8 and y = centre + 23.9.
        double r = 180 * Math.cos(Math.toRadians(elevation));
        return bitmap.getPixel((int) Math.round(centre + r * Math.sin(Math.toRadians(azimuth))),
                (int) Math.round(centre - r * Math.cos(Math.toRadians(azimuth))));
    }

    /**
     * NATIVE graphics mode makes draw produce real pixels for getPixel to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gsvMessagesOfOneCycleAccumulateAndMessageOneStartsAgain() {
        MainActivity main = startMain(4);
        View plot = main.findViewById(R.id.view_satellite);
        // Message 1 of 2 lists four satellites and message 2 the other two; a satellite from each
        // half is then checked for red.
        send(main, sentence("GBGSV,2,1,06,06,40,100,41,09,55,150,43,16,25,220,37,21,65,280,45"),
                sentence("GBGSV,2,2,06,26,30,340,39,34,15,060,32"));
        assertEquals("06", pageText(main, 4, R.id.text_bds));
        assertEquals(Color.RED, colourAt(plot, 40, 100));
        assertEquals(Color.RED, colourAt(plot, 15, 60));

        // A new message 1 starts the cycle over: the count drops to 01, and earlier satellites are
        // no longer red at their spots.
        send(main, sentence("GBGSV,1,1,01,11,20,200,40"));
        assertEquals("01", pageText(main, 4, R.id.text_bds));
        assertEquals(Color.RED, colourAt(plot, 20, 200));
        assertNotEquals(Color.RED, colourAt(plot, 40, 100));
    }
}
