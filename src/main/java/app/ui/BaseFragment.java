/*
 * Base fragment that, once its view exists, pads a layout_padding view down by the status-bar
 * height and hands feature selections to the host activity's openFeature.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.features.Feature;
import app.features.SystemUtils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class BaseFragment extends androidx.fragment.app.Fragment {

    public View paddingView;

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {

        paddingView = view.findViewById(R.id.layout_padding);

        // Skipped when the layout has no such view or the reported height is 0.
        if (paddingView != null &&
                SystemUtils.getStatusBarHeight(getActivity()) > 0) {

            paddingView.setPadding(
                    0,
                    SystemUtils.getStatusBarHeight(getActivity()),
                    0,
                    0
            );
        }
    }


    public final void openFeature(Feature feature) {

        // The call is forwarded only when getActivity() is non-null. The cast throws ClassCastException
        // unless getActivity() is a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).openFeature(feature);
        }
    }

    /**
     * Subclasses can override this hook; the default just forwards to openFeature.
     */
    public void onItemSelected(Feature feature) {
        openFeature(feature);
    }
}
