/*
 * Gathers the Robolectric setup that every test shares. pairReceiver prepares the host, and
 * startMain builds a connected MainActivity on a chosen page. send feeds lines straight into the
 * activity, and await, idle and the text readers let tests wait for results and check them. Every
 * wait goes through the main looper, where the app's threads post their results.
 */
package com.dalneza.satellitecompass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalneza.satellitecompass.compass.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** The host's part for the tests: the Bluetooth adapter, the receiver, the sound, the main looper. */
public final class Host {
    /**
     * The launcher's tap passes this address as the address extra, and the app saves it under
     * device_address.
     */
    public static final String RECEIVER = "00:11:22:33:44:55";

    private Host() {
    }

    /** Bluetooth on, with one paired receiver named GNSS-Compass; the tap sound described. */
    public static void pairReceiver() {
        BluetoothDevice receiver = ShadowBluetoothDevice.newInstance(RECEIVER);
        shadowOf(receiver).setName("GNSS-Compass");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(receiver));
        // The shadow media player needs info for each data source it is given, so the click
        // sound's URI is registered with a 100 ms duration and no preparation delay.
        Uri sound = Uri.parse("android.resource://com.dalneza.satellitecompass/" + R.raw.click);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** MainActivity as the launcher's tap starts it, connected to the receiver, on the given page. */
    public static MainActivity startMain(int page) {
        pairReceiver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("address", RECEIVER);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> "已连接".equals(text(main, R.id.text_state)));
        ((ViewPager) main.findViewById(R.id.pager_main)).setCurrentItem(page, false);
        // Idling after the page switch lets the fragment create its views before pageText reads
        // them.
        idle();
        return main;
    }

    /** Hands each line to the activity as the Bluetooth reader does, on the main thread. */
    public static void send(MainActivity main, String... lines) {
        for (String line : lines) {
            // Bypasses the socket and the reading thread, so each line reaches the parser whole
            // and in order, with no line ending unless the caller adds one.
            main.onDataReceived(line.getBytes(StandardCharsets.UTF_8), line);
            idle();
        }
    }

    /** "$" + body + "*" + its checksum, the XOR of the body's characters. */
    public static String sentence(String body) {
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        // For body "AB", 0x41 XOR 0x42 is 0x03, giving $AB*03; %02X keeps the leading zero and
        // uses upper-case hex.
        return String.format("$%s*%02X", body, sum);
    }

    /** The socket that the app connects through (the host shares one among every connect). */
    public static BluetoothSocket socket() throws IOException {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(RECEIVER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    /** The text of a view on the given page of the pager. */
    public static String pageText(MainActivity main, int page, int id) {
        ViewPager pager = main.findViewById(R.id.pager_main);
        // Looks only inside one page's fragment view, because ids such as text_real and
        // text_gphev_heave appear on more than one page.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's own threads work, running what they post, until done or 5 s have passed. */
    public static void await(BooleanSupplier done) {
        // 500 rounds of 10 ms give the 5 s limit; each round idles the looper so that posts from
        // other threads run before the check.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }
}
