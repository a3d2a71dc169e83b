package jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.LayoutBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import androidx.viewbinding.ViewBindings;

public class CleanJunkFileView extends RelativeLayout {
    public final LayoutBinding binding;

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is false and the view is added by hand, so `inflate` is the layout's root
        // and not this view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_junk_clean, this, false);
        addView(inflate);
        // `i` holds the id being checked, so the exception names the missing view.
        int i = R.id.av_clean_file;

        LottieAnimationView lottie_animation_view = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.av_clean_file);

        if (lottie_animation_view != null) {
            i = R.id.im_iconApp;
            RoundedImageView im_iconApp = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.im_iconApp);
            if (im_iconApp != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
            // 20 and false are passed to the binding as given.
            binding =new LayoutBinding(lottie_animation_view, im_iconApp, 20,false);
            return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
