/*
 * Base binding for a moment info row: it holds direct references to the row's widgets and the view
 * model that a rebind reads from. The constructor takes the widgets in a fixed positional order,
 * keeps those it stores as fields, and passes the factory, root view and observable field count to
 * ViewDataBinding.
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

public abstract class KitMomentInfoImage6Binding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView contentText;

    public final TextView nameText;

    public final ImageView shareIcon;

    public final ImageView favoriteIcon;

    public final ImageView replyIcon;

    public final ImageView moreIcon;

    public final ImageView deleteIcon;

    public final ImageView expandIcon;

    public final LinearLayout actionsLayout;

    public final ShineButton likeButton;

    public final TextView likeCountText;

    public final TextView commentCountText;

    /**
     * Not set by the constructor, so it stays null until assigned, and code reading it must handle
     * null.
     */
    public MomentInfoItemViewModel viewModel;

    /**
     * The guidelines and the image parent layout are accepted to keep the argument order but are
     * not kept as fields. Arguments are matched by position, so swapping two widgets of the same
     * type still compiles but stores the wrong view.
     */
    public KitMomentInfoImage6Binding(Object androidxDatabindingFactory, View androidxDatabindingLabels, int localFieldCount, ImageView avatarImage, Guideline kitMomentsMainItemCenterLine, TextView contentText, TextView nameText, ImageView shareIcon, ImageView favoriteIcon, ImageView replyIcon, ImageView moreIcon, ImageView deleteIcon, ImageView expandIcon, ConstraintLayout kitMomentsMainItemImageParent, LinearLayout actionsLayout, ShineButton likeButton, Guideline kitMomentsMainItemLine1, Guideline kitMomentsMainItemLine2, TextView likeCountText, TextView commentCountText) {
        super(androidxDatabindingFactory, androidxDatabindingLabels, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.replyIcon = replyIcon;
        this.moreIcon = moreIcon;
        this.deleteIcon = deleteIcon;
        this.expandIcon = expandIcon;
        this.actionsLayout = actionsLayout;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
    }
}
