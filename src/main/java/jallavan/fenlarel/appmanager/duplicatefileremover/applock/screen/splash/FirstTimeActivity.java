/*
 * Shows the first-launch screen. onCreate inflates the layout and passes it to bindViews, which
 * checks that five required child views exist and builds a binding from the root, the accept
 * button and the status-bar spacer; only then does the layout become the content view. The
 * privacy-policy text, the terms text and the accept button each get a FirstTimeClickListener,
 * with codes 0, 1 and 2.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BaseActivity;

import binding.LayoutBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import splash.FirstTimeClickListener;

import androidx.viewbinding.ViewBindings;

public class FirstTimeActivity extends BaseActivity {

    public LayoutBinding binding;

    /**
     * The lookups run in a fixed order, and id is moved forward before each one, so the exception
     * names the first view not found. For example, if the button and policy row exist but
     * privacypolicy does not, the message ends with the resource name of R.id.privacypolicy.
     */
    void bindViews(@NonNull View view) {
        int id = R.id.btn_accept;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_accept);
        if (button != null) {
            id = R.id.policy;

            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.policy);
            if (linearLayout != null) {
                id = R.id.privacypolicy;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.privacypolicy);
                if (textView != null) {
                    // This assumes the inflated root is a RelativeLayout; any other root type
                    // throws ClassCastException here.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.status_bar_spacer;

                    View status_bar_spacer = ViewBindings.findChildViewById(view, R.id.status_bar_spacer);

                    if (status_bar_spacer != null) {
                        id = R.id.termsconditions;

                        TextView termsView = (TextView) ViewBindings.findChildViewById(view, R.id.termsconditions);
                        if (termsView != null) {

                            this.binding = new LayoutBinding(relativeLayout, button, status_bar_spacer);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so bindViews can check it before it becomes the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_first_time, null, false);
        bindViews(view);
        setContentView(view);
        // findViewById only finds these views after setContentView on the line above.
        TextView privatePolicy = findViewById(R.id.privacypolicy);
        privatePolicy.setOnClickListener(new FirstTimeClickListener(this, 0));
        TextView termCondition = findViewById(R.id.termsconditions);
        termCondition.setOnClickListener(new FirstTimeClickListener(this, 1));

        binding.button.setOnClickListener(new FirstTimeClickListener(this, 2));
    }
}
