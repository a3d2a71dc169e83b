// Stand-in for MPAndroidChart (com.github.PhilJay), which is not served here: it draws its no-data text, or each data set's entries as a line scaled to the left axis range.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
