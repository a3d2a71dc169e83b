package cpuinfo;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels of the CPU chart's frequency axis, in MHz. The axis forces two labels, at its minimum
 * and maximum; a value outside that range gets no label.
 */
public final class AxisRange extends ValueFormatter {
    public final float min;
    public final float max;

    public AxisRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public String getFormattedValue(float value) {
        return value < min || value > max ? "" : Math.round(value) + " MHz";
    }
}
