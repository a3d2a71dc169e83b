/*
 * Wires a NotDissturbActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it to the type of the matching activity field and assigns it. It also attaches
 * debounced click listeners to the three rows rlDNDStart, rlDNDStop and rlDND, and each of those
 * listeners forwards to the activity's click(View). The row views are kept in this object's fields
 * so that unbind can later detach their listeners and drop the references, which means unbind
 * relies on the constructor having run first.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.notDissturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class NotDissturbActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the listener installed on the start row; the two fields below
     * play the same role for the stop row and the rlDND row.
     */
    public View rlDNDStartView;
    public View rlDNDStopView;
    public View rlDNDView;

    /**
     * Each findRequiredView call fails with its quoted description when the id is missing from
     * view, and castView fails when the view is not of the requested class, so every id and widget
     * type used here must stay in the layout.
     */
    public NotDissturbActivity_ViewBinding(final NotDissturbActivity notDissturbActivity, View view) {
        notDissturbActivity.imBack = Utils.castView(Utils.findRequiredView(view, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        notDissturbActivity.tvToolbar = Utils.castView(Utils.findRequiredView(view, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        View startRow = Utils.findRequiredView(view, R.id.rl_DND_start, "field 'rlDNDStart' and method 'click'");
        notDissturbActivity.rlDNDStart = Utils.castView(startRow, R.id.rl_DND_start, "field 'rlDNDStart'", LinearLayout.class);
        rlDNDStartView = startRow;
        // The debounced listener ignores a repeat tap until the current one has been handled, so a
        // quick double tap reaches click once; all three rows share the same click method, which
        // must tell them apart by the view it receives.
        startRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                notDissturbActivity.click(view);
            }
        });
        View stopRow = Utils.findRequiredView(view, R.id.rl_DND_stop, "field 'rlDNDStop' and method 'click'");
        LinearLayout stopLayout = Utils.castView(stopRow, R.id.rl_DND_stop, "field 'rlDNDStop'", LinearLayout.class);
        rlDNDStopView = stopRow;
        stopRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                notDissturbActivity.click(view);
            }
        });
        notDissturbActivity.tvDNDStart = Utils.castView(Utils.findRequiredView(view, R.id.tv_DND_start, "field 'tvDNDStart'"), R.id.tv_DND_start, "field 'tvDNDStart'", TextView.class);
        notDissturbActivity.tvDNDStartSecond = Utils.castView(Utils.findRequiredView(view, R.id.tv_DND_start_time, "field 'tvDNDStartSecond'"), R.id.tv_DND_start_time, "field 'tvDNDStartSecond'", TextView.class);
        notDissturbActivity.tvDNDStop = Utils.castView(Utils.findRequiredView(view, R.id.tv_DND_stop, "field 'tvDNDStop'"), R.id.tv_DND_stop, "field 'tvDNDStop'", TextView.class);
        notDissturbActivity.tvDNDStopSecond = Utils.castView(Utils.findRequiredView(view, R.id.tv_DND_stop_time, "field 'tvDNDStopSecond'"), R.id.tv_DND_stop_time, "field 'tvDNDStopSecond'", TextView.class);
        notDissturbActivity.tvEnable = Utils.castView(Utils.findRequiredView(view, R.id.tvEnable, "field 'tvEnable'"), R.id.tvEnable, "field 'tvEnable'", TextView.class);
        notDissturbActivity.swDND = Utils.castView(Utils.findRequiredView(view, R.id.swDND, "field 'swDND'"), R.id.swDND, "field 'swDND'", SwitchCompat.class);
        // This row is looked up only to get a click handler, and no activity field receives it.
        View dndRow = Utils.findRequiredView(view, R.id.rlDND, "method 'click'");
        rlDNDView = dndRow;
        dndRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                notDissturbActivity.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its field is nulled, so the rows stop holding the
        // anonymous listeners that capture the activity.
        rlDNDStartView.setOnClickListener(null);
        rlDNDStartView = null;
        rlDNDStopView.setOnClickListener(null);
        rlDNDStopView = null;
        rlDNDView.setOnClickListener(null);
        rlDNDView = null;
    }
}
