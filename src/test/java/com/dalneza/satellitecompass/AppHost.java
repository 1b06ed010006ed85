/*
 * Runs the whole app end to end for display rather than for assertions. The launcher and the main
 * activity run in turn, and the receiver's bytes go through the socket and the app's reading
 * thread rather than through Host.send. The output is text on stdout plus PNG files. Each page
 * gets the full NMEA file replayed, so every page reflects every sentence type in the file.
 */
package com.dalneza.satellitecompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalneza.satellitecompass.compass.MainActivity;
import com.dalneza.satellitecompass.device.DeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, and does the host's part only: Bluetooth with one paired
 * receiver, the launcher, a search that finds one more device, the tap on the receiver, and the
 * receiver's sentences written into the socket the app connected, from an NMEA file (the system
 * property "nmea", by default stubs/receiver.nmea) while each of the six pages shows. Prints each
 * screen's text and writes a screenshot of it under target/screens. Not named as a test: run it
 * with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        // Sends the app's Log output to stdout, so its messages interleave with the printed
        // screens.
        ShadowLog.stream = System.out;
        // The path is relative to the working directory; readAllLines strips line endings, which
        // are written back as CRLF below.
        List<String> lines = Files.readAllLines(new File(System.getProperty("nmea", "stubs/receiver.nmea")).toPath());
        Host.pairReceiver();

        DeviceActivity launcher = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        launcher.findViewById(R.id.btn_search).performClick();
        BluetoothDevice nearby = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:FF");
        shadowOf(nearby).setName("RTK-Base");
        // The host delivers the found device and the end of discovery as broadcasts, with the RSSI
        // as a short as the platform's extra carries it.
        launcher.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, nearby).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -62));
        launcher.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        Host.idle();
        show("launcher", launcher);

        ListView list = launcher.findViewById(R.id.list_devices);
        // Row 1 is the paired receiver; the shadow only records the started intent, so
        // MainActivity is built from it next.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent tapped = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        // Connecting happens on the app's own thread, so this polls until the state reads 已连接
        // (connected).
        Host.await(() -> "已连接".equals(Host.text(main, R.id.text_state)));
        // Bytes written to this feeder appear on the input stream of the socket the app connected
        // through.
        OutputStream socket = shadowOf(Host.socket()).getInputStreamFeeder();

        ViewPager pager = main.findViewById(R.id.pager_main);
        for (int page = 0; page < 6; page++) {
            // false skips the scroll animation, and idle() lets the page attach before data
            // arrives.
            pager.setCurrentItem(page, false);
            Host.idle();
            for (String line : lines) {
                socket.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
                socket.flush();
                // Each line gets 20 ms of real and looper time, so a 50-line file takes about 1 s
                // per page, plus 100 ms afterwards for the last updates.
                pace(20);
            }
            pace(100);
            show("page" + page, main);
        }
    }

    /** Lets the app's reading thread work, then moves the app's clock on by as much. */
    private static void pace(long millis) throws InterruptedException {
        // Sleeping first lets the reader post its updates; idleFor then runs them along with any
        // delayed tasks that fall due, such as a warning's timed clear.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Prints the text of every TextView that shows on the screen, and saves a screenshot. */
    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printText(root);
        // Real pixels come only from the NATIVE graphics mode set on the class; the white fill
        // gives transparent areas a background in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void printText(View view) {
        // Skips hidden views and whole subtrees with no visible area, such as pager pages lying
        // off to the side.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines inside labels, as in 俯仰:\n2.50°, become spaces, so each view prints on one
            // line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
