/*
 * View binding for activity_password: inflate builds the layout and checks that its toolbar exists
 * before wrapping both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** View binding of activity_password (toolbar over the PIN/pattern navigation host). */
public final class ActivityPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;

    private ActivityPasswordBinding(LinearLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller has to attach getRoot(), for example through
        // setContentView.
        View rootView = inflater.inflate(R.layout.activity_password, null, false);
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // A layout without the toolbar fails at once with the resource name, rather than with a
        // null later.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a LinearLayout.
        return new ActivityPasswordBinding((LinearLayout) rootView, toolbar);
    }
}
