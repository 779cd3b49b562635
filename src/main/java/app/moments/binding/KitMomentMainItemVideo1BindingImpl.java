/*
 * Binds a moment detail entry, with its likes and comments sections, to a MomentItem through
 * Android data binding. setCommentItem and the moment field callback record changes as bits in
 * mDirtyFlags (0x1 moment field, 0x2 new item, 0x4 full invalidation). executeBindings snapshots
 * and clears those bits, derives texts and visibilities from the MomentResponse, and pushes them
 * into the views. Content views refresh on any of the three bits, while listeners refresh only on
 * 0x2 or 0x4. The moment field is observed through local field slot 0, which is re-registered on
 * each pass.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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

public class KitMomentMainItemVideo1BindingImpl extends KitMomentMainItemVideo1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image parent at slot 14 is found by id; every other slot is filled from a binding
     * tag in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 14);
    }

    public final LinearLayout likeLayout;
    public final TextView footerText;
    public final View dividerView;
    public final CommentListView commentList;

    public KitMomentMainItemVideo1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14, so adding a higher index needs a matching size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public KitMomentMainItemVideo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the moment field registered at slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[7]
                , (ShineButton) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Binding tags are cleared once each view is captured in a field.
        this.mAvatarView.setTag(null);
        this.mNameText.setTag(null);
        this.mContentText.setTag(null);
        this.mTimeText.setTag(null);
        this.mImageOne.setTag(null);
        this.mLikesLayout.setTag(null);
        this.mLikeButton.setTag(null);
        this.mLikeCountText.setTag(null);
        this.mCommentCountText.setTag(null);
        // Slots 0 and 10 to 13 (root layout, like layout, footer text, divider and comment list)
        // are kept by this class; the other slots go to the superclass.
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.likeLayout = (LinearLayout) bindings[10];
        this.likeLayout.setTag(null);
        this.footerText = (TextView) bindings[11];
        this.footerText.setTag(null);
        this.dividerView = (View) bindings[12];
        this.dividerView.setTag(null);
        this.commentList = (CommentListView) bindings[13];
        this.commentList.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 pending, so the first pass binds content and listeners.
        invalidateAll();
    }
    /**
     * Pending change bits, accessed only under synchronized(this). The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mainLayout;

    @Override
    public boolean hasPendingBindings() {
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
            // 0x4 lies in both 0x7 and 0x6, so setting it alone refreshes content and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the commentItem variable is accepted; any other id returns false.
        if (BindingIds.moment == variableId) {
            setCommentItem((MomentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentItem(MomentItem CommentItem) {
        // Stores the item in the inherited mViewModel. Bit 0x2 lies in both masks, so content and
        // listeners are both rebound.
        this.mViewModel = CommentItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    public final boolean onChangeModelMoment(ObservableField<MomentResponse> ModelMoment, int fieldId) {
        // Only a whole-object change marks the moment dirty; other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
        case 0: {
                return onChangeModelMoment(
                        (ObservableField<MomentResponse>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentItem viewModel = mViewModel;
        // 0x7 is every change bit, so any pending change recomputes all moment-derived values.
        long momentDirtyFlags = dirtyFlags & 0x7L;
        View.OnClickListener viewModelProfileClickListener = null;
        View.OnClickListener viewModelCommentClickListener = null;
        View.OnClickListener viewModelMoreClickListener = null;
        View.OnClickListener viewModelVideoClickListener = null;
        View.OnClickListener viewModelLikeClickListener = null;
        View.OnClickListener viewModelEmptyClickListener = null;
        CommentListView.CommentClickListener viewModelCommentOperateListener = null;
        CommentListView.CommentActionListener viewModelCommentListener = null;
        MomentResponse momentFieldGet = null;
        MomentResponse.MomentBean mainMomentGetMoment = null;
        String momentName = null;
        String momentContent = null;
        String momentAvatar = null;
        boolean momentLikesIsEmpty = false;
        boolean momentCommentsIsEmpty = false;
        int momentLikesIsEmptyViewGONEViewVISIBLE = 0;
        int momentIsSendViewVISIBLEViewINVISIBLE = 0;
        int momentCommentsIsEmptyViewGONEViewVISIBLE = 0;

        if (momentDirtyFlags != 0) {
            // Listeners are read only on 0x2 or 0x4. A null item leaves them null, so the set
            // calls below remove earlier listeners.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCommentClickListener = viewModel.commentClickListener;
                viewModelVideoClickListener = viewModel.videoClickListener;
                viewModelMoreClickListener = viewModel.moreClickListener;
                viewModelCommentOperateListener = viewModel.commentOperateListener;
                viewModelProfileClickListener = viewModel.profileClickListener;
                viewModelCommentListener = viewModel.commentListener;
                viewModelLikeClickListener = viewModel.likeClickListener;
                viewModelEmptyClickListener = viewModel.emptyClickListener;
            }

            ObservableField<MomentResponse> momentField = null;
            if (viewModel != null) {
                momentField = viewModel.moment;
            }
            // updateRegistration moves the slot 0 listener to the current field, or drops it when
            // the field is null.
            updateRegistration(0, momentField);

            if (momentField != null) {
                momentFieldGet = momentField.get();
            }

            List<MomentResponse.MomentCommentsBean> momentComments = null;
            List<MomentResponse.MomentLikesBean> momentLikes = null;
            if (momentFieldGet != null) {
                mainMomentGetMoment = momentFieldGet.getMoment();
                momentComments = momentFieldGet.getMomentComments();
                momentLikes = momentFieldGet.getMomentLikes();
            }

            // A missing bean leaves isSend false and the strings null, which makes mTimeText
            // INVISIBLE.
            boolean momentIsSend = false;
            if (mainMomentGetMoment != null) {
                momentIsSend = mainMomentGetMoment.isSend();
                momentContent = mainMomentGetMoment.getContent();
                momentName = mainMomentGetMoment.getName();
                momentAvatar = mainMomentGetMoment.getAvatar();
            }

            if (momentDirtyFlags != 0) {
                if (momentIsSend) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // A null comments list leaves momentCommentsIsEmpty false, so the comment list stays
            // VISIBLE; only a non-null empty list hides it.
            if (momentComments != null) {
                momentCommentsIsEmpty = momentComments.isEmpty();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (momentCommentsIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Likes follow the same rule: null counts as not empty and keeps the footer VISIBLE.
            if (momentLikes != null) {
                momentLikesIsEmpty = momentLikes.isEmpty();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (momentLikesIsEmpty) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // Example: an empty likes list makes footerText GONE, and isSend true makes mTimeText
            // VISIBLE.
            momentLikesIsEmptyViewGONEViewVISIBLE = momentLikesIsEmpty ? View.GONE : View.VISIBLE;
            momentIsSendViewVISIBLEViewINVISIBLE = momentIsSend ? View.VISIBLE : View.INVISIBLE;
            momentCommentsIsEmptyViewGONEViewVISIBLE = momentCommentsIsEmpty ? View.GONE : View.VISIBLE;
        }

        // the divider is hidden when either the likes or the comments are empty
        long dividerDirtyFlags = dirtyFlags & 0x7L;
        int dividerVisibility;
        if (dividerDirtyFlags != 0) {
            // This overwrite comes after the comment list's visibility was computed above; moving
            // it earlier would hide the list too. Example: no likes and two comments give a GONE
            // divider but a VISIBLE comment list.
            if (momentLikesIsEmpty) {
                momentCommentsIsEmpty = true;
            }
            if (dividerDirtyFlags != 0) {
                if (momentCommentsIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            dividerVisibility = momentCommentsIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Reached only when no bit is dirty, and then the apply block that reads it is skipped
            // as well.
            dividerVisibility = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // bindLikes and bindLikedNames fill the likes section and bindComments fills the list.
            // Each receives the whole response, which may be null.
            ImageBinding.loadAvatarUrl(this.mAvatarView, momentAvatar);
            TextViewBindingAdapter.setText(this.mContentText, momentContent);
            this.mTimeText.setVisibility(momentIsSendViewVISIBLEViewINVISIBLE);
            MomentImageBindings.bindVideoCover(this.mImageOne, mainMomentGetMoment);
            MomentImageBindings.bindLikeState(this.mLikeButton, momentFieldGet);
            TextViewBindingAdapter.setText(this.mLikeCountText, momentName);
            MomentTextBindings.bindCreateTime(this.mCommentCountText, mainMomentGetMoment);
            MomentSectionBindings.bindSectionVisibility(this.likeLayout, momentFieldGet);
            MomentTextBindings.bindLikedNames(this.footerText, momentFieldGet);
            this.footerText.setVisibility(momentLikesIsEmptyViewGONEViewVISIBLE);
            this.dividerView.setVisibility(dividerVisibility);
            MomentTextBindings.bindComments(this.commentList, momentFieldGet);
            this.commentList.setVisibility(momentCommentsIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mainLayout gets the empty-click listener. The comment list's item click and long
            // click are wired through MomentSectionBindings.
            this.mAvatarView.setOnClickListener(viewModelProfileClickListener);
            this.mNameText.setOnClickListener(viewModelCommentClickListener);
            this.mTimeText.setOnClickListener(viewModelMoreClickListener);
            this.mImageOne.setOnClickListener(viewModelVideoClickListener);
            this.mLikesLayout.setOnClickListener(viewModelLikeClickListener);
            this.mainLayout.setOnClickListener(viewModelEmptyClickListener);
            MomentSectionBindings.bindItemClick(this.commentList, viewModelCommentListener);
            MomentSectionBindings.bindItemLongClick(this.commentList, viewModelCommentOperateListener);
        }
    }
}
