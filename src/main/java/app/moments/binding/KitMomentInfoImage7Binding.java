/*
 * Abstract data-binding base for a moment info row that keeps a mutable view-model reference and
 * final references to fourteen views. Its constructor hands the binding component, root and
 * observable-slot count to ViewDataBinding, then stores each view once. A subclass supplies the
 * views, and mViewModel is filled in later.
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

public abstract class KitMomentInfoImage7Binding extends ViewDataBinding {

  /**
   * Not final and not set in the constructor, so it stays null until something assigns it.
   */
  public MomentInfoItemViewModel mViewModel;

  public final ImageView mAvatarView;

  public final TextView mContentText;

  public final TextView mNameText;

  public final ImageView mImageOne;

  public final ImageView mImageTwo;

  public final ImageView mImageThree;

  public final ImageView mImageFour;

  public final ImageView mImageFive;

  public final ImageView mImageSix;

  public final ImageView mImageSeven;

  public final LinearLayout mLikesLayout;

  public final ShineButton mLikeButton;

  public final TextView mLikeCountText;

  public final TextView mCommentCountText;

  public KitMomentInfoImage7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, Guideline centerGuideline, TextView contentText,
      TextView nameText, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ConstraintLayout rootLayout, LinearLayout likesLayout, ShineButton likeButton,
      Guideline line1Guideline, Guideline line2Guideline, Guideline bottomGuideline,
      TextView likeCountText, TextView commentCountText) {
    // ViewDataBinding must be built first; _localFieldCount sets how many observable registration
    // slots the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarView = avatarView;
    this.mContentText = contentText;
    this.mNameText = nameText;
    // Arguments are matched by position only, so swapping two same-typed image views compiles but
    // stores each field on the other view.
    this.mImageOne = imageOne;
    this.mImageTwo = imageTwo;
    this.mImageThree = imageThree;
    this.mImageFour = imageFour;
    this.mImageFive = imageFive;
    this.mImageSix = imageSix;
    this.mImageSeven = imageSeven;
    this.mLikesLayout = likesLayout;
    this.mLikeButton = likeButton;
    this.mLikeCountText = likeCountText;
    this.mCommentCountText = commentCountText;
  }
}
