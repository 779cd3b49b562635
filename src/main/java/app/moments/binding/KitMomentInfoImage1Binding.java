/*
 * Abstract binding base for the moment info layout. It keeps the view references and the current
 * MomentInfoItemViewModel, which KitMomentInfoImage1BindingImpl.setModel assigns and its executeBindings
 * reads.
 */
package app.moments.binding;

import android.view.View;

public abstract class KitMomentInfoImage1Binding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the model read by executeBindings; setModel replaces it before setting its dirty
     * bit.
     */
    public com.evtaza.moments.vm.MomentInfoItemViewModel mModel;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView contentText;
    public final android.widget.ImageView likeIcon;
    public final android.widget.LinearLayout commentLayout;
    public final com.evtaza.moments.widget.liked.ShineButton likeButton;
    public final android.widget.TextView likesText;
    public final android.widget.TextView timeText;

    /**
     * guideline and rootLayout are parameters only; no field here keeps them.
     */
    public KitMomentInfoImage1Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView nameText
        , android.widget.TextView contentText
        , android.widget.ImageView likeIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout commentLayout
        , com.evtaza.moments.widget.liked.ShineButton likeButton
        , android.widget.TextView likesText
        , android.widget.TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.likeIcon = likeIcon;
        this.commentLayout = commentLayout;
        this.likeButton = likeButton;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
