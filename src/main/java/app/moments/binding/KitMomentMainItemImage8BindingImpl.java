/*
 * Binds a moment row, with its likes and comments, to a MomentItem through Android data binding.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, reads the item's listeners, its eight-entry image list and
 * its moment field as the bits require, and writes the results into the views. Besides the post
 * itself, one pass fills the likes layout, the liked-names text, the divider and the
 * CommentListView from the same MomentResponse, and hands the comment list its two listeners. The
 * image list (local field 0) and the moment field (local field 1) are watched and re-registered
 * each time they are read.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;
import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;
import com.evtaza.moments.widget.liked.ShineButton;

import java.util.List;

public class KitMomentMainItemImage8BindingImpl extends KitMomentMainItemImage8Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Views found by id, with their bindings array slots; the array has 25 slots, so these ids
     * take slots 21 to 24.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 21);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 22);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 23);
        sViewsWithIds.put(R.id.kit_moments_main_item_line3, 24);
    }

    public final ConstraintLayout rootLayout;

    public final LinearLayout likesLayout;

    public final TextView likeCountText;

    public final View divider;

    public final CommentListView commentList;

    // dirty bits: 0x1 image list, 0x2 moment field, 0x4 item, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public KitMomentMainItemImage8BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 25-slot array once, and the next constructor casts each slot to
        // its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public KitMomentMainItemImage8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, the image list and the moment field, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[21]
                , (LinearLayout) bindings[14]
                , (ShineButton) bindings[15]
                , (Guideline) bindings[22]
                , (Guideline) bindings[23]
                , (Guideline) bindings[24]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Drops each bound view's layout tag, now that a direct reference is held.
        this.avatarImage.setTag(null);
        this.replyText.setTag(null);
        this.sendTime.setTag(null);
        this.nameText.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.thumbOneIcon.setTag(null);
        this.thumbTwoIcon.setTag(null);
        this.thumbThreeIcon.setTag(null);
        this.thumbFourIcon.setTag(null);
        this.commentsLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likesText.setTag(null);
        this.commentCountText.setTag(null);
        // These five views are stored here rather than passed up, so they are reachable only
        // through this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likesLayout = (LinearLayout) bindings[17];
        this.likesLayout.setTag(null);
        this.likeCountText = (TextView) bindings[18];
        this.likeCountText.setTag(null);
        this.divider = (View) bindings[19];
        this.divider.setTag(null);
        this.commentList = (CommentListView) bindings[20];
        this.commentList.setTag(null);
        // invalidateAll runs after every field is set, so the first pass can touch all the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, because the constructor leaves bit 8 set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask tested later, so on its own it recomputes listeners,
            // images, moment views and the divider.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BindingIds.moment and stores the value through setViewModel; any other id
        // returns false.
        if (BindingIds.moment == variableId) {
            setViewModel((MomentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MomentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in 0xc, 0xd and 0xe, so a new item rebinds listeners, images and moment
            // views.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls; an unknown slot returns false and means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabels((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeMoment((ObservableField<MomentResponse>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLabels(ObservableArrayList<String> Labels, int fieldId) {
        // Only a change reported with BindingIds._all sets bit 1 and returns true, which schedules
        // a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMoment(ObservableField<MomentResponse> Moment, int fieldId) {
        // Bit 2 belongs only to mask 0xe, so replacing the MomentResponse redraws the moment,
        // likes, divider and comments but leaves listeners and images alone.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set while this pass runs stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentItem viewModel = this.viewModel;
        // Starts null because it is assigned only in the divider check, and only when a response
        // exists.
        List<MomentResponse.MomentCommentsBean> comments = null;
        MomentResponse response;
        boolean likesEmpty;
        View.OnClickListener deleteClick;
        String image7;
        String image4;
        String image2;
        String image5;
        String image6;
        String image3;
        String content;
        String image0;
        View.OnClickListener itemClick;
        String image1;
        CommentListView.CommentActionListener commentActionListener;
        int sendVisibility;
        MomentResponse.MomentBean moment;
        String avatar;
        View.OnClickListener profileClick;
        CommentListView.CommentClickListener commentClickListener;
        View.OnClickListener commentClick;
        View.OnClickListener imageClick;
        int likesVisibility;
        String name;
        View.OnClickListener likeClick;

        // Bits above 8 that are added to the local copy below record branch results; 0x40 (likes
        // present) later decides whether the comments are read.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Listeners are read only for bit 4 or 8; otherwise they stay null, but the listener
            // block below is skipped as well, so nothing gets overwritten.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                commentClick = viewModel.commentClickListener;
                profileClick = viewModel.profileClickListener;
                commentActionListener = viewModel.commentListener;
                imageClick = viewModel.imageClickListener;
                deleteClick = viewModel.moreClickListener;
                commentClickListener = viewModel.commentOperateListener;
                likeClick = viewModel.likeClickListener;
                itemClick = viewModel.emptyClickListener;
            } else {
                commentClick = null;
                profileClick = null;
                itemClick = null;
                commentActionListener = null;
                imageClick = null;
                deleteClick = null;
                commentClickListener = null;
                likeClick = null;
            }
            // Breaking out of the labelled block keeps the eight values just read; every other
            // path falls through and sets them to null.
            readImages:
            {
                if ((dirtyFlags & 0xdL) != 0L) {
                    ObservableArrayList<String> imageUrls;
                    if (viewModel != null) {
                        imageUrls = viewModel.imageUrls;
                    } else {
                        imageUrls = null;
                    }
                    // Points local field 0 at the current list, replacing the previous
                    // registration.
                    updateRegistration(0, imageUrls);
                    if (imageUrls != null) {
                        // The fixed indices 0 to 7 require at least eight entries, otherwise get
                        // throws IndexOutOfBoundsException.
                        image0 = imageUrls.get(0);
                        image2 = imageUrls.get(2);
                        image1 = imageUrls.get(1);
                        image5 = imageUrls.get(5);
                        image4 = imageUrls.get(4);
                        image6 = imageUrls.get(6);
                        image3 = imageUrls.get(3);
                        image7 = imageUrls.get(7);
                        break readImages;
                    }
                }
                image7 = null;
                image0 = null;
                image1 = null;
                image4 = null;
                image2 = null;
                image5 = null;
                image6 = null;
                image3 = null;
            }
            long momentDirty = dirtyFlags & 0xeL;
            if (momentDirty != 0L) {
                ObservableField<MomentResponse> viewModelMoment;
                if (viewModel != null) {
                    viewModelMoment = viewModel.moment;
                } else {
                    viewModelMoment = null;
                }
                // Only assigning a new value to this ObservableField is reported through
                // onChangeMoment.
                updateRegistration(1, viewModelMoment);
                if (viewModelMoment != null) {
                    response = viewModelMoment.get();
                } else {
                    response = null;
                }
                List<MomentResponse.MomentLikesBean> momentLikes;
                // The moment and the likes both come from the response; a null response gives null
                // for both.
                if (response != null) {
                    moment = response.getMoment();
                    momentLikes = response.getMomentLikes();
                } else {
                    moment = null;
                    momentLikes = null;
                }
                boolean send;
                if (moment != null) {
                    content = moment.getContent();
                    send = moment.isSend();
                    name = moment.getName();
                    avatar = moment.getAvatar();
                } else {
                    content = null;
                    name = null;
                    avatar = null;
                    send = false;
                }
                if (momentDirty != 0L) {
                    dirtyFlags |= send ? 512L : 256L;
                }
                // A null likes list leaves likesEmpty false, so the liked-names text stays VISIBLE
                // and the comment check below still runs.
                if (momentLikes != null) {
                    likesEmpty = momentLikes.isEmpty();
                } else {
                    likesEmpty = false;
                }
                // 0x40 is set only on the non-empty branch, and it gates the comment read below.
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (likesEmpty) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }
                // INVISIBLE keeps nameText's space when the moment is not sent, while GONE removes
                // the liked-names text entirely when there are no likes.
                sendVisibility = send ? View.VISIBLE : View.INVISIBLE;
                likesVisibility = likesEmpty ? View.GONE : View.VISIBLE;
            } else {
                response = null;
                content = null;
                likesEmpty = false;
                moment = null;
                avatar = null;
                sendVisibility = 0;
                likesVisibility = 0;
                name = null;
            }
        } else {
            response = null;
            deleteClick = null;
            name = null;
            commentClick = null;
            moment = null;
            profileClick = null;
            avatar = null;
            content = null;
            likeClick = null;
            imageClick = null;
            image5 = null;
            image4 = null;
            image2 = null;
            image1 = null;
            image0 = null;
            commentClickListener = null;
            commentActionListener = null;
            itemClick = null;
            image6 = null;
            image3 = null;
            image7 = null;
            sendVisibility = 0;
            likesEmpty = false;
            likesVisibility = 0;
        }

        // comments are only checked when there are likes; the divider hides if either list is empty
        boolean likesOrCommentsEmpty;
        // Examples: likes [a] with comments [] sets 0x40, the comments are empty, so the divider
        // is GONE; likes [] with comments [x] skips the read, then likesEmpty forces true, so it
        // is GONE; likes [a] with comments [x] gives VISIBLE. A null comments list counts as not
        // empty.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (response != null) {
                comments = response.getMomentComments();
            }
            if (comments != null) {
                likesOrCommentsEmpty = comments.isEmpty();
            } else {
                likesOrCommentsEmpty = false;
            }
        } else {
            likesOrCommentsEmpty = false;
        }
        long momentChanged = dirtyFlags & 0xeL;
        int dividerVisibility;
        // When no moment bit is set the divider value is unused, because the apply block below is
        // skipped by the same mask.
        if (momentChanged != 0L) {
            if (likesEmpty) {
                likesOrCommentsEmpty = true;
            }
            if (momentChanged != 0L) {
                dirtyFlags |= likesOrCommentsEmpty ? 2048L : 1024L;
            }
            dividerVisibility = likesOrCommentsEmpty ? View.GONE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }

        // On bit 2, 4 or 8, every moment-derived view, including the likes layout, liked names and
        // comment list, is refreshed from the same response.
        if ((dirtyFlags & 0xeL) != 0L) {
            ImageBinding.loadAvatarUrl(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.sendTime, content);
            this.nameText.setVisibility(sendVisibility);
            MomentImageBindings.bindLikeState(this.likeButton, response);
            TextViewBindingAdapter.setText(this.likesText, name);
            MomentTextBindings.bindCreateTime(this.commentCountText, moment);
            MomentSectionBindings.bindSectionVisibility(this.likesLayout, response);
            MomentTextBindings.bindLikedNames(this.likeCountText, response);
            this.likeCountText.setVisibility(likesVisibility);
            this.divider.setVisibility(dividerVisibility);
            MomentTextBindings.bindComments(this.commentList, response);
        }
        // Listeners are rewritten on bit 4 or 8: the eight image views share imageClick,
        // rootLayout takes itemClick and the comment list gets both comment listeners.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.avatarImage.setOnClickListener(profileClick);
            this.replyText.setOnClickListener(commentClick);
            this.nameText.setOnClickListener(deleteClick);
            this.likeIcon.setOnClickListener(imageClick);
            this.commentIcon.setOnClickListener(imageClick);
            this.shareIcon.setOnClickListener(imageClick);
            this.moreIcon.setOnClickListener(imageClick);
            this.thumbOneIcon.setOnClickListener(imageClick);
            this.thumbTwoIcon.setOnClickListener(imageClick);
            this.thumbThreeIcon.setOnClickListener(imageClick);
            this.thumbFourIcon.setOnClickListener(imageClick);
            this.commentsLayout.setOnClickListener(likeClick);
            this.rootLayout.setOnClickListener(itemClick);
            MomentSectionBindings.bindItemClick(this.commentList, commentActionListener);
            MomentSectionBindings.bindItemLongClick(this.commentList, commentClickListener);
        }
        // Entries 0 to 7 go in order to likeIcon, commentIcon, shareIcon, moreIcon and the four
        // thumb icons.
        if ((dirtyFlags & 0xdL) != 0L) {
            MomentImageBindings.bindMomentImageKitPlaceholder(this.likeIcon, image0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.commentIcon, image1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.shareIcon, image2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, image3);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbOneIcon, image4);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbTwoIcon, image5);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbThreeIcon, image6);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbFourIcon, image7);
        }
    }
}
