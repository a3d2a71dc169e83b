package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import binding.ViewUtils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Binds NotificationCleanSettingActivity's layout: plain field lookups first, then four views that
 * are both stored in the target and given click listeners.
 */
public class NotificationCleanSettingActivity_ViewBinding implements Unbinder {
    public View swNetworkAll;
    public View swThirdAppAll;
    public View imActionToolbar;
    public View swCleanNotification;

    public NotificationCleanSettingActivity_ViewBinding(NotificationCleanSettingActivity target, View source) {
        target.imBackToolbar = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.im_back_toolbar, "field 'imBackToolbar'"), R.ViewIds.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
        target.tvToolbar = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.tv_toolbar, "field 'tvToolbar'"), R.ViewIds.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.rcvNetwork = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.rcv_social_network, "field 'rcvNetwork'"), R.ViewIds.rcv_social_network, "field 'rcvNetwork'", RecyclerView.class);
        target.rcvThirdParty = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.rcv_third_party, "field 'rcvThirdParty'"), R.ViewIds.rcv_third_party, "field 'rcvThirdParty'", RecyclerView.class);
        target.llNetworkApp = ViewUtils.findRequiredView(source, R.ViewIds.ll_network_app, "field 'llNetworkApp'");
        target.llThirdApp = ViewUtils.findRequiredView(source, R.ViewIds.ll_third_app, "field 'llThirdApp'");
        target.mGoogleProgressBar = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.google_progress, "field 'mGoogleProgressBar'"), R.ViewIds.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);

        // One View variable serves all four clickable lookups. Each block must finish its cast,
        // store and listener before the next lookup overwrites it.
        View view;
        // The description names both the field and the click method, since this one view serves
        // both.
        view = ViewUtils.findRequiredView(source, R.ViewIds.sw_network_all, "field 'swNetworkAll' and method 'click'");
        target.swNetworkAll = ViewUtils.castView(view, R.ViewIds.sw_network_all, "field 'swNetworkAll'", SwitchCompat.class);
        // The binding keeps the uncast view, while the target gets the SwitchCompat-typed copy.
        swNetworkAll = view;
        // All four listeners call the same click(View), so the activity can tell the sources apart
        // only by the view passed in.
        view.setOnClickListener(new NetworkAllClickListener(target));

        view = ViewUtils.findRequiredView(source, R.ViewIds.sw_third_app_all, "field 'swThirdAppAll' and method 'click'");
        target.swThirdAppAll = ViewUtils.castView(view, R.ViewIds.sw_third_app_all, "field 'swThirdAppAll'", SwitchCompat.class);
        swThirdAppAll = view;
        view.setOnClickListener(new ThirdAppAllClickListener(target));

        // The id is id_menu_toolbar but the field is imActionToolbar, and the view must cast to
        // ImageView, not SwitchCompat.
        view = ViewUtils.findRequiredView(source, R.ViewIds.id_menu_toolbar, "field 'imActionToolbar' and method 'click'");
        target.imActionToolbar = ViewUtils.castView(view, R.ViewIds.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
        imActionToolbar = view;
        view.setOnClickListener(new ToolbarMenuClickListener(target));

        view = ViewUtils.findRequiredView(source, R.ViewIds.sw_clean_notification, "field 'swCleanNotification' and method 'click'");
        target.swCleanNotification = ViewUtils.castView(view, R.ViewIds.sw_clean_notification, "field 'swCleanNotification'", SwitchCompat.class);
        swCleanNotification = view;
        view.setOnClickListener(new CleanNotificationClickListener(target));

        target.llListApp = ViewUtils.findRequiredView(source, R.ViewIds.ll_list_app, "field 'llListApp'");
    }

    @Override
    public void unbind() {
    }
}
