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
        // attachToRoot is false and the view is added by hand, so `content` is the layout's root
        // and not this view.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_junk_clean, this, false);
        addView(content);
        // `missingId` holds the id being checked, so the exception names the missing view.
        int missingId = R.id.av_clean_file;

        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(content, R.id.av_clean_file);

        if (animationView != null) {
            missingId = R.id.im_iconApp;
            RoundedImageView iconView = (RoundedImageView) ViewBindings.findChildViewById(content, R.id.im_iconApp);
            if (iconView != null) {
                RelativeLayout root = (RelativeLayout) content;
                // 20 and false are passed to the binding as given.
                binding = new LayoutBinding(animationView, iconView, 20, false);
                return;
            }
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
