package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import k2.c_2;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class NotificationCleanActivity_ViewBinding implements Unbinder {
  public View cleanView;

  public View actionToolbar;

  @Override
  public void unbind() {
  }

  public NotificationCleanActivity_ViewBinding(final NotificationCleanActivity activity,
      View source) {
    activity.imBackToolbar = c_2.a(c_2.b(source, R.ViewIds.im_back_toolbar, "field 'imBackToolbar'"), R.ViewIds.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
    activity.tvToolbar = c_2.a(c_2.b(source, R.ViewIds.tv_toolbar, "field 'tvToolbar'"), R.ViewIds.tv_toolbar, "field 'tvToolbar'", TextView.class);
    View view;
    // One view is both the imActionToolbar field and a click target, so it is fetched once and
    // reused for the field, actionToolbar and the listener.
    view = c_2.b(source, R.ViewIds.id_menu_toolbar, "field 'imActionToolbar' and method 'click'");
    activity.imActionToolbar = c_2.a(view, R.ViewIds.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
    actionToolbar = view;
    view.setOnClickListener(new ToolbarClickListener(activity));
    activity.rcvNotificaiton = c_2.a(c_2.b(source, R.ViewIds.rcv_notification, "field 'rcvNotificaiton'"), R.ViewIds.rcv_notification, "field 'rcvNotificaiton'", RecyclerView.class);
    // llEmpty stays a plain View, so no class is passed for it.
    activity.llEmpty = c_2.b(source, R.ViewIds.ll_empty, "field 'llEmpty'");
    // view is reused for the clean button after the toolbar view has been saved in actionToolbar.
    view = c_2.b(source, R.ViewIds.tv_clean, "method 'click'");
    cleanView = view;
    // Both listeners call NotificationCleanActivity.click, which must tell the two views apart by
    // the view passed in.
    view.setOnClickListener(new CleanClickListener(activity));
  }
}
