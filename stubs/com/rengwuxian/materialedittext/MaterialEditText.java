// Stand-in for MaterialEditText (com.rengwuxian.materialedittext:library 2.1.4). The published
// library extends the old support library's android.support.v7.widget.AppCompatEditText and does
// not link against AndroidX without Jetifier; the app only uses it as the answer field, so this
// stand-in is a plain AndroidX edit text.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
