/*
 * Holds final references to the views of a liked-moment row, plus a mutable
 * MomentInfoItemViewModel slot, for a subclass to bind.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

public abstract class KitMomentInfoImage3Binding extends ViewDataBinding {

    /**
     * The constructor leaves this null, and it stays null until assigned elsewhere.
     */
    public MomentInfoItemViewModel viewModel;
    public final ImageView avatarImage;
    public final TextView contentText;
    public final TextView timeText;
    public final ImageView photoImage;
    public final ImageView thumbIcon;
    public final ImageView moreIcon;
    public final LinearLayout actionLayout;
    public final ShineButton likeButton;
    public final TextView nameText;
    public final TextView likeCountText;

    /**
     * rootLayout and the two Guidelines are taken but not kept as fields. Arguments are
     * positional, so photoImage, thumbIcon and moreIcon must arrive in that order to land in their
     * matching fields.
     */
    public KitMomentInfoImage3Binding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage, Guideline bottomLine0, TextView contentText
            , TextView timeText, ImageView photoImage, ImageView thumbIcon
            , ImageView moreIcon, ConstraintLayout rootLayout, LinearLayout actionLayout
            , ShineButton likeButton, Guideline bottomLine1, TextView nameText
            , TextView likeCountText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.timeText = timeText;
        this.photoImage = photoImage;
        this.thumbIcon = thumbIcon;
        this.moreIcon = moreIcon;
        this.actionLayout = actionLayout;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.likeCountText = likeCountText;
    }

}
