/*
 * Acts as the launch router. It inflates and validates the splash layout, then in initViews sends
 * the user to one of two screens and finishes itself. The route depends only on the saved security
 * answer under the question anser key. An empty or absent answer opens PasswordActivity in
 * first-setup mode, and any stored answer opens MainActivity.
 */
package com.security.applock.ui.splash;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import holders.SplashBinding;

import util.PreferenceHelper;

import androidx.viewbinding.ViewBinding;

import base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent, so the root's layout parameters are not resolved
        // against a container.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_splash_lock, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.im_logo;
        ImageView imLogo = ViewBindings.findChildViewById(root, R.id.im_logo);
        if (imLogo != null) {
            missingId = R.id.tv_appname;
            TextView tvAppName = ViewBindings.findChildViewById(root, R.id.tv_appname);
            if (tvAppName != null) {
                // Both views must exist. Otherwise missingId names the absent one in the exception
                // below.
                return new SplashBinding((RelativeLayout) root, imLogo, tvAppName, 3);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepareContent() {
    }

    @Override
    public final void initViews() {
        // Without a saved security answer the lock has not been set up yet
        if (TextUtils.isEmpty(PreferenceHelper.preferences.getString("question anser", ""))) {
            Intent intent = new Intent(this, PasswordActivity.class);
            // The extra and the action tell PasswordActivity to run first-time setup. NEW_TASK
            // combined with SINGLE_TOP reuses an instance already at the top instead of stacking
            // another.
            intent.putExtra("first setup pass", true);
            intent.setAction("action set up pattern code");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing in both branches removes the splash from the back stack, so Back from the next
        // screen does not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only delegates to BaseActivity, which handles the shared creation steps.
        super.onCreate(savedInstanceState);
    }
}
