/*
 * Abstract binding base for the moment list item layout. It holds the views that subclasses bind
 * and the current MomentItem. The constructor receives the views a subclass pulled from its
 * bindings array, passes the observable count up to ViewDataBinding, and keeps references to the
 * views that get fields.
 */
package app.moments.binding;

import android.view.View;

public abstract class KitMomentMainItemImage4Binding extends androidx.databinding.ViewDataBinding {

    /**
     * This class has no setter for the item; a subclass assigns it and reads it when binding.
     */
    public moments.ui.item.MomentItem mItem;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView contentText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView replyText;
    public final android.widget.ImageView likeIcon;
    public final android.widget.ImageView commentIcon;
    public final android.widget.ImageView moreIcon;
    public final android.widget.ImageView actionBar;
    public final android.widget.LinearLayout actionsLayout;
    public final com.evtaza.moments.widget.liked.ShineButton likeButton;
    public final android.widget.TextView sendText;
    public final android.widget.TextView timeText;

    /**
     * The views arrive in this parameter order, which is not the field order. rootLayout and
     * guideline are accepted, but no field here holds them.
     */
    public KitMomentMainItemImage4Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.TextView contentText
        , android.widget.TextView nameText
        , android.widget.TextView replyText
        , android.widget.ImageView likeIcon
        , android.widget.ImageView commentIcon
        , android.widget.ImageView moreIcon
        , android.widget.ImageView actionBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout actionsLayout
        , com.evtaza.moments.widget.liked.ShineButton likeButton
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView sendText
        , android.widget.TextView timeText
        ) {
        // localFieldCount tells ViewDataBinding how many observables the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.replyText = replyText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.actionBar = actionBar;
        this.actionsLayout = actionsLayout;
        this.likeButton = likeButton;
        this.sendText = sendText;
        this.timeText = timeText;
    }
}
