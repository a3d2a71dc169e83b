/*
 * Routes a click on a list row to one of four actions picked by mode, and target holds the object
 * that action needs. Modes 0 and 1 open or shut a group in the app manager's or the junk file's
 * expandable list. Mode 2 passes the tapped string to the owner's category callback. Any other
 * mode opens a file from a batch.
 */
package app.adapter;

import android.view.View;

import files.FileBatch;

import java.io.File;

import app.listener.CategoryListener;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

import common.FileOpener;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    /**
     * Its type must match mode: AppManagerAdapter for 0, JunkFileExpandableAdapter for 1,
     * HomeSectionAdapter for 2 and FileBatch otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * The arguments come in the order position then mode. Position indexes groups for modes 0 and
     * 1, items for mode 2 and files otherwise.
     */
    public ActionClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // mode 0 and 1 toggle a list group, 2 opens a section, anything else opens a file
        switch (mode) {
            case 0: {
                AppManagerAdapter appManagerAdapter = (AppManagerAdapter) target;
                AppManagerActivity appManagerActivity = (AppManagerActivity) appManagerAdapter.callback.activity;
                // The expansion state is read when the click happens, so repeated taps alternate
                // between expand and collapse.
                if (appManagerActivity.binding.expandableListView.isGroupExpanded(position)) {
                    appManagerActivity.binding.expandableListView.collapseGroupWithAnimation(position);
                    return;
                } else {
                    appManagerActivity.binding.expandableListView.expandGroupWithAnimation(position);
                    return;
                }
            }
            case 1: {
                JunkFileExpandableAdapter junkFileExpandableAdapter = (JunkFileExpandableAdapter) target;
                JunkFileActivity junkFileActivity = (JunkFileActivity) junkFileExpandableAdapter.callback.activity;
                if (junkFileActivity.expandableListView.isGroupExpanded(position)) {
                    junkFileActivity.expandableListView.collapseGroupWithAnimation(position);
                    return;
                } else {
                    junkFileActivity.expandableListView.expandGroupWithAnimation(position);
                    return;
                }
            }
            case 2: {
                // items must be a String array and owner a CategoryListener; a position outside
                // items throws.
                HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) target;
                ((CategoryListener) homeSectionAdapter.owner).onCategorySelected(((String[]) homeSectionAdapter.items)[position]);
                return;
            }
            default: {
                FileBatch fileBatch = (FileBatch) target;
                FileOpener.open((File) fileBatch.files.get(position));
                return;
            }
        }
    }
}
