/*
 * Runs the pattern lock screen for several flows picked by the host activity's intent action:
 * checking the pattern for a locked app, setting a new pattern, and the anti-theft check.
 * inflateBinding builds the view binding by hand. initViews sets up the header, the camera helper,
 * an optional hidden pattern style and the title for the flow, and may start fingerprint unlock.
 * onPatternEntered, onPatternMismatch and onWrongPattern update state and header for each pattern
 * result, and finishUnlock closes the screen. confirmStage and firstPattern hold the first entry
 * of a new pattern until it is confirmed, and releaseResources closes the camera and cancels any
 * fingerprint listening.
 */
package com.security.applock.ui.password;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.CancellationSignal;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.service.AntiTheftService;
import com.security.applock.widget.PatternLockView;

import base.BaseLockFragment;

import callback.PatternCallback;

import checker.ServiceChecker;

import click.ForgotClickListener;

import databinding.FragmentPatternCodeBinding;

import dialog.DialogTag;
import dialog.MessageDialogFragment;

import layouts.HeaderBinding;

import listener.SetupDialogListener;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import state.DetectionState;

import task.CaptureTask;

import util.AppInfoUtils;
import util.CameraHelper;
import util.FingerprintHelper;
import util.PreferenceHelper;

public class PatternCodeFragment extends BaseLockFragment {
    public static final int DEFAULT_VALUE = 0;
    public Boolean confirmStage = false;
    public String firstPattern = "";
    public String currentAction = "";
    public HeaderBinding headerBinding;
    public FingerprintHelper fingerprintHelper;
    public CameraHelper cameraHelper;
    public int intruderAttempts = 0;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pattern_code, container, false);
        // missingId is moved on just before each lookup, so a failed lookup names the first
        // required view that is absent; if only ll_content is found, the error names ll_header.
        int missingId = R.id.ll_content;
        if (ViewBindings.findChildViewById(view, R.id.ll_content) != null) {
            missingId = R.id.ll_header;
            FrameLayout header = ViewBindings.findChildViewById(view, R.id.ll_header);
            if (header != null) {
                missingId = R.id.ll_header_lockview;
                View headerLockView = ViewBindings.findChildViewById(view, R.id.ll_header_lockview);
                if (headerLockView != null) {
                    // The header lock view is bound to its own HeaderBinding, which is passed into
                    // the fragment binding.
                    HeaderBinding headerLock = HeaderBinding.bind(headerLockView);
                    missingId = R.id.pattern_code;
                    PatternLockView patternCode = ViewBindings.findChildViewById(view, R.id.pattern_code);
                    if (patternCode != null) {
                        missingId = R.id.textureview;
                        TextureView textureView = ViewBindings.findChildViewById(view, R.id.textureview);
                        if (textureView != null) {
                            missingId = R.id.tv_forgot_password;
                            AppCompatTextView forgotPassword = ViewBindings.findChildViewById(view, R.id.tv_forgot_password);
                            if (forgotPassword != null) {
                                return new FragmentPatternCodeBinding((ConstraintLayout) view, header, headerLock,
                                        patternCode, textureView, forgotPassword);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((FragmentPatternCodeBinding) binding).tvForgotPassword.setPaintFlags(((FragmentPatternCodeBinding) binding).tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Binding the header view again gives the fragment a HeaderBinding for the icon and title
        // used by every flow.
        headerBinding = HeaderBinding.bind(((FragmentPatternCodeBinding) binding).headerLockView.root);
        cameraHelper = new CameraHelper(((FragmentPatternCodeBinding) binding).textureView, getActivity());
        // Clearing all three images and giving all three states the transparent color leaves no
        // visible trace of the pattern, whether it is normal, correct or wrong.
        if (PreferenceHelper.getBoolean("hide pattern ")) {
            // Hidden pattern: no images and transparent colors
            PatternLockView patternCode = ((FragmentPatternCodeBinding) binding).patternCode;
            patternCode.normalImage = null;
            patternCode.correctImage = null;
            patternCode.wrongImage = null;
            patternCode.normalColor = patternCode.getContext().getResources().getColor(R.color.color_transparent);
            patternCode.correctColor = patternCode.getContext().getResources().getColor(R.color.color_transparent);
            patternCode.wrongColor = patternCode.getContext().getResources().getColor(R.color.color_transparent);
        }

        // A missing action becomes an empty string, because the switch below cannot take null; an
        // empty action falls through to the default title.
        currentAction = requireActivity().getIntent().getAction() != null ?
                requireActivity().getIntent().getAction() : "";

        switch (currentAction) {
            case "action check password from service": {
                // The app icon and name come from the package passed by the caller. If that
                // package is not installed, the header keeps its layout defaults and the flow goes
                // on.
                String packageName = requireActivity().getIntent().getStringExtra("package name");
                try {
                    headerBinding.icon.setImageDrawable(AppInfoUtils.getAppIcon(getContext(), packageName));
                    headerBinding.title.setText(AppInfoUtils.getAppName(getContext(), packageName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Returning here keeps the generic title set at the end of initViews from
                // replacing the app name in the header.
                startFingerprint();
                return;
            }
            case "action set up pattern code when change":
            case "action set up pattern code": {
                // When no password is stored yet, a dialog with setup text is shown first, and the
                // title still switches to the new-pattern prompt.
                if (TextUtils.isEmpty(PreferenceHelper.getPassword())) {
                    MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder();
                    builder.message = getString(R.string.content_set_up_password);
                    builder.positiveText = getString(R.string.ok);
                    builder.positiveListener = new SetupDialogListener();
                    new MessageDialogFragment(builder).show(getChildFragmentManager(), DialogTag.class.getName());
                }
                headerBinding.title.setText(getResources().getString(R.string.enter_new_pattern_code));
                return;
            }

            // Both check flows start fingerprint unlock and then fall through to the generic
            // title; any other action only gets the title.
            case "action check pattern code":
            case "action check password anti theft":
                startFingerprint();
                break;
        }
        headerBinding.title.setText(getResources().getString(R.string.enter_pattern_code));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void setListeners() {
        ((FragmentPatternCodeBinding) binding).patternCode.setFinishInterruptable(false);
        ((FragmentPatternCodeBinding) binding).patternCode.setCallBack(new PatternCallback(5, this));

        ((FragmentPatternCodeBinding) binding).tvForgotPassword.setOnClickListener(new ForgotClickListener(0, this));
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        // Closing the camera and cancelling the fingerprint signal, then nulling both fields,
        // keeps a second release from closing or cancelling again.
        if (cameraHelper != null) {
            CameraDevice cameraDevice = cameraHelper.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraHelper.cameraDevice = null;
            }
        }

        if (fingerprintHelper != null) {
            CancellationSignal cancellationSignal = fingerprintHelper.cancellationSignal;
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
                fingerprintHelper.cancellationSignal = null;
            }
        }
    }

    @Override
    public final int getTitleResId() {
        return R.string.change_pin_code;
    }

    public final void finishUnlock() {
        // verified is set only when usage access is granted, and MainActivity's onResume reads and
        // then clears this flag.
        if (AppInfoUtils.hasUsageAccess(requireContext())) {
            DetectionState.getInstance().verified = true;
        }
        // Resets the stored detection type to 0 and asks a running AntiTheftService to stop before
        // finishing the host activity.
        PreferenceHelper.putInt(0, "detection type");
        if (ServiceChecker.getInstance(getActivity()).isRunning(AntiTheftService.class)) {
            Intent intent = new Intent(getActivity(), AntiTheftService.class);
            intent.setAction("stop anti theft");
            getActivity().startService(intent);
        }
        requireActivity().finish();
    }

    public final void onWrongPattern(String code) {
        ((FragmentPatternCodeBinding) binding).tvForgotPassword.setVisibility(View.VISIBLE);
        // After any wrong pattern the forgot link is shown. With intruder selfie on, wrong
        // attempts are counted against a stored limit, 3 if unset. With a limit of 3, the third
        // miss starts a CaptureTask on a new thread with the entered code and the count restarts
        // at 0.
        if (PreferenceHelper.getBoolean("intruder selfie ")) {
            int attemptLimit = PreferenceHelper.getInt(3, "intruder selfie entries");
            intruderAttempts++;
            if (intruderAttempts >= attemptLimit) {
                new Thread(new CaptureTask(4, this, code)).start();
                intruderAttempts = 0;
            }
        }
        YoYo.with(Techniques.Shake).duration(700).playOn(headerBinding.title);
    }

    public final void onPatternEntered(String code) {
        // The first entry of a new pattern is kept in firstPattern, and confirmStage marks that
        // the next entry is the confirmation.
        confirmStage = true;
        firstPattern = code;
        headerBinding.title.setText(getResources().getString(R.string.message_confirm_pattern_code));
    }

    public final void onPatternMismatch() {
        YoYo.with(Techniques.Shake).duration(700).playOn(headerBinding.title);
        // A mismatched confirmation drops the first stage and asks for a new pattern from the
        // start.
        confirmStage = false;
        headerBinding.title.setText(getResources().getString(R.string.enter_new_pattern_code));
    }

    public final void startFingerprint() {
        // Does nothing unless fingerprint unlock is enabled. A success goes straight to
        // finishUnlock, and failures are ignored so the pattern stays usable.
        if (!PreferenceHelper.getBoolean("fingerprint unlock")) {
            return;
        }
        // The helper is kept in a field so releaseResources can cancel its signal.
        fingerprintHelper = new FingerprintHelper(getActivity(), new FingerprintHelper.FingerprintCallback() {
            @Override
            public final void onSuccess() {
                PatternCodeFragment.this.finishUnlock();
            }

            @Override
            public final void onFailed() {

            }
        });
        fingerprintHelper.start();
    }
}
