// Stand-in for MPAndroidChart (com.github.PhilJay), which is not served here: it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
