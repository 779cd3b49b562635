/*
 * Binds one moment list row with four images (kit_moment_main_item_image_4) to a MomentItem, in
 * the way the two-image row KitMomentMainItemImage2BindingImpl does: listeners, the moment's texts, like state,
 * likes and comments, and four image slots read from imageUrls. Bit 1 is a moment change, 2 an
 * image-list change, 4 a new model and 8 a full rebind; bits from 16 upward exist only in the
 * local copy inside executeBindings.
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

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;
import com.evtaza.moments.widget.liked.ShineButton;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentSectionBindings;
import moments.binding2.MomentTextBindings;
import moments.ui.item.MomentItem;

import java.util.List;

public class KitMomentMainItemImage4BindingImpl extends KitMomentMainItemImage4Binding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings still finds the image parent and the line guideline.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 17 and 18 are the last two of the 19 slots, after the 17 tagged views in slots 0
        // to 16.
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 17);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 18);
    }

    /**
     * The row's root view from slot 0, which receives item.emptyClickListener as its click
     * listener.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Receives the section visibility that MomentSectionBindings derives from the whole response.
     */
    public final LinearLayout likesLayout;
    public final TextView likesText;
    public final View divider;
    public final CommentListView commentList;

    /**
     * Pending-change bits shared by the setters, the field callbacks and executeBindings; each
     * read or write of it locks on this binding.
     */
    public long dirtyFlags;

    public KitMomentMainItemImage4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 19-slot array, indexed by the slots the
        // next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public KitMomentMainItemImage4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables tracked: local field 0 is the moment field and local
        // field 1 is the imageUrls list, the reverse of the three-image row.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[17]
                , (LinearLayout) bindings[10]
                , (ShineButton) bindings[11]
                , (Guideline) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        // Set to all ones here, but invalidateAll below replaces it with 8, so 8 is the value the
        // first pass actually sees.
        dirtyFlags = -1;
        // Clears the tags the layout used to locate these views, so they no longer read as
        // unbound.
        avatarImage.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        contentText.setTag(null);
        likeIcon.setTag(null);
        commentIcon.setTag(null);
        moreIcon.setTag(null);
        actionBar.setTag(null);
        sendText.setTag(null);
        actionsLayout.setTag(null);
        likeButton.setTag(null);
        replyText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        likesLayout = (LinearLayout) bindings[13];
        likesLayout.setTag(null);
        likesText = (TextView) bindings[14];
        likesText.setTag(null);
        divider = (View) bindings[15];
        divider.setTag(null);
        commentList = (CommentListView) bindings[16];
        commentList.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Requests the first pass with bit 8, which falls inside masks 12, 13 and 14, so every
        // view group is filled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the moment variable id is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BindingIds.moment == variableId) {
            setViewModel((MomentItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MomentItem viewModel) {
        // The item is stored before bit 4 is set, so the pass that the bit triggers reads the new
        // item.
        this.mItem = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateRegistration in executeBindings; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onMomentChanged((ObservableField<MomentResponse>) object, fieldId);
            case 1:
                return onImagesChanged((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onMomentChanged(ObservableField<MomentResponse> momentObject, int fieldId) {
        // Changes reported under any field id other than BindingIds._all are ignored, so no bit is
        // set and no rebind follows.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onImagesChanged(ObservableArrayList<String> images, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not ORed, because 8 is inside every mask that executeBindings
            // tests, so any other pending bit adds nothing.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on the same model even if
        // setViewModel runs meanwhile.
        MomentItem viewModel = this.mItem;
        View.OnClickListener commentClickListener = null;
        View.OnClickListener moreClickListener = null;
        View.OnClickListener imageClickListener = null;
        View.OnClickListener profileClickListener = null;
        View.OnClickListener emptyClickListener = null;
        View.OnClickListener likeClickListener = null;
        CommentListView.CommentClickListener commentOperateListener = null;
        CommentListView.CommentActionListener commentListener = null;
        MomentResponse momentResponse = null;
        MomentResponse.MomentBean momentBean = null;
        List<MomentResponse.MomentLikesBean> momentLikes = null;
        List<MomentResponse.MomentCommentsBean> momentComments = null;
        String momentContent = null;
        String momentName = null;
        String momentAvatar = null;
        boolean momentSend = false;
        boolean momentLikesEmpty = false;
        boolean momentCommentsEmpty = false;
        int sendVisibility = 0;
        int likesVisibility = 0;
        int dividerVisibility = 0;
        ObservableArrayList<String> imageUrls = null;
        String firstImageUrl = null;
        String secondImageUrl = null;
        String thirdImageUrl = null;
        String fourthImageUrl = null;

        if ((dirtyFlags & 15L) != 0) {
            // Mask 12 is bits 4 and 8: listeners are plain fields of the item, so only a new item
            // or a full rebind reloads them.
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    commentClickListener = viewModel.commentClickListener;
                    moreClickListener = viewModel.moreClickListener;
                    commentOperateListener = viewModel.commentOperateListener;
                    profileClickListener = viewModel.profileClickListener;
                    commentListener = viewModel.commentListener;
                    likeClickListener = viewModel.likeClickListener;
                    imageClickListener = viewModel.imageClickListener;
                    emptyClickListener = viewModel.emptyClickListener;
                }
            }
            // Mask 13 adds bit 1. For example, dirtyFlags 1 passes this test, fails 12 and fails
            // 14 (1 & 14 is 0), so only the moment views are refreshed.
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<MomentResponse> moment = null;
                if (viewModel != null) {
                    moment = viewModel.moment;
                }
                // Moves the listener to the field read just now, so later changes to it reach
                // onFieldChange as local field 0; if the field is null, nothing is watched.
                updateRegistration(0, moment);
                if (moment != null) {
                    momentResponse = moment.get();
                }
                if (momentResponse != null) {
                    momentBean = momentResponse.getMoment();
                    momentLikes = momentResponse.getMomentLikes();
                    momentComments = momentResponse.getMomentComments();
                }
                if (momentBean != null) {
                    momentSend = momentBean.isSend();
                    momentContent = momentBean.getContent();
                    momentName = momentBean.getName();
                    momentAvatar = momentBean.getAvatar();
                }
                // A null likes list leaves momentLikesEmpty false, so the likes text stays
                // VISIBLE.
                if (momentLikes != null) {
                    momentLikesEmpty = momentLikes.isEmpty();
                }
                // Comments are read in every moment pass here, and a null comments list also
                // counts as not empty.
                if (momentComments != null) {
                    momentCommentsEmpty = momentComments.isEmpty();
                }
                // As in the other rows: with no likes the divider is hidden as well.
                if (momentLikesEmpty) {
                    momentCommentsEmpty = true;
                }
                // INVISIBLE, unlike GONE, keeps sendText's space in the layout when the moment is
                // not sent.
                sendVisibility = momentSend ? View.VISIBLE : View.INVISIBLE;
                likesVisibility = momentLikesEmpty ? View.GONE : View.VISIBLE;
                // With likes [] the divider is GONE whatever the comments hold; with one like and
                // no comments it is GONE; with one like and two comments, or with no response at
                // all, it is VISIBLE.
                dividerVisibility = momentCommentsEmpty ? View.GONE : View.VISIBLE;
            }
            // Mask 14 adds bit 2 for a change in the image list; for example, dirtyFlags 2
            // refreshes only the four images.
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    imageUrls = viewModel.imageUrls;
                }
                // Registers the list as local field 1, so adding or removing URLs sets bit 2
                // through onImagesChanged.
                updateRegistration(1, imageUrls);
                // The row is chosen for four images, so indices 0 to 3 are read.
                if (imageUrls != null) {
                    firstImageUrl = imageUrls.get(0);
                    secondImageUrl = imageUrls.get(1);
                    thirdImageUrl = imageUrls.get(2);
                    fourthImageUrl = imageUrls.get(3);
                }
            }
        }
        // This block runs even when the moment is missing and then pushes nulls and defaults, so
        // stale text from a previous item is overwritten.
        if ((dirtyFlags & 13L) != 0) {
            ImageBinding.loadAvatarUrl(avatarImage, momentAvatar);
            TextViewBindingAdapter.setText(contentText, momentContent);
            sendText.setVisibility(sendVisibility);
            MomentImageBindings.bindLikeState(likeButton, momentResponse);
            TextViewBindingAdapter.setText(nameText, momentName);
            MomentTextBindings.bindCreateTime(timeText, momentBean);
            // The whole response is passed, so MomentSectionBindings decides likesLayout's
            // visibility itself.
            MomentSectionBindings.bindSectionVisibility(likesLayout, momentResponse);
            MomentTextBindings.bindLikedNames(likesText, momentResponse);
            likesText.setVisibility(likesVisibility);
            divider.setVisibility(dividerVisibility);
            MomentTextBindings.bindComments(commentList, momentResponse);
        }
        if ((dirtyFlags & 12L) != 0) {
            avatarImage.setOnClickListener(profileClickListener);
            replyText.setOnClickListener(commentClickListener);
            sendText.setOnClickListener(moreClickListener);
            // likeIcon, commentIcon, moreIcon and actionBar all share item.imageClickListener,
            // since all four show images.
            likeIcon.setOnClickListener(imageClickListener);
            commentIcon.setOnClickListener(imageClickListener);
            moreIcon.setOnClickListener(imageClickListener);
            actionBar.setOnClickListener(imageClickListener);
            actionsLayout.setOnClickListener(likeClickListener);
            rootLayout.setOnClickListener(emptyClickListener);
            // The comment click and long-click listeners are handed to the comment list view
            // instead of being set on a plain view.
            MomentSectionBindings.bindItemClick(commentList, commentListener);
            MomentSectionBindings.bindItemLongClick(commentList, commentOperateListener);
        }
        if ((dirtyFlags & 14L) != 0) {
            // Each image view gets the URL at the matching list index; a null list passes null to
            // all four.
            MomentImageBindings.bindMomentImageKitPlaceholder(likeIcon, firstImageUrl);
            MomentImageBindings.bindMomentImageKitPlaceholder(commentIcon, secondImageUrl);
            MomentImageBindings.bindMomentImageKitPlaceholder(moreIcon, thirdImageUrl);
            MomentImageBindings.bindMomentImageKitPlaceholder(actionBar, fourthImageUrl);
        }
    }
}
