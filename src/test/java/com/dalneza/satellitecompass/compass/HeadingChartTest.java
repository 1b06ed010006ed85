/*
 * Checks the heading chart on page 5. Data set 0 gets each heading and data set 1 the running mean
 * so far, one point each per HDT sentence, whether its talker is HE or GP.
 */
package com.dalneza.satellitecompass.compass;

import static com.dalneza.satellitecompass.Host.send;
import static com.dalneza.satellitecompass.Host.sentence;
import static com.dalneza.satellitecompass.Host.startMain;
import static org.junit.Assert.assertEquals;

import com.dalneza.satellitecompass.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alone in its class: the running average covers every heading since the process started. */
@RunWith(RobolectricTestRunner.class)
public class HeadingChartTest {

    private static float last(ILineDataSet set) {
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    @Test
    public void eachHeadingAddsAPointToTheHeadingAndToItsRunningAverage() {
        MainActivity main = startMain(5);
        LineChart chart = main.findViewById(R.id.directionLineChart);
        ILineDataSet headings = chart.getData().getDataSetByIndex(0);
        ILineDataSet average = chart.getData().getDataSetByIndex(1);
        // Entries already in the chart are counted first, so the counts are checked relative to
        // them.
        int before = headings.getEntryCount();

        send(main, sentence("HEHDT,100.00,T"));
        assertEquals(before + 1, headings.getEntryCount());
        assertEquals(before + 1, average.getEntryCount());
        assertEquals(100f, last(headings), 0.001f);
        assertEquals(100f, last(average), 0.001f);

        send(main, sentence("GPHDT,120.00,T"), sentence("HEHDT,140.00,T"));
        assertEquals(before + 3, headings.getEntryCount());
        assertEquals(140f, last(headings), 0.001f);
        // The mean of 100, 120 and 140 is 360 / 3 = 120, which holds only if no heading came
        // earlier in this process.
        assertEquals(120f, last(average), 0.001f);
    }
}
