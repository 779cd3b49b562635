/*
 * Holds the shared view references for a moment list item: the text views, image views, action bar
 * and like button that a concrete binding fills in and updates from a MomentItem. A subclass
 * resolves the views from the inflated layout and passes them to the constructor once. After that
 * it drives every refresh through viewModel.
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
public abstract class KitMomentMainItemImage2Binding extends ViewDataBinding {
    /**
     * Not final, because the subclass's setViewModel replaces it at any time; it stays null until
     * a model is bound, and the subclass's binding pass then clears the views.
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
    public final LinearLayout actionBar;
    public final ShineButton likeButton;

    /**
     * Keeps only the views declared as fields; the rootLayout and itemImageParent arguments are
     * not stored here. _localFieldCount is the number of observables the subclass registers.
     */
    public KitMomentMainItemImage2Binding(Object _bindingComponent,
            View _root, int _localFieldCount,
            ImageView avatarImage, TextView replyText, TextView contentText,
            TextView sendText, ImageView likeIcon, ImageView commentIcon,
            ConstraintLayout rootLayout, LinearLayout actionBar,
            ShineButton likeButton, Guideline itemImageParent,
            TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.replyText = replyText;
        this.contentText = contentText;
        this.sendText = sendText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.actionBar = actionBar;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
