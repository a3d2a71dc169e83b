package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import app.adapter.FragmentPagerTabAdapter;
import app.ads.AdManager;
import app.features.Feature;
import app.features.FeatureUtils;
import app.home.HomeFragment;
import app.listener.ActionClickListener;
import app.listener.DismissClickListener;
import app.listener.StartupTask;
import app.ui.BaseActivity;

import butterknife.ButterKnife;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ExitActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.personal.FragmentPersional;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.CustomViewPager;

/**
 * The main screen: the home and personal tabs in a pager that the bottom navigation switches.
 * A feature id under "data open function" is opened on arrival.
 */
public class MainActivity extends BaseActivity {

    public BottomNavigationView mBottomNavigationView;
    public CustomViewPager mViewPagerHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager(), 0);
        adapter.fragments = new ArrayList();
        adapter.titles = new ArrayList();
        adapter.addFragment(new HomeFragment(), getString(R.string.home));
        adapter.addFragment(new FragmentPersional(), getString(R.string.personal));
        mViewPagerHome.setPagingEnabled(false);
        mViewPagerHome.setAdapter(adapter);
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            mViewPagerHome.setCurrentItem(item.getItemId() == R.id.navigation_personal ? 1 : 0);
            return true;
        });
        AdManager.loadBanner(this);
        // The storage scan the home and file manager read starts once storage access is given.
        try {
            runWithStoragePermission(new StartupTask(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Feature feature = FeatureUtils.findFeatureById(getIntent().getIntExtra("data open function", -1));
        if (feature != null) {
            openFeature(feature);
        }
    }

    /**
     * The toolbar menu button opens the personal tab.
     */
    public void click(View view) {
        mBottomNavigationView.setSelectedItemId(R.id.navigation_personal);
    }

    /**
     * Back asks before leaving: exit goes through ActionClickListener case 0, cancel through
     * DismissClickListener case 0.
     */
    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(0, this, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DismissClickListener(dialog, 0));
    }

    /**
     * Closes the dialog and ends the app's task through ExitActivity, which also takes it off the
     * recent apps.
     */
    public static void dismissAndExit(MainActivity activity, Dialog dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }
}
