// Stand-in for MPAndroidChart (com.github.PhilJay), which is not served here: it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
