/*
 * Lock-screen view that asks for a pattern, shows the locked app's icon and name, and restyles
 * itself from the saved theme. The constructor inflates and checks every child, then wires the two
 * pattern views, the header action icon and the forgot-password text. setInforApplication is then
 * given a package name to fill the header and pick the default or white pattern view plus a
 * background. onForgotPassword and showError report to the listener stored by setListener, which
 * stays null until that call.
 */
package com.security.applock.widget;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;

import layoutbindings.PatternLockBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import q1.HeaderBinding;

import util.AppInfoUtils;
import util.BlurUtils;
import util.PreferenceHelper;

import tc.LockListenerImpl;
import tc.PatternLockListener;

import d5.PatternCallback;
import c5.LockFinishListener;
import nc.KeyClickListenerG;
import pc.ForgotClickListener;

public class PatternLockLayout extends ConstraintLayout {

  /**
   * Assigned only when every child is found; otherwise the constructor throws before returning.
   */
  public PatternLockBinding binding;
  /**
   * Both callers check for null and then cast to LockListenerImpl, so another implementation would
   * fail with a ClassCastException.
   */
  public PatternLockListener listener;
  public HeaderBinding headerBinding;
  public static final int DEFAULT_STATE = 0;

  public PatternLockLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with attachToRoot false and then added by hand, so the layout becomes a child of
    // this view.
    View view = LayoutInflater.from(context).inflate(R.layout.layout_pattern_code, this, false);
    addView(view);
    // Id of the first required child that is looked up; reported if missing
    int missingId = R.id.im_background;
    ImageView imBackground = ViewBindings.findChildViewById(view, R.id.im_background);
    if (imBackground != null) {
      missingId = R.id.im_content;
      AppCompatImageView imContent = ViewBindings.findChildViewById(view, R.id.im_content);
      if (imContent != null) {
        missingId = R.id.ll_content;
        // ll_content is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.ll_content) != null) {
          missingId = R.id.ll_header;
          FrameLayout llHeader = ViewBindings.findChildViewById(view, R.id.ll_header);
          if (llHeader != null) {
            missingId = R.id.ll_header_lockview;
            View headerView = ViewBindings.findChildViewById(view, R.id.ll_header_lockview);
            if (headerView != null) {
              HeaderBinding header = HeaderBinding.bind(headerView);
              missingId = R.id.pattern_code_default;
              PatternLockView patternCodeDefault =
                  ViewBindings.findChildViewById(view, R.id.pattern_code_default);
              if (patternCodeDefault != null) {
                missingId = R.id.pattern_code_white;
                PatternLockView patternCodeWhite =
                    ViewBindings.findChildViewById(view, R.id.pattern_code_white);
                if (patternCodeWhite != null) {
                  missingId = R.id.tv_forgot_password;
                  AppCompatTextView tvForgotPassword =
                      ViewBindings.findChildViewById(view, R.id.tv_forgot_password);
                  if (tvForgotPassword != null) {
                    binding = new PatternLockBinding((ConstraintLayout) view, imBackground,
                        imContent, llHeader, header, patternCodeDefault, patternCodeWhite,
                        tvForgotPassword);
                    // A second binding made from the header's root view; the header texts, icon
                    // and action click are reached through this one.
                    headerBinding = HeaderBinding.bind((ConstraintLayout) header.rootView);
                    // ORs in the underline flag so that the existing paint flags are kept.
                    binding.tvForgotPassword.setPaintFlags(
                        binding.tvForgotPassword.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
                    binding.patternCodeWhite.setFinishInterruptable(false);
                    binding.patternCodeWhite.setCallBack(new PatternCallback(10, this));
                    // The two pattern views report through different callbacks: the white one
                    // through PatternCallback, the default one through LockFinishListener.
                    binding.patternCodeDefault.setCallBack(new LockFinishListener(this));
                    ((AppCompatImageView) headerBinding.imAction)
                        .setOnClickListener(new KeyClickListenerG(3, this));
                    binding.tvForgotPassword.setOnClickListener(new ForgotClickListener(3, this));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // As in the fragment, missingId holds the last id tried; for example, if only
    // tv_forgot_password is absent, its name appears in the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Hides the link, starts the home screen (FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
   * start it), notifies the listener with an empty string, then opens ForgotPasswordActivity.
   */
  public final void onForgotPassword() {
    binding.tvForgotPassword.setVisibility(View.GONE);
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    getContext().startActivity(intent);
    if (listener != null) {
      ((LockListenerImpl) listener).onLockEvent(1,
          "");
    }

    Intent forgotIntent = new Intent(getContext(), ForgotPasswordActivity.class);
    AppInfoUtils.startActivity(getContext(), forgotIntent);
  }

  /**
   * After a failed attempt, shows the forgot-password link, shakes the app name for 700 ms and
   * passes the hint on to the listener.
   */
  public final void showError(String hint) {
    binding.tvForgotPassword.setVisibility(View.VISIBLE);
    YoYo.with(Techniques.Shake).duration(700).playOn((AppCompatTextView) headerBinding.tvAppName);
    if (listener != null) {
      ((LockListenerImpl) listener).onLockEvent(2,
          hint);
    }
  }

  public void setInforApplication(String pkgName) {
    // The app lookup and the theme run in separate trys, so a failed lookup still sets the theme;
    // an exception partway through either leaves its earlier view changes in place.
    try {
      binding.tvForgotPassword.setVisibility(GONE);
      ((AppCompatImageView) headerBinding.imIcon)
          .setImageDrawable(AppInfoUtils.getAppIcon(getContext(), pkgName));
      ((AppCompatTextView) headerBinding.tvAppName)
          .setText(AppInfoUtils.getAppName(getContext(), pkgName));
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      int curTheme = PreferenceHelper.getInt(R.drawable.bg_theme_defatult,
          "setting value theme");

      // The saved value is compared as a drawable resource id; only the default theme uses black
      // text and the default pattern view.
      if (curTheme == R.drawable.bg_theme_defatult) {
        binding.tvForgotPassword.setTextColor(Color.BLACK);
        binding.patternCodeDefault.setVisibility(View.VISIBLE);
        binding.patternCodeWhite.setVisibility(View.GONE);
        binding.imBackground.setVisibility(View.GONE);
        binding.imContent.setVisibility(View.VISIBLE);
      } else if (curTheme == R.drawable.bg_theme_blur) {
        binding.tvForgotPassword.setTextColor(Color.WHITE);
        // The blur theme draws the locked app's own icon, fetched again here, as the background.
        final Drawable iconDrawable = AppInfoUtils.getAppIcon(getContext(), pkgName);
        binding.patternCodeDefault.setVisibility(View.GONE);
        binding.patternCodeWhite.setVisibility(View.VISIBLE);
        binding.imBackground.setVisibility(View.VISIBLE);
        binding.imContent.setVisibility(View.GONE);

        binding.imBackground.setBackgroundDrawable(iconDrawable);
        // The blur needs the view's real size, which is known only after layout, so the work waits
        // until just before the next draw.
        binding.imBackground.getViewTreeObserver()
            .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public final boolean onPreDraw() {
                // Removing the listener first makes the blur run once instead of on every frame.
                binding.imBackground.getViewTreeObserver()
                    .removeOnPreDrawListener(this);
                binding.imBackground.buildDrawingCache();
                int realWidth = binding.imBackground.getWidth();
                int realHeight = binding.imBackground.getHeight();
                // The blur is skipped only when both sizes are 0; a view 0 wide but 100 tall still
                // goes on to the blur.
                if (realWidth != 0 || realHeight != 0) {
                  Bitmap imageOriginal = BlurUtils.drawableToBitmap(
                      iconDrawable, realWidth, realHeight);
                  Bitmap bitmapBlur = BlurUtils.blur(imageOriginal);
                  BlurUtils.setBlurBackground(getContext(), bitmapBlur,
                      binding.imBackground, realWidth, realHeight);
                }

                // Returning true lets the pending frame draw.
                return true;
              }
            });
      } else {
        binding.tvForgotPassword.setTextColor(Color.WHITE);
        binding.patternCodeDefault.setVisibility(View.GONE);
        binding.patternCodeWhite.setVisibility(View.VISIBLE);
        binding.imBackground.setVisibility(View.VISIBLE);
        // Any other theme uses the saved drawable id directly as the background.
        binding.imBackground.setBackgroundResource(curTheme);
        binding.imContent.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setListener(PatternLockListener listener) {
    this.listener = listener;
  }
}
