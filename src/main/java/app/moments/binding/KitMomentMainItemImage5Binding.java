/*
 * Abstract binding base for a wider moment item layout. It keeps references to the views a
 * subclass binds (avatar, texts, five images, more text, like layout and button), and holds the current MomentItem. The constructor receives the views a subclass pulled from its
 * bindings array, passes localFieldCount up to ViewDataBinding, and stores the views that have
 * fields.
 */
package app.moments.binding;

import android.view.View;

public abstract class KitMomentMainItemImage5Binding extends androidx.databinding.ViewDataBinding {

    /**
     * This class has no setter; a subclass assigns the item and reads it when binding.
     */
    public moments.ui.item.MomentItem mItem;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView commentIcon;
    public final android.widget.TextView contentText;
    public final android.widget.TextView moreIcon;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final android.widget.ImageView fourthImage;
    public final android.widget.ImageView fifthImage;
    public final android.widget.LinearLayout likeLayout;
    public final com.evtaza.moments.widget.liked.ShineButton likeButton;
    public final android.widget.TextView nameText;
    public final android.widget.TextView timeText;

    /**
     * A caller must pass views in this sequence. rootLayout and the three guidelines, guideline,
     * nameLine and placeLayout, are parameters only, with no field kept here.
     */
    public KitMomentMainItemImage5Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.TextView commentIcon
        , android.widget.TextView contentText
        , android.widget.TextView moreIcon
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.ImageView thirdImage
        , android.widget.ImageView fourthImage
        , android.widget.ImageView fifthImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout likeLayout
        , com.evtaza.moments.widget.liked.ShineButton likeButton
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline nameLine
        , androidx.constraintlayout.widget.Guideline placeLayout
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        ) {
        // localFieldCount is the number of observables the subclass will register with
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.commentIcon = commentIcon;
        this.contentText = contentText;
        this.moreIcon = moreIcon;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.likeLayout = likeLayout;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
