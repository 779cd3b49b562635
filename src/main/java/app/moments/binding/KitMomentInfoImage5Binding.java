/*
 * Declares the view references and the view model slot for a moment item layout, built on
 * ViewDataBinding so a concrete binding can fill the views and attach observers. The constructor
 * hands the binding component, root and observable count to ViewDataBinding and stores the chosen
 * views in final fields.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

public abstract class KitMomentInfoImage5Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.ImageView deleteIcon;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final com.evtaza.moments.widget.liked.ShineButton likeButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView likesText;
    /**
     * Public and not final, so it can be read and replaced after construction. It starts as null
     * until a view model is assigned.
     */
    public MomentInfoItemViewModel viewModel;

    /**
     * Views are passed in positional order, so the order at the call site must match the parameter
     * list exactly. localFieldCount tells ViewDataBinding how many observables a subclass may
     * register.
     */
    public KitMomentInfoImage5Binding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, Guideline centerLine, TextView contentText, TextView timeText, ImageView likeIcon, ImageView commentIcon, ImageView shareIcon, ImageView moreIcon, ImageView deleteIcon, ConstraintLayout rootLayout, LinearLayout actionsLayout, ShineButton likeButton, Guideline line1, Guideline line2, Guideline line3, TextView nameText, TextView likesText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.timeText = timeText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.deleteIcon = deleteIcon;
        this.actionsLayout = actionsLayout;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.likesText = likesText;
    }
}
