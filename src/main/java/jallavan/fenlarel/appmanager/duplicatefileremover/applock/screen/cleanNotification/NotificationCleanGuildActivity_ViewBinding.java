/*
 * Binds the views of NotificationCleanGuildActivity's layout onto the activity's fields and wires
 * its open button, all inside the constructor from a given root view. Every lookup is required, so
 * the root must already contain each listed id when the binding is constructed. Fields typed as
 * plain View are assigned directly, while text and image fields go through a type-checked cast.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.cleanNotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class NotificationCleanGuildActivity_ViewBinding implements Unbinder {
    public View open;

    public NotificationCleanGuildActivity_ViewBinding(final NotificationCleanGuildActivity target, View source) {
        // findRequiredView throws IllegalStateException naming this field when the id is absent
        // from source, so binding stops at the first missing view.
        target.mIvIcon1 = Utils.findRequiredView(source, R.id.iv_icon_1, "field 'mIvIcon1'");
        target.mIvIcon2 = Utils.findRequiredView(source, R.id.iv_icon_2, "field 'mIvIcon2'");
        target.mIvIcon3 = Utils.findRequiredView(source, R.id.iv_icon_3, "field 'mIvIcon3'");
        target.mIvItem1 = Utils.findRequiredView(source, R.id.iv_item_1, "field 'mIvItem1'");
        target.mIvItem2 = Utils.findRequiredView(source, R.id.iv_item_2, "field 'mIvItem2'");
        target.mIvItem3 = Utils.findRequiredView(source, R.id.iv_item_3, "field 'mIvItem3'");
        target.mIvStart00 = Utils.findRequiredView(source, R.id.iv_start_0_0, "field 'mIvStart00'");
        target.mIvStart01 = Utils.findRequiredView(source, R.id.iv_start_0_1, "field 'mIvStart01'");
        target.mIvStart02 = Utils.findRequiredView(source, R.id.iv_start_0_2, "field 'mIvStart02'");
        target.mIvStart10 = Utils.findRequiredView(source, R.id.iv_start_1_0, "field 'mIvStart10'");
        target.mIvStart11 = Utils.findRequiredView(source, R.id.iv_start_1_1, "field 'mIvStart11'");
        target.mIvStart12 = Utils.findRequiredView(source, R.id.iv_start_1_2, "field 'mIvStart12'");
        target.mIvStart13 = Utils.findRequiredView(source, R.id.iv_start_1_3, "field 'mIvStart13'");
        target.mLayoutIcon = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon'");
        target.mLayoutItem0 = Utils.findRequiredView(source, R.id.layout_item_0, "field 'mLayoutItem0'");
        // castView also checks that the found view is a TextView and throws with this description
        // if not, so a layout type change fails here at bind time.
        target.mTvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_label, "field 'mTvLabel'"), R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
        target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);

        // The button is kept in the open field and gets a debounced listener that calls
        // target.open(); the description names the method so a missing button reports which
        // binding needed it.
        open = Utils.findRequiredView(source, R.id.btn_open, "method 'open'");
        open.setOnClickListener(new OpenButtonClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
