/*
 * Abstract data-binding holder for one moment row. It keeps references to the row's avatar, name,
 * time, content, send-status label, nine photo slots, comment container and like button, plus the
 * item view model that the implementing class reads when binding. The constructor receives every
 * view of the layout, but the guidelines and the inner constraint layout are accepted without
 * being stored.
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

public abstract class KitMomentInfoImage9Binding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView contentView;
    public final TextView sendStatusView;
    /**
     * Nine fixed picture slots. In KitMomentInfoImage9BindingImpl, photoView1 to photoView9 take picture
     * indices 0 to 8 of the view model's list.
     */
    public final ImageView photoView1;
    public final ImageView photoView2;
    public final ImageView photoView3;
    public final ImageView photoView4;
    public final ImageView photoView5;
    public final ImageView photoView6;
    public final ImageView photoView7;
    public final ImageView photoView8;
    public final ImageView photoView9;
    public final LinearLayout commentContainer;
    public final ShineButton likeButton;
    public final TextView nameView;
    public final TextView createTimeView;
    /**
     * This field is not final and is not set by the constructor. It stays null until a view model
     * is assigned, and the binding code checks it for null before reading from it.
     */
    public MomentInfoItemViewModel viewModel;

    /**
     * KitMomentInfoImage9BindingImpl casts each argument out of its view array and passes them in this
     * order. It passes 2 as _localFieldCount, one field for the pictures list and one for the
     * moment field.
     */
    public KitMomentInfoImage9Binding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView avatarView,
                             Guideline centerLine,
                             TextView contentView,
                             TextView sendStatusView,
                             ImageView photoView1,
                             ImageView photoView2,
                             ImageView photoView3,
                             ImageView photoView4,
                             ImageView photoView5,
                             ImageView photoView6,
                             ImageView photoView7,
                             ImageView photoView8,
                             ImageView photoView9,
                             ConstraintLayout itemConstrainLayout,
                             LinearLayout commentContainer,
                             ShineButton likeButton,
                             Guideline line1,
                             Guideline line2,
                             TextView nameView,
                             TextView createTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.sendStatusView = sendStatusView;
        this.photoView1 = photoView1;
        this.photoView2 = photoView2;
        this.photoView3 = photoView3;
        this.photoView4 = photoView4;
        this.photoView5 = photoView5;
        this.photoView6 = photoView6;
        this.photoView7 = photoView7;
        this.photoView8 = photoView8;
        this.photoView9 = photoView9;
        this.commentContainer = commentContainer;
        this.likeButton = likeButton;
        this.nameView = nameView;
        this.createTimeView = createTimeView;
    }
}
