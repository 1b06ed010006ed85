/*
 * Checks how the raw line stream is filtered. Sentences with a wrong, missing or non-hex checksum
 * are logged and dropped, and a $$ line shows a timed warning. A sentence with a bad number field
 * changes nothing. Lines go in through send, so results are visible as soon as it returns.
 */
package com.dalneza.satellitecompass.compass;

import static com.dalneza.satellitecompass.Host.send;
import static com.dalneza.satellitecompass.Host.sentence;
import static com.dalneza.satellitecompass.Host.startMain;
import static com.dalneza.satellitecompass.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalneza.satellitecompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SentenceStreamTest {

    private static boolean reported(String line) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AVAnalytics")) {
            // Rejected lines are logged under AVAnalytics with 错误数据 (bad data) before them, so
            // endsWith matches the exact line.
            if (item.msg.endsWith("错误数据: " + line)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void onlySentencesWithTheirChecksumReachThePage() {
        MainActivity main = startMain(0);
        String good = sentence("PPCNG,18,L1L2,4,123.40,2.50,-1.10");
        // A cut-off sentence in front of a good one does not stop the good one.
        send(main, "$GPHDT,12" + good + "\r\n");
        assertEquals("俯仰:\n2.50°", text(main, R.id.text_pitchangle));

        String other = sentence("PPCNG,18,L1L2,4,123.40,7.00,-1.10");
        // Replaces the two hex digits with 00, or with 01 when they were 00, so the checksum is
        // always wrong.
        String wrongSum = other.substring(0, other.length() - 2) + (other.endsWith("00") ? "01" : "00");
        String noStar = other.substring(0, other.length() - 3);
        String notHex = other.substring(0, other.length() - 2) + "ZZ";
        send(main, wrongSum, noStar, notHex, "");
        // The empty line is checked only for leaving the pitch alone, not for being reported.
        assertEquals("俯仰:\n2.50°", text(main, R.id.text_pitchangle));
        assertTrue(reported(wrongSum));
        assertTrue(reported(noStar));
        assertTrue(reported(notHex));
    }

    @Test
    public void warningShowsFor800Milliseconds() {
        MainActivity main = startMain(0);
        send(main, "$$LOW POWER\r\n");
        assertEquals("LOW POWER", text(main, R.id.text_warning));
        // The warning clears at exactly 800 ms: still shown after 799, gone after 1 more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertEquals("LOW POWER", text(main, R.id.text_warning));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("", text(main, R.id.text_warning));

        // $$ after other text on the same line still starts a warning, with no line ending needed.
        send(main, "$GPHDT,1$$ANTENNA");
        assertEquals("ANTENNA", text(main, R.id.text_warning));
    }

    @Test
    public void sentenceWithAnEmptyOrNonNumericFieldLeavesThePage() {
        MainActivity main = startMain(1);
        send(main, sentence("PPCNA,18,4,123.45,0.10,2.50,-1.20"));
        send(main, sentence("PPCNA,18,4,123.45,0.10,,-3.00"), sentence("PPCNA,18,4,123.45,0.10,abc,-3.00"));
        // The whole sentence is dropped, not just the bad field: the roll stays −1.20 rather than
        // taking −3.00.
        assertEquals("俯仰:\n2.50°", text(main, R.id.text_pitch_angle));
        assertEquals("横滚角:\n-1.20°", text(main, R.id.text_roll_angle));
    }
}
