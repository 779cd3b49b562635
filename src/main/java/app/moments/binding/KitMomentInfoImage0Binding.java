/*
 * Base binding for the information block of a moment detail built on a MomentInfoItemViewModel. It
 * keeps the avatar, name, content, comment layout, like button, likes text and time views for a
 * subclass to fill in.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

/**
 * 朋友圈基本item视图的绑定基类
 */
public abstract class KitMomentInfoImage0Binding extends ViewDataBinding {
    /**
     * This field is mutable so a subclass can set or replace the model; it is null until then.
     */
    public MomentInfoItemViewModel viewModel;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView contentText;
    public final LinearLayout commentLayout;
    public final ShineButton likeButton;
    public final TextView likesText;
    public final TextView timeText;

    /**
     * The itemImageParent and actionBar arguments are accepted but not stored. Every other view is
     * kept exactly as passed, and _localFieldCount counts the observables a subclass registers.
     */
    public KitMomentInfoImage0Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, Guideline itemImageParent, TextView nameText, TextView contentText,
            LinearLayout actionBar, LinearLayout commentLayout,
            ShineButton likeButton, TextView likesText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.commentLayout = commentLayout;
        this.likeButton = likeButton;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
