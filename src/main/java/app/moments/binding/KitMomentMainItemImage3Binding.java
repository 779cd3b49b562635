/*
 * Holds the view references for a moment detail screen. It keeps the text views, image views,
 * moreIcon, action bar and like button that a concrete binding fills in and updates from a
 * MomentItem. The field set matches the list-item base with one extra icon. A subclass resolves
 * the views from its layout, passes them in once, and later replaces viewModel to drive refreshes.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.widget.liked.ShineButton;

import moments.ui.item.MomentItem;

/**
 * 朋友圈基本item视图的绑定基类
 */
public abstract class KitMomentMainItemImage3Binding extends ViewDataBinding {
    /**
     * This field is mutable, so a subclass can swap models after construction; null means no
     * moment is bound.
     */
    public MomentItem viewModel;
    public final TextView replyText;
    public final TextView sendText;
    public final TextView contentText;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView avatarImage;
    public final ImageView likeIcon;
    public final ImageView commentIcon;
    public final ImageView moreIcon;
    public final LinearLayout actionBar;
    public final ShineButton likeButton;

    /**
     * Only views declared as fields are kept; the rootLayout and itemImageParent arguments are not
     * stored. _localFieldCount is the number of observables a subclass registers.
     */
    public KitMomentMainItemImage3Binding(Object _bindingComponent,
            View _root, int _localFieldCount,
            ImageView avatarImage, TextView replyText, TextView contentText,
            TextView sendText, ImageView likeIcon, ImageView commentIcon,
            ImageView moreIcon, ConstraintLayout rootLayout,
            LinearLayout actionBar, ShineButton likeButton,
            Guideline itemImageParent, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.replyText = replyText;
        this.contentText = contentText;
        this.sendText = sendText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.actionBar = actionBar;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
