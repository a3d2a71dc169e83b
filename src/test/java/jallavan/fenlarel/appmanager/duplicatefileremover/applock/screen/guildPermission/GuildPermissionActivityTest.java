/*
 * Builds the permission guide with the usage-access settings action as its "permission name"
 * extra. It checks that the guide text is the find_and_grant string filled with the app's name,
 * and that the close icon finishes the screen.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.guildPermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

@RunWith(RobolectricTestRunner.class)
public class GuildPermissionActivityTest {

    @Test
    public void guideNamesTheAppAndTheCloseIconClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuildPermissionActivity.class)
                .putExtra("permission name", Settings.ACTION_USAGE_ACCESS_SETTINGS);
        GuildPermissionActivity activity = Robolectric.buildActivity(GuildPermissionActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.find_and_grant, activity.getString(R.string.app_name)),
                activity.contentText.getText().toString());
        activity.findViewById(R.id.ic_close).performClick();
        // isFinishing turns true as soon as finish() is called, before any destroy has run.
        assertTrue(activity.isFinishing());
    }
}
