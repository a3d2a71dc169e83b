/*
 * Holds seven views of the scan screen as public final fields, each set once by the constructor
 * after ViewDataBinding receives the root view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingScanBindingBase extends ViewDataBinding {

    public final TextView textScan;
    public final ImageView backButton;
    public final FrameLayout toolbarFrame;
    public final FrameLayout container;
    public final FrameLayout overlayFrame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Three parameters are FrameLayout (toolbarFrame, container, overlayFrame), so swapping any
     * two at a call site compiles and binds each field to the wrong view; callers must follow this
     * order.
     */
    public LoadingScanBindingBase(android.view.View root, FrameLayout toolbarFrame,
                                  FrameLayout container, ConstraintLayout rootLayout, ImageView backButton,
                                  FrameLayout overlayFrame, RecyclerView recyclerView, TextView textScan) {
        super(null, root, 0);
        this.toolbarFrame = toolbarFrame;
        this.container = container;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.overlayFrame = overlayFrame;
        this.recyclerView = recyclerView;
        this.textScan = textScan;
    }
}
