/*
 * Exercises the connection life cycle through the socket path. A tap on the launcher's receiver
 * row connects and streams, a closed link reconnects and then gives up, and a link left silent
 * long enough is dropped. Connecting and reading happen off the main thread, so every check waits
 * with await.
 */
package com.dalneza.satellitecompass.compass;

import static com.dalneza.satellitecompass.Host.RECEIVER;
import static com.dalneza.satellitecompass.Host.await;
import static com.dalneza.satellitecompass.Host.pairReceiver;
import static com.dalneza.satellitecompass.Host.send;
import static com.dalneza.satellitecompass.Host.sentence;
import static com.dalneza.satellitecompass.Host.socket;
import static com.dalneza.satellitecompass.Host.startMain;
import static com.dalneza.satellitecompass.Host.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import com.dalneza.satellitecompass.R;
import com.dalneza.satellitecompass.device.DeviceActivity;
import com.dalneza.satellitecompass.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @Test
    public void tappedReceiverConnectsAndStreams() throws Exception {
        pairReceiver();
        DeviceActivity launcher = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        ListView list = launcher.findViewById(R.id.list_devices);
        // Position 1 is the paired receiver's row; the click passes a null view, and the started
        // intent is only recorded, so it can be inspected and reused.
        list.performItemClick(null, 1, 1);
        Intent tapped = shadowOf(launcher).getNextStartedActivity();
        assertEquals(RECEIVER, tapped.getStringExtra("address"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        await(() -> "已连接".equals(text(main, R.id.text_state)));
        // On connect the app toasts 已连接 with the device name, turns the state text green and saves
        // the address under device_address.
        assertEquals("已连接:GNSS-Compass", ShadowToast.getTextOfLatestToast());
        assertEquals(main.getResources().getColor(android.R.color.holo_green_dark),
                ((TextView) main.findViewById(R.id.text_state)).getCurrentTextColor());
        assertEquals(RECEIVER, SPUtil.getStringValue(main, "device_address", ""));

        OutputStream receiver = shadowOf(socket()).getInputStreamFeeder();
        // A sentence is all ASCII, so these bytes equal the UTF-8 that send uses.
        receiver.write((sentence("PPCNG,18,L1L2,4,123.40,2.50,-1.10") + "\r\n").getBytes(StandardCharsets.US_ASCII));
        // The reading thread parses this line, so the pitch 2.50 shows only after await lets its
        // post run.
        await(() -> "俯仰:\n2.50°".equals(text(main, R.id.text_pitchangle)));
    }

    @Test
    public void droppedLinkIsReconnectedAndFailedAttemptsAreRetriedThreeTimes() throws Exception {
        MainActivity main = startMain(0);
        TextView state = main.findViewById(R.id.text_state);
        final int[] connecting = {0};
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every change of the state text from zero after connect; 4 means the
                // reconnect plus three retries.
                connecting[0]++;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Closing the feeder ends the app's input stream, which the app takes as a dropped link.
        shadowOf(socket()).getInputStreamFeeder().close();
        await(() -> connecting[0] > 0);
        assertEquals("正在连接", state.getText().toString());
        assertEquals(main.getResources().getColor(android.R.color.holo_red_dark), state.getCurrentTextColor());

        // The dropped link closed the host's only socket, so the reconnect and every retry fail.
        await(main::isFinishing);
        assertEquals(4, connecting[0]);
        // Once the last retry fails, the activity finishes and the toast asks the user to choose a
        // device again (设备无法连接).
        assertEquals("设备无法连接, 请重新选择设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchdogDropsOnlyASilentLink() throws Exception {
        MainActivity main = startMain(0);
        send(main, sentence("HEHDT,123.45,T"));
        // Ten seconds of looper time right after a sentence leave the state at 已连接.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("已连接", text(main, R.id.text_state));

        // The watchdog reads the wall clock, so the silence has to last for real.
        Thread.sleep(5100);
        // After 5.1 s of real silence, 5 s of looper time lets delayed tasks run, and the state
        // turns to 正在连接 (connecting).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> "正在连接".equals(text(main, R.id.text_state)));
    }
}
