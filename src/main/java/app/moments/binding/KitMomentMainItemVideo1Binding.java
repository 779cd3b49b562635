/*
 * Abstract data-binding base for a moment detail row that holds a mutable MomentItem reference and
 * final references to nine views. The constructor passes the component, root and observable-slot
 * count to ViewDataBinding and stores each view once; mViewModel stays null until it is assigned.
 */
package app.moments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.widget.liked.ShineButton;
import moments.ui.item.MomentItem;

public abstract class KitMomentMainItemVideo1Binding extends ViewDataBinding {

  public MomentItem mViewModel;

  public final ImageView mAvatarView;

  public final TextView mNameText;

  public final TextView mContentText;

  public final TextView mTimeText;

  public final ImageView mImageOne;

  public final LinearLayout mLikesLayout;

  public final ShineButton mLikeButton;

  public final TextView mLikeCountText;

  public final TextView mCommentCountText;

  public KitMomentMainItemVideo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,TextView nameText, TextView contentText,
      TextView timeText, ImageView imageOne,
      ConstraintLayout rootLayout, LinearLayout likesLayout, ShineButton likeButton,
      TextView likeCountText,
      TextView commentCountText) {
    // Same-typed arguments, such as the four TextViews, are matched by position only, so a
    // subclass that swaps them compiles but stores each field on the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarView = avatarView;
    this.mNameText = nameText;
    this.mContentText = contentText;
    this.mTimeText = timeText;
    this.mImageOne = imageOne;
    this.mLikesLayout = likesLayout;
    this.mLikeButton = likeButton;
    this.mLikeCountText = likeCountText;
    this.mCommentCountText = commentCountText;
  }
}
