/*
 * Hosts the app lock's main navigation screen and keeps it behind the password screen.
 * createBinding inflates the layout and checks that the app bar child exists. initViews binds the
 * toolbar, takes the innermost start destination of the navigation graph as the only top-level
 * destination, wires the action bar and toolbar to the NavController, and tries to start
 * KeepLiveService. Menu items navigate by destination id with single-top options and fall back to
 * the superclass when the id cannot be navigated to. Each onResume launches PasswordActivity
 * unless the shared DetectionState is marked verified, then clears that mark so the next resume
 * asks again.
 */
package com.security.applock.ui.main;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import appbar.AppBarMainBinding;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.security.applock.service.KeepLiveService;
import com.security.applock.ui.password.PasswordActivity;

import databinding.ActivityMainLockBinding;

import java.util.HashSet;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import state.DetectionState;

import util.PreferenceHelper;

public class MainActivity extends BaseActivity {

    public AppBarMainBinding contentBinding;
    public AppBarConfiguration appBarConfiguration;

    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which the binding below casts to LinearLayout.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_main_lock, null, false);
        View appBarView = ViewBindings.findChildViewById(view, R.id.app_bar_main);
        // A missing app bar counts as a layout error, and the message names the resource of the
        // expected id.
        if (appBarView == null) {
            String resourceName = view.getResources().getResourceName(R.id.app_bar_main);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppBarMainBinding appBarMain = AppBarMainBinding.bind(appBarView);
        return new ActivityMainLockBinding((LinearLayout) view, appBarMain);
    }

    @Override
    public final void onPrepareContent() {

    }

    @Override
    public final void initViews() {
        // binding is set by the base class from createBinding; binding the app bar root again
        // gives contentBinding direct access to the toolbar.
        contentBinding = AppBarMainBinding.bind(((ActivityMainLockBinding) binding).appBarMain.root);
        setSupportActionBar(contentBinding.toolbar);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // The start destination of the graph is the only top-level destination
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // Nested graphs are unwrapped until a non-graph node is reached: a root graph whose start
        // is a subgraph whose start is a fragment yields that fragment's id.
        NavDestination startDestination = navController.getGraph();
        while (startDestination instanceof NavGraph) {
            NavGraph navGraph = (NavGraph) startDestination;
            startDestination = navGraph.findNode(navGraph.getStartDestination());
        }
        topLevelDestinations.add(startDestination.getId());
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();

        // Sets up ActionBar
        NavigationUI.setupActionBarWithNavController(
            this, navController,
            appBarConfiguration
        );

        // Sets up the destination changed listener to handle title changes
        NavigationUI.setupWithNavController(
            contentBinding.toolbar, navController,
            appBarConfiguration
        );

        // Set up navigation click listener
        contentBinding.toolbar.setNavigationOnClickListener(
            v -> NavigationUI.navigateUp(navController, appBarConfiguration)
        );

        // Start the keep-alive service
        try {
            // Any exception from starting the service is swallowed, so a refused start does not
            // stop the screen from opening.
            startService(new Intent(this, KeepLiveService.class));
        } catch (Exception ignore) {
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The navigation back stack is tried first, and the default up handling runs only when
        // there is nothing to pop.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return navController.navigateUp()
            || super.onSupportNavigateUp();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // For each of the four animations, the item's id is looked up in the parent graph of the
        // current destination. Activity destinations get view animation resources and all other
        // destinations get animator resources.
        NavOptions.Builder options = new NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(navGraph(navController).findNode(item.getItemId())
                instanceof ActivityNavigator.Destination

                ? R.anim.nav_default_enter_anim
                : R.animator.nav_default_enter_anim)

            .setExitAnim(navGraph(navController).findNode(item.getItemId())
                instanceof ActivityNavigator.Destination
                ? R.anim.nav_default_exit_anim
                : R.animator.nav_default_exit_anim)

            .setPopEnterAnim(navGraph(navController).findNode(item.getItemId())
                instanceof ActivityNavigator.Destination
                ? R.anim.nav_default_pop_enter_anim
                : R.animator.nav_default_pop_enter_anim)

            .setPopExitAnim(navGraph(navController).findNode(item.getItemId())
                instanceof ActivityNavigator.Destination
                ? R.anim.nav_default_pop_exit_anim
                : R.animator.nav_default_pop_exit_anim);

        // Items whose order lacks the secondary category bit pop the back stack up to the start
        // destination, keeping the start itself, so primary items do not pile up on each other.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            options.setPopUpTo(findStartDestination(navController).getId(), false);
        }

        boolean handled = true;
        try {
            // navigate throws IllegalArgumentException when the item id is not reachable from
            // here, and that case hands the item back to default menu handling.
            navController.navigate(item.getItemId(),
                null,
                options.build());
        } catch (IllegalArgumentException e) {
            handled = false;
        }
        if (handled) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private NavGraph navGraph(NavController navController) {
        // Returns the graph that holds the current destination, where sibling menu destinations
        // are looked up. A current destination must exist.
        return navController.getCurrentDestination().getParent();
    }

    /**
     * Uses the same unwrapping as initViews, descending through each nested graph's start
     * destination until a non-graph destination is found.
     */
    private NavDestination findStartDestination(NavController navController) {
        NavDestination startDestination = navController.getGraph();
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // verified works as a one-shot pass: the unlock flow sets it, this check consumes it, and
        // the reset below means any later resume without a fresh unlock shows the lock screen
        // again.
        if (!DetectionState.getInstance().verified) {
            Intent intent = new Intent(this, PasswordActivity.class);
            // The action is chosen from the stored lock type, so the password screen opens the
            // pattern check or the pin check.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(PreferenceHelper.isPatternLock() ? "action check pattern code" : "action check pin code");
            startActivity(intent);
        }
        DetectionState.getInstance().verified = false;
    }
}
