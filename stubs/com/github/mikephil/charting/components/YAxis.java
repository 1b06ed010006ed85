/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only what
 * DirectionChartFragment calls. A side axis; the stand-in draws none.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        /**
         * The library also has RIGHT.
         */
        LEFT
    }

    public void setEnabled(boolean enabled) {
    }
}
