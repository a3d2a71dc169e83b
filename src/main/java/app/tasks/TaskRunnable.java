/*
 * Runs one of several deferred UI actions chosen by an integer kind, casting target and payload to
 * whatever types that kind expects. Callers build an instance with the kind and two objects and
 * run it later, for example through runOnUiThread, as case 4 does to queue case 3. The cases
 * update activity or fragment views from loaded data, show an ad held in AdManager's static fields
 * or in an observer, or dismiss a dialog and navigate back. They share no state of their own: each
 * works on what its target exposes, such as bindings, adapters, static ad fields and
 * ImageFolderFragment.instance.
 */
package app.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import model.AppGroup;

import app.ads.AppOpenShowCallback;

import dialogs.LoadingDialog;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdManager;
import app.ads.AppOpenAdObserver;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress.CompressImageActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity;

import app.adapter.FileListAdapter;

import app.ui.binding.SearchListBaseBinding;

import app.filebrowser.FenlaRelFragment;
import app.filebrowser.DocumentFragment;
import app.filebrowser.ImageFolderFragment;
import app.filebrowser.ImageFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the given target and payload.
 */
public final class TaskRunnable implements Runnable {

    /**
     * kind selects the switch branch, and target and payload hold whatever objects that branch
     * casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Stores the three values unchecked, so a wrong pairing of kind and objects is only found when
     * run() casts them.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 21 falls through to the default branch, so target and payload must
        // then be a FenlaRelFragment and a Dialog. Each case casts target and payload to its
        // own types, and a mismatch throws ClassCastException when run, not when constructed.
        switch (this.kind) {
            // Splits the installed apps into a user group and a system group and appends both to
            // activity.groups, which is added to rather than replaced.
            case 0: {
                AppManagerActivity activity = (AppManagerActivity)this.target;
                List apps = (List)this.payload;
                ArrayList groups = activity.groups;
                // With an empty list no group is added and the count and adapter are left alone,
                // but the progress bar is still hidden below.
                if (apps.size() != 0) {
                    AppGroup userGroup = new AppGroup();
                    userGroup.name = activity.getString(R.string.user_app);
                    userGroup.type = 0;
                    ArrayList userApps = new ArrayList();
                    int userCount = 0;
                    Iterator iterator = apps.iterator();

                    Object item;
                    while(iterator.hasNext()) {
                        item = iterator.next();
                        ApplicationInfo info = (ApplicationInfo)item;
                        // An app is a user app only when neither flag is set. Flags holding
                        // FLAG_UPDATED_SYSTEM_APP alone give a nonzero mask, so that app goes to
                        // the system group.
                        if ((info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                            String packageName = info.packageName;
                            String ownPackage = activity.getPackageName();
                            // The app's own package is left out of the user group, and the system
                            // pass does not check the package name.
                            if (!packageName.equals(ownPackage)) {
                                ++userCount;
                                userApps.add(item);
                            }
                        }
                    }

                    userGroup.apps = userApps;
                    userGroup.count = userCount;
                    groups.add(userGroup);
                    AppGroup systemGroup = new AppGroup();
                    systemGroup.name = activity.getString(R.string.system_app);
                    systemGroup.type = 1;
                    ArrayList systemApps = new ArrayList();
                    int systemCount = 0;
                    // A fresh iterator is needed because the first pass used up the previous one.
                    iterator = apps.iterator();

                    while(iterator.hasNext()) {
                        item = iterator.next();
                        ApplicationInfo info = (ApplicationInfo)item;
                        if ((info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
                            ++systemCount;
                            systemApps.add(item);
                        }
                    }

                    systemGroup.apps = systemApps;
                    systemGroup.count = systemCount;
                    groups.add(systemGroup);
                    // The total leaves out the app's own package. Ten apps, three of them system
                    // and one being this app, show 3 + 6 = 9.
                    activity.binding.countView.setText(String.valueOf(systemCount + userCount));
                    activity.adapter.notifyDataSetChanged();
                    // Toggles group 0, the user group added first: collapses it when expanded,
                    // otherwise expands it.
                    if (activity.binding.listView.isGroupExpanded(0)) {
                        activity.binding.listView.collapseGroupWithAnimation(0);
                    } else {
                        activity.binding.listView.expandGroupWithAnimation(0);
                    }
                }
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            // Shows the message in errorText and colours it with R.color.color_f4695f.
            case 3: {
                CompressImageActivity activity = (CompressImageActivity)this.target;
                String message = (String)this.payload;
                activity.errorText.setText(message);
                activity.errorText.setTextColor(ContextCompat.getColor(activity, R.color.color_f4695f));
                return;
            }
            case 4: {
                CompressImageActivity activity = (CompressImageActivity)this.target;
                LoadingDialog dialog = (LoadingDialog)this.payload;
                String message = activity.getString(R.string.error_compress);
                // runOnUiThread runs kind 3 at once when already on the UI thread and otherwise
                // posts it, so the dialog may be dismissed before the error text appears.
                activity.runOnUiThread(new TaskRunnable(3, activity, message));
                dialog.dismiss();
                return;
            }

            // The displayed total is the size of the list handed to the adapter.
            case 10: {
                RamActivity activity = (RamActivity)target;
                ArrayList processes = (ArrayList)payload;
                activity.adapter.loadItems(processes);
                activity.binding.tvTotalApp.setText(String.valueOf(processes.size()));
                activity.binding.googleProgress.setVisibility(View.GONE);
                return;
            }
            case 15: {
                Activity activity = (Activity)target;
                // The ad is shown only if one is loaded and the activity is neither finishing nor
                // destroyed. adShowing is set before show() is called.
                if (AdManager.appOpenAd != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    AdManager.adShowing = true;
                    AdManager.appOpenAd.show(activity);
                    return;
                }

                return;
            }


            // The callback is set before show() so that events from this ad reach the observer and
            // the activity.
            case 16: {
                AppOpenAdObserver observer = (AppOpenAdObserver)target;
                Activity activity = (Activity)payload;
                Log.d("appOpenAdMgr", "postDelayed()");
                InterstitialAd ad = observer.appOpenAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new AppOpenShowCallback(observer, activity));
                    observer.appOpenAd.show(activity);
                    return;
                }

                // With no ad loaded, the showing flag is cleared and a new load is started instead
                // of showing anything.
                observer.isShowing = false;
                observer.loadAd();
                return;
            }

            // The empty view is shown only when the list has no items and hidden for any positive
            // size.
            case 18: {
                ArrayList items = (ArrayList)target;
                LinearLayout emptyView = (LinearLayout)payload;
                if (items.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }

            // getName() gives only the last path element, so a file at a/b/c.jpg shows as c.jpg.
            case 20:
                ((ImageFragment)target).binding.titleText.setText(((File)payload).getName());
                return;

            // updateFiles receives the fragment and both the loader and no-data views from its
            // binding.
            case 21: {
                DocumentFragment fragment = (DocumentFragment)target;
                ArrayList files = (ArrayList)payload;
                FileListAdapter adapter = fragment.adapter;
                SearchListBaseBinding binding = fragment.binding;
                adapter.updateFiles(files, fragment, binding.loader, binding.noData);
                return;
            }
            // The dialog is dismissed on every path when it is showing. Going back only happens
            // when the fragment is added and its host activity exists and is neither finishing nor
            // destroyed.
            default: {
                FenlaRelFragment fragment = (FenlaRelFragment)target;
                Dialog dialog = (Dialog)payload;
                if (fragment.isAdded()) {
                    FragmentActivity host = fragment.getActivity();
                    if (host != null && !host.isFinishing() && !host.isDestroyed()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The static ImageFolderFragment instance, if one is set, is sent action 4
                        // before the host handles back.
                        ImageFolderFragment folderFragment = ImageFolderFragment.instance;
                        if (folderFragment != null) {
                            folderFragment.handleAction(4);
                        }

                        host.onBackPressed();
                        return;
                    }

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    return;
                }

                // When the fragment is no longer added, only the dialog is handled and no
                // navigation takes place.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
            }
        }

    }


}
