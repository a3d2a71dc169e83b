package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.AppManagerAdapter;
import app.tasks.TaskRunnable;
import app.ui.BaseActivity;

import butterknife.ButterKnife;

import callbacks.AppManagerCallback;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import java.util.ArrayList;
import java.util.List;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;

import model.AppGroup;

/**
 * App manager: the installed apps in two expandable groups, user apps (without this app) and
 * system apps, with their counts. A row opens the system App-info screen; Uninstall on a user app
 * asks the system to remove it (request 1) and the row goes once the system reports success.
 */
public class AppManagerActivity extends BaseActivity {
    public AnimatedExpandableListView mRecyclerView;
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public TextView tv_total_app;
    public GoogleProgressBar mGoogleProgressBar;
    public AppManagerActivity_ViewBinding binding;
    public final ArrayList groups = new ArrayList();
    public AppManagerAdapter adapter;
    public int groupPosition;
    public int childPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);
        binding = (AppManagerActivity_ViewBinding) ButterKnife.bind(this);
        AppManagerAdapter appManagerAdapter = new AppManagerAdapter();
        appManagerAdapter.inflater = getLayoutInflater();
        appManagerAdapter.packageManager = getPackageManager();
        appManagerAdapter.activity = this;
        appManagerAdapter.groups = groups;
        appManagerAdapter.callback = new AppManagerCallback(this);
        adapter = appManagerAdapter;
        mRecyclerView.setAdapter(appManagerAdapter);
        // The package list is read off the main thread; TaskRunnable case 0 fills the groups.
        mGoogleProgressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            List apps = getPackageManager().getInstalledApplications(0);
            runOnUiThread(new TaskRunnable(0, this, apps));
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The uninstaller answers RESULT_OK when the app at the stored positions is gone.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AppGroup group = (AppGroup) groups.get(groupPosition);
            group.apps.remove(childPosition);
            group.count--;
            int total = 0;
            for (Object item : groups) {
                total += ((AppGroup) item).count;
            }
            tv_total_app.setText(String.valueOf(total));
            adapter.notifyDataSetChanged();
        }
    }
}
