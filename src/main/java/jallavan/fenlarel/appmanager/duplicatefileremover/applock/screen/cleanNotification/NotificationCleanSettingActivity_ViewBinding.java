/*
 * Binds NotificationCleanSettingActivity's toolbar, two recycler lists, progress bar, switches and
 * containers from a root view, and attaches debounced click listeners. Four views (the network-all
 * switch, the third-app-all switch, the toolbar menu image and the clean-notification switch) all
 * route to the same target.click(view), which receives the clicked view as its only way to tell
 * them apart. Each lookup is required, so binding fails at the first id or type that does not
 * match the layout.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class NotificationCleanSettingActivity_ViewBinding implements Unbinder {
    public View swNetworkAll;
    public View swThirdAppAll;
    public View imActionToolbar;
    public View swCleanNotification;

    public NotificationCleanSettingActivity_ViewBinding(NotificationCleanSettingActivity target, View source) {
        target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
        target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.rcvNetwork = Utils.castView(Utils.findRequiredView(source, R.id.rcv_social_network, "field 'rcvNetwork'"), R.id.rcv_social_network, "field 'rcvNetwork'", RecyclerView.class);
        target.rcvThirdParty = Utils.castView(Utils.findRequiredView(source, R.id.rcv_third_party, "field 'rcvThirdParty'"), R.id.rcv_third_party, "field 'rcvThirdParty'", RecyclerView.class);
        target.llNetworkApp = Utils.findRequiredView(source, R.id.ll_network_app, "field 'llNetworkApp'");
        target.llThirdApp = Utils.findRequiredView(source, R.id.ll_third_app, "field 'llThirdApp'");
        target.mGoogleProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.google_progress, "field 'mGoogleProgressBar'"), R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);

        // One local view is reused for each clickable control: found once, cast for the activity's
        // typed field, kept raw in this binding's field, then given its listener.
        View view;
        // The description names both the field and the method, so a missing switch reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.sw_network_all, "field 'swNetworkAll' and method 'click'");
        target.swNetworkAll = Utils.castView(view, R.id.sw_network_all, "field 'swNetworkAll'", SwitchCompat.class);
        swNetworkAll = view;
        view.setOnClickListener(new NetworkAllClickListener(target));

        view = Utils.findRequiredView(source, R.id.sw_third_app_all, "field 'swThirdAppAll' and method 'click'");
        target.swThirdAppAll = Utils.castView(view, R.id.sw_third_app_all, "field 'swThirdAppAll'", SwitchCompat.class);
        swThirdAppAll = view;
        view.setOnClickListener(new ThirdAppAllClickListener(target));

        // id_menu_toolbar maps to imActionToolbar and must be an ImageView; a cast failure here
        // aborts before the clean-notification switch is bound.
        view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'click'");
        target.imActionToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
        imActionToolbar = view;
        view.setOnClickListener(new ToolbarMenuClickListener(target));

        view = Utils.findRequiredView(source, R.id.sw_clean_notification, "field 'swCleanNotification' and method 'click'");
        target.swCleanNotification = Utils.castView(view, R.id.sw_clean_notification, "field 'swCleanNotification'", SwitchCompat.class);
        swCleanNotification = view;
        view.setOnClickListener(new CleanNotificationClickListener(target));

        // llListApp is bound last, after all listeners are set, so a missing id here throws after
        // the earlier fields have already been assigned.
        target.llListApp = Utils.findRequiredView(source, R.id.ll_list_app, "field 'llListApp'");
    }

    @Override
    public void unbind() {
    }
}
