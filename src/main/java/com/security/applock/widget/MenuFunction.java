/*
 * Builds a horizontal settings row in code: a title that fills the free width and an optional
 * SwitchCompat, both configured from the MenuFunction styleable. Every switch change reaches the
 * ActionListener through the single checked-change listener set in the constructor. setChecked
 * removes that listener for a moment, so restoring a saved state is not reported as a user change.
 * Whichever of setItemClickListener and setActionListener runs last owns the row's click.
 */
package com.security.applock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * A settings row: a title and, when the layout asks for it (mfSwitch), a switch. A click on the
 * row goes to the item listener; a change of the switch goes to the action listener.
 */
public class MenuFunction extends LinearLayout {
    public interface ItemClickListener {
        void onItemClick();
    }

    public interface ActionListener {
        void onAction(boolean checked);
    }

    private final TextView titleView;
    private final SwitchCompat switchView;
    private ActionListener actionListener;

    public MenuFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp converted to pixels, e.g. 32 px on a screen with density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuFunction);
        titleView = new TextView(context);
        titleView.setText(a.getString(R.styleable.MenuFunction_mfTitle));
        titleView.setTextSize(16);
        // Width 0 with weight 1 gives the title all the width the switch leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new SwitchCompat(context);
        switchView.setVisibility(a.getBoolean(R.styleable.MenuFunction_mfSwitch, false) ? VISIBLE : GONE);
        addView(switchView);
        // The typed array must be recycled once both attributes have been read.
        a.recycle();
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (actionListener != null) {
                actionListener.onAction(checked);
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows a stored state without telling the action listener. */
    public void setChecked(boolean checked) {
        ActionListener listener = actionListener;
        actionListener = null;
        switchView.setChecked(checked);
        actionListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        // Replaces any row click that setActionListener set earlier.
        setOnClickListener(v -> listener.onItemClick());
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
        // A tap anywhere on the row flips the switch, which then reports through the
        // checked-change listener; this replaces any item click listener set earlier.
        setOnClickListener(v -> switchView.toggle());
    }
}
