/*
 * Holds the fixed view references of a moment detail binding. The constructor hands the binding
 * component, root and observable field count to ViewDataBinding, then stores each view argument in
 * its final field. Subclass constructors must keep the parameter order, since the types alone
 * cannot tell the many ImageView and TextView arguments apart.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import moments.ui.item.MomentItem;
import com.evtaza.moments.widget.liked.ShineButton;

public abstract class MomentDetailBinding2 extends ViewDataBinding {

    public final ImageView avatarImage;
    public final ImageView shareIcon;
    public final ImageView thumbIcon;
    public final ImageView photoImage;
    public final ImageView moreIcon;
    public final LinearLayout likeButton;
    public final ImageView actionLayout;
    public final ShineButton commentCountText;
    public final TextView likeCountText;
    public final ImageView commentIcon;
    public final TextView nameText;
    public final ImageView likeIcon;
    public final TextView contentText;
    public final TextView item;
    public final TextView timeText;
    /**
     * Not assigned in this class, so it remains null until other code sets it.
     */
    public MomentItem mViewModel;

    /**
     * layout, line1, line2 and centerLine are taken but not stored; commentCountText arrives as a
     * ShineButton and item as a TextView, in the order the parameters are declared.
     */
    public MomentDetailBinding2(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView contentText, TextView timeText, TextView nameText, ImageView moreIcon, ImageView likeIcon, ImageView commentIcon, ImageView shareIcon, ImageView thumbIcon, ImageView photoImage, ImageView actionLayout, ConstraintLayout layout, LinearLayout likeButton, ShineButton commentCountText, Guideline line1, Guideline line2, Guideline centerLine, TextView likeCountText, TextView item) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.moreIcon = moreIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.thumbIcon = thumbIcon;
        this.photoImage = photoImage;
        this.actionLayout = actionLayout;
        this.likeButton = likeButton;
        this.commentCountText = commentCountText;
        this.likeCountText = likeCountText;
        this.item = item;
    }
}
