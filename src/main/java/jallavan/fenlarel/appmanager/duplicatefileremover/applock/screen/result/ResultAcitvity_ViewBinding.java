package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import k2.c_2;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Assigns the result screen's views to fields of the activity, once, in the constructor. The ids
 * used here must match the layout that is passed in.
 */
public class ResultAcitvity_ViewBinding implements Unbinder {

    public ResultAcitvity_ViewBinding(ResultAcitvity resultAcitvity, View view) {
        resultAcitvity.rcvFunctionSuggest = c_2.a(c_2.b(view, R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'"), R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'", RecyclerView.class);
        resultAcitvity.tvToolbar = c_2.a(c_2.b(view, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        resultAcitvity.imBack = c_2.a(c_2.b(view, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        LinearLayout boxTextResult = c_2.a(c_2.b(view, R.id.box_text_result, "field 'box_text_result'"), R.id.box_text_result, "field 'box_text_result'", LinearLayout.class);
        ImageView icCheck = c_2.a(c_2.b(view, R.id.ic_check, "field 'ic_check'"), R.id.ic_check, "field 'ic_check'", ImageView.class);
        NestedScrollView scvInfor = c_2.a(c_2.b(view, R.id.ll_infor, "field 'scvInfor'"), R.id.ll_infor, "field 'scvInfor'", NestedScrollView.class);
        // These three are stored as plain View with no class argument, unlike the typed fields
        // above, so callers get no narrower type.
        resultAcitvity.llMainResut = c_2.b(view, R.id.ll_main_result, "field 'llMainResut'");
        resultAcitvity.llBackground = c_2.b(view, R.id.ll_background, "field 'llBackground'");
        resultAcitvity.llToolbar = c_2.b(view, R.id.layout_padding, "field 'llToolbar'");
        resultAcitvity.tvTitle = c_2.a(c_2.b(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
