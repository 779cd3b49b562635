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

public abstract class KitMomentMainItemImage7Binding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView commentIcon;
    public final TextView contentText;
    public final TextView moreText;
    public final ImageView thumbOne;
    public final ImageView thumbTwo;
    public final ImageView thumbThree;
    public final ImageView thumbFour;
    public final ImageView thumbFive;
    public final ImageView thumbSix;
    public final ImageView thumbSeven;
    public final LinearLayout likeIcon;
    public final ShineButton likeButton;
    public final TextView nameText;
    public final TextView createTimeText;
    /**
     * Not assigned in this class, so it remains null until other code sets it.
     */
    public MomentItem mViewModel;

    /**
     * layout, line1, line2 and centerLine are taken but not stored; the views come in the order the
     * parameters are declared.
     */
    public KitMomentMainItemImage7Binding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView commentIcon, TextView contentText, TextView moreText, ImageView thumbOne, ImageView thumbTwo, ImageView thumbThree, ImageView thumbFour, ImageView thumbFive, ImageView thumbSix, ImageView thumbSeven, ConstraintLayout layout, LinearLayout likeIcon, ShineButton likeButton, Guideline line1, Guideline line2, Guideline centerLine, TextView nameText, TextView createTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.commentIcon = commentIcon;
        this.contentText = contentText;
        this.moreText = moreText;
        this.thumbOne = thumbOne;
        this.thumbTwo = thumbTwo;
        this.thumbThree = thumbThree;
        this.thumbFour = thumbFour;
        this.thumbFive = thumbFive;
        this.thumbSix = thumbSix;
        this.thumbSeven = thumbSeven;
        this.likeIcon = likeIcon;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.createTimeText = createTimeText;
    }
}
