/*
 * Holds final references to the views of a moment-info row so that a subclass such as
 * KitMomentInfoImage2BindingImpl can bind them. The view model slot stays mutable and is filled after
 * construction.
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

public abstract class KitMomentInfoImage2Binding extends ViewDataBinding {

    /**
     * The constructor leaves this null. KitMomentInfoImage2BindingImpl.setModel assigns it, and the bind
     * pass reads it once per run.
     */
    public MomentInfoItemViewModel mViewModel;
    public final ImageView avatarImage;
    public final TextView contentText;
    public final TextView timeText;
    public final ImageView moreIcon;
    public final ImageView commentIcon;
    public final LinearLayout actionLayout;
    public final ShineButton likeButton;
    public final TextView nameText;
    public final TextView likeCountText;

    /**
     * The two Guideline arguments and rootLayout are accepted but not stored, so no field exposes
     * them. Arguments are positional, so swapping two views of the same type, such as contentText
     * and timeText, assigns them to each other's fields without any error.
     */
    public KitMomentInfoImage2Binding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage, Guideline bottomLine0, TextView contentText
            , TextView timeText, ImageView moreIcon, ImageView commentIcon
            , ConstraintLayout rootLayout, LinearLayout actionLayout, ShineButton likeButton
            , Guideline bottomLine1, TextView nameText, TextView likeCountText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.timeText = timeText;
        this.moreIcon = moreIcon;
        this.commentIcon = commentIcon;
        this.actionLayout = actionLayout;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.likeCountText = likeCountText;
    }

}
