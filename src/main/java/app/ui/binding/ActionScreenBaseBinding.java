/*
 * Holds the five views of an action screen as public final fields, so code using a binding reaches
 * them without findViewById. Each field is set once in the constructor, so a subclass must pass
 * the views in parameter order: icon, action row, cancel row, list, label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionScreenBaseBinding extends ViewDataBinding {
   public final ImageView actionIcon;
   public final LinearLayout actionLayout;
   public final LinearLayout cancelLayout;
   public final RecyclerView list;
   public final TextView actionLabel;

   public ActionScreenBaseBinding(View _root, ImageView actionIcon, LinearLayout actionLayout, LinearLayout cancelLayout, RecyclerView list, TextView actionLabel) {
      // Uses the same zero last argument and null component as the other base bindings here.
      super(null, _root, 0);
      this.actionIcon = actionIcon;
      this.actionLayout = actionLayout;
      this.cancelLayout = cancelLayout;
      this.list = list;
      this.actionLabel = actionLabel;
   }
}
