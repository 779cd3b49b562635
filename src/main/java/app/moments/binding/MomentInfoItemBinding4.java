/*
 * Declares the view fields of a moment row binding and assigns them from constructor arguments
 * after handing the binding component, root view and observable count to ViewDataBinding;
 * subclasses must pass views in the constructor's parameter order.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

public abstract class MomentInfoItemBinding4 extends ViewDataBinding {

    public final ImageView avatarImage;
    public final ImageView thumbIcon;
    public final ImageView photoImage;
    public final LinearLayout likeButton;
    public final TextView likeCountText;
    public final ImageView moreIcon;
    public final TextView timeText;
    public final ShineButton nameText;
    public final ImageView actionLayout;
    public final TextView viewModel;
    public final TextView contentText;
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public MomentInfoItemViewModel mViewModel;

    /**
     * centerLine, layout and line1 are accepted but never stored, so their positions only shape
     * the argument order; nameText arrives as a ShineButton and viewModel as a TextView.
     */
    public MomentInfoItemBinding4(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, Guideline centerLine, TextView contentText, TextView timeText, ImageView photoImage, ImageView thumbIcon, ImageView moreIcon, ImageView actionLayout, ConstraintLayout layout, LinearLayout likeButton, ShineButton nameText, Guideline line1, TextView likeCountText, TextView viewModel) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.timeText = timeText;
        this.photoImage = photoImage;
        this.thumbIcon = thumbIcon;
        this.moreIcon = moreIcon;
        this.actionLayout = actionLayout;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.likeCountText = likeCountText;
        this.viewModel = viewModel;
    }
}
