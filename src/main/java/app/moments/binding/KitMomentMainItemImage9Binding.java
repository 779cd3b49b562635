/*
 * Base binding for a moment row with comments: it holds direct references to the row's widgets and
 * the MomentItem that a rebind reads from. The constructor takes the widgets in a fixed positional
 * order, stores most of them as final fields, and hands the factory, root view and observable
 * field count to ViewDataBinding, which tracks that many watched local fields.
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

public abstract class KitMomentMainItemImage9Binding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView nameText;

    public final TextView contentText;

    public final TextView timeText;

    public final ImageView shareIcon;

    public final ImageView replyIcon;

    public final ImageView favoriteIcon;

    public final ImageView moreIcon;

    public final ImageView deleteIcon;

    public final ImageView expandIcon;

    public final ImageView likeIcon;

    public final ImageView collapseIcon;

    public final ImageView menuIcon;

    public final LinearLayout likesLayout;

    public final ShineButton likeButton;

    public final TextView likeCountText;

    public final TextView commentCountText;

    /**
     * Not assigned by the constructor, so it stays null until set, and any reader must allow for
     * null.
     */
    public MomentItem viewModel;

    /**
     * Arguments are matched by position; swapping two ImageViews or TextViews still compiles but
     * stores the wrong view under a field. The image parent layout and both guidelines are taken
     * only to keep that order and are not stored.
     */
    public KitMomentMainItemImage9Binding(Object androidxDatabindingFactory, View androidxDatabindingLabels, int localFieldCount, ImageView avatarImage, TextView nameText, TextView contentText, TextView timeText, ImageView shareIcon, ImageView replyIcon, ImageView favoriteIcon, ImageView moreIcon, ImageView deleteIcon, ImageView expandIcon, ImageView likeIcon, ImageView collapseIcon, ImageView menuIcon, ConstraintLayout kitMomentsMainItemImageParent, LinearLayout likesLayout, ShineButton likeButton, Guideline kitMomentsMainItemLine1, Guideline kitMomentsMainItemLine2, TextView likeCountText, TextView commentCountText) {
        super(androidxDatabindingFactory, androidxDatabindingLabels, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.shareIcon = shareIcon;
        this.replyIcon = replyIcon;
        this.favoriteIcon = favoriteIcon;
        this.moreIcon = moreIcon;
        this.deleteIcon = deleteIcon;
        this.expandIcon = expandIcon;
        this.likeIcon = likeIcon;
        this.collapseIcon = collapseIcon;
        this.menuIcon = menuIcon;
        this.likesLayout = likesLayout;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
    }
}
