/*
 * Binds the permission guide screen's content TextView from the inflated layout into the
 * activity's contentText field; the lookup throws if the id is missing or the view is not a
 * TextView.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.guildPermission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class GuildPermissionActivity_ViewBinding implements Unbinder {
    public GuildPermissionActivity_ViewBinding(GuildPermissionActivity target, View source) {
        target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
