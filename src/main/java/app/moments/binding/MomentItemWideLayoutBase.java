/*
 * Abstract binding base for a wider moment item layout. It keeps references to the views a
 * subclass binds, including share, more and delete icons plus separate likes and comment texts,
 * and holds the current MomentItem. The constructor receives the views a subclass pulled from its
 * bindings array, passes localFieldCount up to ViewDataBinding, and stores the views that have
 * fields.
 */
package app.moments.binding;

import android.view.View;

public abstract class MomentItemWideLayoutBase extends androidx.databinding.ViewDataBinding {

    /**
     * This class has no setter; a subclass assigns the item and reads it when binding.
     */
    public moments.ui.item.MomentItem mItem;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView contentText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView timeText;
    public final android.widget.ImageView likeIcon;
    public final android.widget.ImageView commentIcon;
    public final android.widget.ImageView shareIcon;
    public final android.widget.LinearLayout actionsLayout;
    public final com.evtaza.moments.widget.liked.ShineButton likeButton;
    public final android.widget.TextView commentText;
    public final android.widget.TextView likesText;
    public final android.widget.ImageView moreIcon;
    public final android.widget.ImageView deleteIcon;

    /**
     * The parameter order differs from the field order, so a caller must pass views in this
     * sequence. rootLayout and the three guidelines, guideline, nameLine and placeLayout, are
     * parameters only, with no field kept here.
     */
    public MomentItemWideLayoutBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView contentText
        , android.widget.TextView timeText
        , android.widget.ImageView likeIcon
        , android.widget.ImageView commentIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView moreIcon
        , android.widget.ImageView deleteIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout actionsLayout
        , com.evtaza.moments.widget.liked.ShineButton likeButton
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline nameLine
        , androidx.constraintlayout.widget.Guideline placeLayout
        , android.widget.TextView likesText
        , android.widget.TextView commentText
        ) {
        // localFieldCount is the number of observables the subclass will register with
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.actionsLayout = actionsLayout;
        this.likeButton = likeButton;
        this.likesText = likesText;
        this.commentText = commentText;
        this.moreIcon = moreIcon;
        this.deleteIcon = deleteIcon;
    }
}
