/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only what
 * DirectionChartFragment calls. The lines of one chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * An index out of range throws here, where the library logs it and skips the entry.
     */
    public void addEntry(Entry entry, int dataSetIndex) {
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    /** The chart reads the data sets afresh on every draw, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }
}
