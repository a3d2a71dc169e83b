/*
 * Shows a guide telling the user where to grant a permission. The permission is chosen by the
 * string extra "permission name", which holds a Settings action. The close icon and the padding
 * layout each get a PermissionClickListener built with this activity and a different int code.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.guildPermission;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import app.ui.BaseActivity;

import guide.PermissionClickListener;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class GuildPermissionActivity extends BaseActivity {
    public TextView contentText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_setting);
        contentText = findViewById(R.id.tv_content);
        findViewById(R.id.ic_close).setOnClickListener(new PermissionClickListener(this, 0));
        findViewById(R.id.layout_padding).setOnClickListener(new PermissionClickListener(this, 1));
        // The extra must be present. getStringExtra returns null when it is missing, and the
        // equals calls below would then throw NullPointerException.
        String permission = getIntent().getStringExtra("permission name");
        // Every recognised action shows the same find_and_grant text with the app name. Any other
        // value leaves tv_content as the layout defines it.
        if (permission.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            contentText.setText(getString(R.string.find_and_grant, getString(R.string.app_name)));
        } else if (permission.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            contentText.setText(getString(R.string.find_and_grant, getString(R.string.app_name)));
        } else if (permission.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            contentText.setText(getString(R.string.find_and_grant, getString(R.string.app_name)));
        } else if (permission.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            contentText.setText(getString(R.string.find_and_grant, getString(R.string.app_name)));
        } else if (permission.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            contentText.setText(getString(R.string.find_and_grant, getString(R.string.app_name)));
        } else if (permission.equals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)) {
            contentText.setText(getString(R.string.find_and_grant, getString(R.string.app_name)));
        }
    }
}
