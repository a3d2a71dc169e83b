/*
 * Switches the main tab when a view on a storage card is clicked, by casting the holder's adapter
 * owner to MainTabController; the cast throws if that owner is anything else.
 */
package app.adapter;

import android.view.View;

import app.filebrowser.MainTabController;

public final class TabClickListener implements View.OnClickListener {

    public final int index;
    public final StorageHolder owner;

    public TabClickListener(StorageHolder owner,int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        // Index 1 selects tab 2, index 2 selects tab 1, index 0 selects tab 0, and any other index
        // selects tab 3.
        switch (index){

            case 1:
               ((MainTabController) owner.owner.owner) .selectTab(2);

                break;
            case 2:
                ((MainTabController) owner.owner.owner) .selectTab(1);
                break;
            default:
                 ((MainTabController) owner.owner.owner) .selectTab(3);
                 break;

            case 0:
                ((MainTabController) owner.owner.owner) .selectTab(0);

        }
    }
}
