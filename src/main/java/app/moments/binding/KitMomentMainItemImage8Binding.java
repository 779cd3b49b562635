/*
 * Declares the views and the item slot for a moment detail layout on top of ViewDataBinding, for a
 * concrete binding to fill and bind. Its constructor maps positional view arguments onto fields
 * whose names often differ from the parameter names. Callers must therefore order the views by the
 * parameter list, while readers of the fields should go by the assignments.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.widget.liked.ShineButton;

import moments.ui.item.MomentItem;

public abstract class KitMomentMainItemImage8Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView replyText;
    @NonNull
    public final android.widget.TextView sendTime;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.ImageView thumbOneIcon;
    @NonNull
    public final android.widget.ImageView thumbTwoIcon;
    @NonNull
    public final android.widget.ImageView thumbThreeIcon;
    @NonNull
    public final android.widget.ImageView thumbFourIcon;
    @NonNull
    public final android.widget.LinearLayout commentsLayout;
    @NonNull
    public final com.evtaza.moments.widget.liked.ShineButton likeButton;
    @NonNull
    public final android.widget.TextView likesText;
    @NonNull
    public final android.widget.TextView commentCountText;
    /**
     * Holds the MomentItem shown by this layout. It is public, mutable and null until assigned.
     */
    public MomentItem viewModel;

    /**
     * Twenty views arrive by position after the binding component, root and observable count. The
     * count is passed unchanged to ViewDataBinding.
     */
    public KitMomentMainItemImage8Binding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView contentText, TextView moreText, TextView nameText, ImageView thumbOne, ImageView thumbTwo, ImageView thumbThree, ImageView thumbFour, ImageView thumbFive, ImageView thumbSix, ImageView commentIcon, ImageView likeIcon, ConstraintLayout rootLayout, LinearLayout commentsLayout, ShineButton likeButton, Guideline line1, Guideline line2, Guideline line3, TextView createTimeText, TextView likesText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        // Parameters are stored under other names. contentText becomes replyText, moreText becomes
        // sendTime, thumbOne to thumbFour become likeIcon, commentIcon, shareIcon and moreIcon,
        // and the fifth and sixth thumbnails become thumbOneIcon and thumbTwoIcon.
        this.replyText = contentText;
        this.sendTime = moreText;
        this.nameText = nameText;
        this.likeIcon = thumbOne;
        this.commentIcon = thumbTwo;
        this.shareIcon = thumbThree;
        this.moreIcon = thumbFour;
        this.thumbOneIcon = thumbFive;
        this.thumbTwoIcon = thumbSix;
        // The commentIcon and likeIcon parameters land in thumbThreeIcon and thumbFourIcon, so the
        // field names do not match the arguments passed in.
        this.thumbThreeIcon = commentIcon;
        this.thumbFourIcon = likeIcon;
        this.commentsLayout = commentsLayout;
        this.likeButton = likeButton;
        // createTimeText becomes likesText and the likesText parameter becomes commentCountText.
        this.likesText = createTimeText;
        this.commentCountText = likesText;
    }
}
