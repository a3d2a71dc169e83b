package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/** Bare stand-in while the real home tab in src/main/java does not compile yet. */
public class HomeFragment extends app.ui.BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }
}
