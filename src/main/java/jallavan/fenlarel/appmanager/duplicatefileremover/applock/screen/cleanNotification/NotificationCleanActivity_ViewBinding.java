/*
 * Binds the notification-clean screen by finding each required view by id and writing it into the
 * activity. Two views get click handlers: the toolbar menu view, which is also stored as an
 * ImageView field, and the clean button. Both handlers call the activity's click method with the
 * clicked view.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class NotificationCleanActivity_ViewBinding implements Unbinder {
  public View cleanView;

  public View actionToolbar;

  @Override
  public void unbind() {
  }

  public NotificationCleanActivity_ViewBinding(final NotificationCleanActivity activity,
      View source) {
    activity.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    activity.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, so the same view object is cast, stored
    // in the activity and kept in actionToolbar.
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'click'");
    activity.imActionToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
    actionToolbar = view;
    view.setOnClickListener(new ToolbarClickListener(activity));
    activity.rcvNotificaiton = Utils.castView(Utils.findRequiredView(source, R.id.rcv_notification, "field 'rcvNotificaiton'"), R.id.rcv_notification, "field 'rcvNotificaiton'", RecyclerView.class);
    activity.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'click'");
    cleanView = view;
    view.setOnClickListener(new CleanClickListener(activity));
  }
}
