/*
 * Shows the lock-screen backgrounds the user can pick, as a list of eight drawable resource ids,
 * and saves the pick through a click handler on tvSave. inflateBinding builds the
 * ThemesLockBinding, initViews fills the list, and setListeners wires the save text. Both of those
 * cast the inherited binding field to ThemesLockBinding, so it must hold the object built by
 * inflateBinding when they run.
 */
package com.security.applock.ui.themes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import layoutbindings.ThemesLockBinding;

import base.BaseLockFragment;

import click.ThemeSaveClickListener;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import adapter.ThemeAdapter;

import util.PreferenceHelper;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public class ThemesFragment extends BaseLockFragment {

  public ThemeAdapter themeAdapter;

  @Override
  public final ViewBinding inflateBinding(
      LayoutInflater inflater, ViewGroup container) {
    // Inflated without attaching to the container; the root must be a FrameLayout, as the cast
    // below requires.
    View view = inflater.inflate(R.layout.fragment_themes_lock, container, false);
    // Id of the first required child that is looked up; reported if missing
    int missingId = R.id.rcvTheme;
    RecyclerView rcvTheme = ViewBindings.findChildViewById(view, R.id.rcvTheme);
    if (rcvTheme != null) {
      missingId = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(view, R.id.tvSave);
      if (tvSave != null) {
        return new ThemesLockBinding((FrameLayout) view, rcvTheme, tvSave);
      }
    }
    // missingId names the lookup that failed; for example, if rcvTheme is found but tvSave is not,
    // tvSave's resource name is reported.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final int getTitleResId() {
    return R.string.themes;
  }

  @Override
  public final void setListeners() {
    ((ThemesLockBinding) binding).tvSave.setOnClickListener(new ThemeSaveClickListener(2, this));
  }

  @Override
  public final void initViews() {
    // The order here is the order of the items in the list.
    ArrayList<Integer> themes = new ArrayList<>();
    themes.add(R.drawable.bg_theme_defatult);
    themes.add(R.drawable.bg_theme_blur);
    themes.add(R.drawable.bg_theme_1);
    themes.add(R.drawable.bg_theme_2);
    themes.add(R.drawable.bg_theme_3);
    themes.add(R.drawable.bg_theme_4);
    themes.add(R.drawable.bg_theme_5);
    themes.add(R.drawable.bg_theme_6);

    // The saved choice is itself a drawable id stored under "setting value theme", with
    // bg_theme_defatult passed as the fallback; PatternLockLayout reads the same key to style the
    // lock screen.
    int nowTheme = PreferenceHelper.getInt(R.drawable.bg_theme_defatult,
        "setting value theme");
    themeAdapter = new ThemeAdapter(getContext(), themes, nowTheme);
    ((ThemesLockBinding) binding).rcvTheme.setAdapter(themeAdapter);
  }
}
