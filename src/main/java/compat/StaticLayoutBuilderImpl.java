/*
 * Sets a StaticLayout builder's text direction to the heuristic the TextView returns from a
 * reflective getTextDirectionHeuristic call, with FIRSTSTRONG_LTR passed as the default.
 */
package compat;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class StaticLayoutBuilderImpl extends TextLayoutHelper {
    @Override // compat.TextLayoutHelper
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) ReflectionHelper.invokeMethod(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
