/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only what
 * DirectionChartFragment calls. What LineData and LineChart read of a line.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * The library's interface declares many more members than these.
 */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    void addEntry(Entry entry);

    int getColor();

    float getLineWidth();
}
