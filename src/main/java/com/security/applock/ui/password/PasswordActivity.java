/*
 * Shows the pattern or pin screen in its own navigation host and decides whether the user may
 * leave it. initViews sets backAllowed from the intent action and shows the up arrow only when it
 * is allowed. It then inflates the password graph with a start destination chosen from the stored
 * lock type. When back is not allowed, pressing back finishes every activity listed in
 * DetectionState.activities instead of returning to the screen below.
 */
package com.security.applock.ui.password;

import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import databinding.ActivityPasswordBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import state.DetectionState;

import util.PreferenceHelper;

public class PasswordActivity extends BaseActivity {
    public boolean backAllowed = true;

    @Override
    public final ViewBinding createBinding() {
        return ActivityPasswordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public final View getRootView() {
        return ((ActivityPasswordBinding) binding).root;
    }

    @Override
    public final void onPrepareContent() {

    }

    @Override
    public final void initViews() {
        if (getIntent() != null && getIntent().getAction() != null) {
            // Only the change flows and the switch variants of the check flows may be left with
            // back. Plain checks set backAllowed to false, while a missing intent or action leaves
            // it true.
            backAllowed = getIntent().getAction().contains("action change pattern code")
                || getIntent().getAction().contains("action change pin code")
                || getIntent().getAction().contains("action check pattern code switch")
                || getIntent().getAction().contains("action check pin code switch");
        }

        if (getIntent() != null) {
            getIntent().getBooleanExtra("first setup pass", false);
        }
        setSupportActionBar(((ActivityPasswordBinding) binding).toolbar);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(backAllowed);
        getSupportActionBar().setDisplayShowHomeEnabled(backAllowed);
        ((ActivityPasswordBinding) binding).toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController controller = host.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.password_navigation);
        // The start destination is set on the inflated graph before setGraph, because setGraph
        // navigates to it at once.
        graph.setStartDestination(PreferenceHelper.isPatternLock() ? R.id.nav_pattern_code : R.id.nav_pin_code);
        controller.setGraph(graph, null);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        if (backAllowed) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        if (backAllowed) {
            super.onBackPressed();
        } else {
            // Null entries are skipped, and the list is cleared afterwards so finished activities
            // are not finished again.
            for (BaseActivity activity : DetectionState.activities) {
                if (activity != null) {
                    activity.finishScreen();
                }
            }
            DetectionState.activities.clear();
        }
    }
}
