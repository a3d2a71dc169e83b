/*
 * Keypad PIN field: the text set on it is shown masked as dots, each added character can pulse the
 * view, and once the text holds exactly PIN_LENGTH characters the registered OnCheckPinCode
 * receives it.
 */
package com.security.applock.widget;

import android.content.Context;
import android.os.Vibrator;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Shows the PIN typed on the keypad as dots and hands a complete PIN (four digits) to the check
 * callback.
 */
public class PinView extends AppCompatTextView {
    public static final int PIN_LENGTH = 4;

    public interface OnCheckPinCode {
        void onCheckPinCode(String pin);
    }

    public Vibrator vibrator;
    private boolean animationEnable;
    private OnCheckPinCode onCheckPinCode;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Masking only changes what is drawn; getText() and the callback still get the real
        // digits.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public void setOnCheckPinCode(OnCheckPinCode onCheckPinCode) {
        this.onCheckPinCode = onCheckPinCode;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only growth pulses: lengthAfter > lengthBefore holds for an added digit but not for a
        // delete or a clear, and nothing plays until setAnimationEnable(true) is called.
        if (animationEnable && lengthAfter > lengthBefore) {
            YoYo.with(Techniques.Pulse).duration(150).playOn(this);
        }
        // Fires on any change that leaves exactly four characters, such as typing the fourth
        // digit; with no callback set, a full PIN is ignored.
        if (text.length() == PIN_LENGTH && onCheckPinCode != null) {
            onCheckPinCode.onCheckPinCode(text.toString());
        }
    }
}
