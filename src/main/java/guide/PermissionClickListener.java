package guide;

import android.view.View;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.guildPermission.GuildPermissionActivity;

/** Taps on the permission guide's close icon (kind 0) and on its padding (kind 1) both close it. */
public final class PermissionClickListener implements View.OnClickListener {
    public final GuildPermissionActivity activity;
    public final int kind;

    public PermissionClickListener(GuildPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
