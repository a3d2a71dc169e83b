/*
 * Base for text layout helpers: subclasses decide how text direction is set on a StaticLayout
 * builder, while horizontal scrolling is read reflectively with false as the default.
 */
package compat;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHelper {
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean) ReflectionHelper.invokeMethod(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }
}
