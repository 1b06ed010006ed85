/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only what
 * DirectionChartFragment calls. The x axis: the chart draws its line at the bottom in the
 * given colour and width; labels are not drawn.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {
    public enum XAxisPosition {
        /**
         * Only BOTTOM exists here; the library's enum also has TOP, BOTH_SIDED, TOP_INSIDE and
         * BOTTOM_INSIDE.
         */
        BOTTOM
    }

    private boolean enabled = true;
    private boolean drawAxisLine = true;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;

    public boolean isDrawn() {
        return enabled && drawAxisLine;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setDrawLabels(boolean drawLabels) {
    }

    public void setTextColor(int color) {
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
