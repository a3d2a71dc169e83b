// Stand-in for MPAndroidChart (com.github.PhilJay), which is not served here: it draws its no-data text, or each data set's entries as a line scaled to the left axis range.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
