/*
 * Binds a ResultAcitvity to its layout by looking up each required view by id, casting it where a
 * concrete type is needed, and storing it in the activity's fields. Three results, llMainResut,
 * llBackground and llToolbar, are stored as plain View without a cast. No listeners are attached
 * and no references are kept in this object, which is why unbind has nothing to undo.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class ResultAcitvity_ViewBinding implements Unbinder {

    /**
     * Each findRequiredView call fails with its quoted description when the id is absent, and
     * castView fails when the view has another class, so the layout passed in must keep all ten
     * ids with these types.
     */
    public ResultAcitvity_ViewBinding(ResultAcitvity resultAcitvity, View view) {
        resultAcitvity.rcvFunctionSuggest = Utils.castView(Utils.findRequiredView(view, R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'"), R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'", RecyclerView.class);
        resultAcitvity.tvToolbar = Utils.castView(Utils.findRequiredView(view, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        resultAcitvity.imBack = Utils.castView(Utils.findRequiredView(view, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        LinearLayout boxTextResult = Utils.castView(Utils.findRequiredView(view, R.id.box_text_result, "field 'box_text_result'"), R.id.box_text_result, "field 'box_text_result'", LinearLayout.class);
        ImageView icCheck = Utils.castView(Utils.findRequiredView(view, R.id.ic_check, "field 'ic_check'"), R.id.ic_check, "field 'ic_check'", ImageView.class);
        NestedScrollView scvInfor = Utils.castView(Utils.findRequiredView(view, R.id.ll_infor, "field 'scvInfor'"), R.id.ll_infor, "field 'scvInfor'", NestedScrollView.class);
        resultAcitvity.llMainResut = Utils.findRequiredView(view, R.id.ll_main_result, "field 'llMainResut'");
        resultAcitvity.llBackground = Utils.findRequiredView(view, R.id.ll_background, "field 'llBackground'");
        // The field llToolbar is filled from the layout_padding id, not a toolbar id, so renaming
        // either side must keep this pairing.
        resultAcitvity.llToolbar = Utils.findRequiredView(view, R.id.layout_padding, "field 'llToolbar'");
        resultAcitvity.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Left empty because the constructor installs no listeners and holds no view references that
     * would need releasing.
     */
    @Override
    public void unbind() {
    }
}
