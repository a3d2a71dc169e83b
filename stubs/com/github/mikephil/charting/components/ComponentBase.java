// Stand-in for MPAndroidChart (com.github.PhilJay), which is not served here: it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;
    protected int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
