/*
 * Holds final references to the views of a moment detail layout for a subclass to bind. The
 * MomentItem sits in a public mutable field that the constructor leaves null.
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

public abstract class KitMomentMainItemImage6Binding extends ViewDataBinding {

    /**
     * Public and not final. The constructor never assigns it, so it stays null until something
     * else does.
     */
    public MomentItem mItem;
    public final ImageView avatarImage;
    public final TextView contentText;
    public final TextView timeText;
    public final TextView nameText;
    public final ImageView moreIcon;
    public final ImageView likeIcon;
    public final ImageView commentIcon;
    public final ImageView shareIcon;
    public final ImageView thumbIcon;
    public final ImageView photoImage;
    public final LinearLayout actionLayout;
    public final ShineButton likeButton;
    public final TextView commentCountText;
    public final TextView likeCountText;

    /**
     * rootLayout and both Guidelines are accepted but not stored, so no field exposes them.
     * Parameters are positional and several share a type, including six ImageViews in a row.
     * Passing views in a different order assigns them to the wrong fields without any error.
     */
    public KitMomentMainItemImage6Binding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage, TextView contentText, TextView timeText
            , TextView nameText, ImageView moreIcon, ImageView likeIcon
            , ImageView commentIcon, ImageView shareIcon, ImageView thumbIcon
            , ImageView photoImage, ConstraintLayout rootLayout, LinearLayout actionLayout
            , ShineButton likeButton, Guideline bottomLine1, Guideline bottomLine2
            , TextView commentCountText, TextView likeCountText) {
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
    }

}
