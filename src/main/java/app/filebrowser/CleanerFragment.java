/*
 * Shows a screen with a back button and three cards, each wired to a NavClickListener whose action
 * code picks the target: 0 goes back, 1 and 3 open an activity named by component strings, and 2
 * opens MainActivity. onCreateView inflates the layout before initListeners runs, because
 * initListeners reads binding.
 */
package app.filebrowser;

import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ThreeCardBaseBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class CleanerFragment extends Fragment {
    public ThreeCardBaseBinding binding;

    private void initListeners() {
    binding.backButton.setOnClickListener(new NavClickListener(this, 0));
    binding.cardJunk.setOnClickListener(new NavClickListener(this, 1));
    binding.cardDup.setOnClickListener(new NavClickListener(this, 2));
    binding.cardLarge.setOnClickListener(new NavClickListener(this, 3));
}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cleaner, null, false);
        initListeners();
        return binding.getRoot();
    }
}
