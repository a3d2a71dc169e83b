/*
 * Shows a storage-categories screen. onCreate reads an optional integer argument, and onCreateView
 * inflates the layout, wires the back button and attaches a layout listener to each of eight
 * category views. Each listener is given this fragment and that view's index from 0 to 7.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.StorageCategoriesBindingBase;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class StorageSpaceFragment extends Fragment {
    public StorageCategoriesBindingBase binding;
    public int measuredSize;
    public int from;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = this.getArguments();
        if (args != null) {
            // getInt yields 0 when the "FROM" key is missing, and with no arguments at all, from
            // keeps its default of 0.
            this.from = args.getInt("FROM");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_storage_space, null, false);
        binding.backButton.setOnClickListener(new BackPressListener(3, this));

        // Layout listener for each category view
        binding.firstCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 0));
        // Each listener gets a distinct index from 0 to 7, matching its view's place in the order
        // first to eighth.
        binding.secondCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 1));
        binding.thirdCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 2));
        binding.fourthCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 3));
        binding.fifthCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 4));
        binding.sixthCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 5));
        binding.seventhCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 6));
        binding.eighthCategoryView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 7));

        // The root is returned unattached, and the fragment manager adds it to the container.
        return binding.getRoot();
    }
}
