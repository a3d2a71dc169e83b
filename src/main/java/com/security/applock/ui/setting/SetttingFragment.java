/*
 * Builds the settings screen as a column of nine MenuFunction rows. Each row gets a listener that
 * receives this fragment and a numeric argument. initViews schedules a DelayedTask to run 50 ms
 * later. It also titles the lock-switch row with the lock type not currently in use, read from
 * PreferenceHelper.isPatternLock. That title is recomputed the same way when an OK result arrives
 * with request code 511 or 512. inflateBinding must have filled the inherited binding field before
 * setListeners, initViews or onActivityResult cast it to SettingBinding.
 */
package com.security.applock.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import clickactions.TimeLimitClickListener;
import clickactions.IntruderEntriesClickListener;
import clickactions.UsageAccessClickListener;

import com.security.applock.widget.MenuFunction;

import callbacks.ChangePasswordClickListener;
import callbacks.ThemesClickListener;
import callbacks.SwitchPasswordClickListener;
import callbacks.SwitchActionListener;

import tasks.DelayedTask;

import layoutbindings.SettingBinding;

import util.PreferenceHelper;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import base.BaseLockFragment;

import toggles.FingerprintSwitchListener;

import switches.IntruderSelfieSwitchListener;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class SetttingFragment extends BaseLockFragment {
    public static final int defaultValue = 0;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.func_advanced_detection;
        MenuFunction funcAdvancedDetection = ViewBindings.findChildViewById(root, R.id.func_advanced_detection);
        if (funcAdvancedDetection != null) {
            missingId = R.id.func_capture_selfie;
            MenuFunction funcCaptureSelfie = ViewBindings.findChildViewById(root, R.id.func_capture_selfie);
            if (funcCaptureSelfie != null) {
                missingId = R.id.func_change_password;
                MenuFunction funcChangePassword = ViewBindings.findChildViewById(root, R.id.func_change_password);
                if (funcChangePassword != null) {
                    missingId = R.id.func_fingerprint;
                    MenuFunction funcFingerprint = ViewBindings.findChildViewById(root, R.id.func_fingerprint);
                    if (funcFingerprint != null) {
                        missingId = R.id.func_hide_pattern;
                        MenuFunction funcHidePattern = ViewBindings.findChildViewById(root, R.id.func_hide_pattern);
                        if (funcHidePattern != null) {
                            missingId = R.id.func_intruder_selfie;
                            MenuFunction funcIntruderSelfie = ViewBindings.findChildViewById(root, R.id.func_intruder_selfie);
                            if (funcIntruderSelfie != null) {
                                missingId = R.id.func_limit_time;
                                MenuFunction funcLimitTime = ViewBindings.findChildViewById(root, R.id.func_limit_time);
                                if (funcLimitTime != null) {
                                    missingId = R.id.func_switch_password;
                                    MenuFunction funcSwitchPassword = ViewBindings.findChildViewById(root, R.id.func_switch_password);
                                    if (funcSwitchPassword != null) {
                                        missingId = R.id.func_themes;
                                        MenuFunction funcThemes = ViewBindings.findChildViewById(root, R.id.func_themes);
                                        if (funcThemes != null) {
                                            return new SettingBinding((NestedScrollView) root, funcAdvancedDetection,
                                                    funcCaptureSelfie, funcChangePassword, funcFingerprint, funcHidePattern,
                                                    funcIntruderSelfie, funcLimitTime, funcSwitchPassword, funcThemes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // qualified name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getTitleResId() {
        return R.string.setting;
    }

    @Override
    public final void setListeners() {
        ((SettingBinding) binding).funcLimitTime.setItemClickListener(new TimeLimitClickListener(5, this));
        ((SettingBinding) binding).funcChangePassword.setItemClickListener(new ChangePasswordClickListener(this));
        ((SettingBinding) binding).funcHidePattern.setActionListener(new SwitchActionListener(7));
        ((SettingBinding) binding).funcSwitchPassword.setItemClickListener(new SwitchPasswordClickListener(8, this));
        ((SettingBinding) binding).funcThemes.setItemClickListener(new ThemesClickListener(9, this));
        ((SettingBinding) binding).funcAdvancedDetection.setItemClickListener(new UsageAccessClickListener(this));
        ((SettingBinding) binding).funcFingerprint.setActionListener(new FingerprintSwitchListener());
        ((SettingBinding) binding).funcIntruderSelfie.setActionListener(new IntruderSelfieSwitchListener(8, this));
        ((SettingBinding) binding).funcCaptureSelfie.setItemClickListener(new IntruderEntriesClickListener(3, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates, so view creation behaves exactly as in BaseLockFragment.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void initViews() {
        // The no-argument Handler posts to the current thread's Looper. The task therefore runs on
        // that thread at least 50 ms after initViews returns, not during it. For example, if
        // pattern lock is active the row offers switching to PIN.
        new Handler().postDelayed(new DelayedTask(1, this), 50L);
        // The switch item offers the lock type that is not currently in use
        ((SettingBinding) binding).funcSwitchPassword.setTitle(PreferenceHelper.isPatternLock() ? getResources().getString(R.string.switch_to_pin) : getResources().getString(R.string.switch_to_patern));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the title as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request codes 511 and 512 fall through to the refresh. For example, OK with 512
        // updates the title, while OK with 100 returns here.
        if (requestCode != 511) {
            if (requestCode != 512) {
                return;
            }
        }
        ((SettingBinding) binding).funcSwitchPassword.setTitle(PreferenceHelper.isPatternLock() ? getResources().getString(R.string.switch_to_pin) : getResources().getString(R.string.switch_to_patern));
    }
}
