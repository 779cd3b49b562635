/*
 * Abstract binding holder for a moment detail header. It holds the author's avatar, name, time and
 * content, the comment container, the like button, and the like and comment text views, plus the
 * MomentItem being shown.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.widget.liked.ShineButton;

import moments.ui.item.MomentItem;

public abstract class KitMomentMainItemBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView timeView;
    public final TextView contentView;
    public final LinearLayout commentContainer;
    public final ShineButton likeButton;
    public final TextView likesView;
    public final TextView commentsView;


    /**
     * This field is not set by the constructor and stays null until it is assigned.
     */
    public MomentItem viewModel;

    /**
     * The item linear layout argument is accepted but not stored. All other views are stored
     * exactly as passed, and none is read or changed here.
     */
    public KitMomentMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView avatarView,
                               TextView nameView,
                               TextView timeView,
                               TextView contentView,
                               LinearLayout itemLinearLayout,
                               LinearLayout commentContainer,
                               ShineButton likeButton,
                               TextView likesView,
                               TextView commentsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.commentContainer = commentContainer;
        this.likeButton = likeButton;
        this.likesView = likesView;
        this.commentsView = commentsView;
    }
}
