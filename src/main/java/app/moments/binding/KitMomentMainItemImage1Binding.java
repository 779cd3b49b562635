/*
 * Holds the view references shared by moment list item bindings, plus the item variable. A
 * subclass supplies the views from its binding slots and fills mItem through its own setter before
 * executeBindings reads it.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.widget.liked.ShineButton;

import moments.ui.item.MomentItem;

public abstract class KitMomentMainItemImage1Binding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView commentButton;
    public final TextView contentText;
    public final TextView deleteButton;
    public final ImageView heartIcon;
    public final TextView nameText;
    public final LinearLayout likeContainer;
    public final ShineButton likeView;
    /**
     * Not final: the subclass replaces it on each setItem call, while the view fields are fixed at
     * construction.
     */
    public MomentItem mItem;
    public final TextView timeText;

    public KitMomentMainItemImage1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView commentButton
        , android.widget.TextView contentText
        , android.widget.TextView deleteButton
        , android.widget.ImageView heartIcon
        , androidx.constraintlayout.widget.ConstraintLayout kitMomentsMainItemImageParent
        , android.widget.LinearLayout likeContainer
        , com.evtaza.moments.widget.liked.ShineButton likeView
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers;
        // KitMomentMainItemImage1BindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.commentButton = commentButton;
        this.contentText = contentText;
        this.deleteButton = deleteButton;
        this.heartIcon = heartIcon;
        this.likeContainer = likeContainer;
        this.likeView = likeView;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
