/*
 * Binds a moment item view model to a detail layout with a header, up to seven thumbnails, a likes
 * line and a comment list. It uses the same dirty-flag scheme as the item bindings. Bit 0x4 marks
 * a new item and 0x8 means everything. Bits 0x1 and 0x2 come from changes in the observed image
 * list and moment field, delivered through onFieldChange. executeBindings takes the mask under a
 * lock, then gathers listeners, image URLs and moment values, each group behind its own mask. It
 * adds higher bits as branch markers so that the comment list is only read when the likes list is
 * not empty. It then writes the three view groups.
 */
package app.moments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.List;

public class KitMomentMainItemImage7BindingImpl extends KitMomentMainItemImage7Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Four views that carry no binding expression get slots 20 to 23, after the tagged views
        // in 0 to 19.
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 20);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 21);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 22);
        sViewsWithIds.put(R.id.kit_moments_main_item_line3, 23);
    }

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout commentsLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.evtaza.moments.widget.CommentListView commentList;

    public KitMomentMainItemImage7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the bindings array size and must stay above the highest slot, 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public KitMomentMainItemImage7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable registrations (images and moment) and the views in slots 1 to 15 and
        // 20 to 23 to the superclass. Each cast must match the layout's view type in that slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.commentIcon.setTag(null);
        this.contentText.setTag(null);
        this.moreText.setTag(null);
        this.thumbOne.setTag(null);
        this.thumbTwo.setTag(null);
        this.thumbThree.setTag(null);
        this.thumbFour.setTag(null);
        this.thumbFive.setTag(null);
        this.thumbSix.setTag(null);
        this.thumbSeven.setTag(null);
        this.likeIcon.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.createTimeText.setTag(null);
        // The root and the comment section views, in slots 0 and 16 to 19, are kept in this class.
        // Each has its mapping tag cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentsLayout = (android.widget.LinearLayout) bindings[16];
        this.commentsLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[17];
        this.emptyText.setTag(null);
        this.divider = (android.view.View) bindings[18];
        this.divider.setTag(null);
        this.commentList = (com.evtaza.moments.widget.CommentListView) bindings[19];
        this.commentList.setTag(null);
        setRootTag(root);
        // Drops the all-ones start value in favor of the invalidate bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same bit layout as the item bindings: 0x1 images, 0x2 moment, 0x4 new item, 0x8
                // full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or change until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable is BindingIds.moment, not viewModel. Any other id returns false, and a
        // value that is not a MomentItem fails at the cast.
        if (BindingIds.moment == variableId) {
            setViewModel((MomentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MomentItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xc, 0xd and 0xe, so a new item redraws all three view groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateRegistration for the image list and the
        // moment field. Other ids are not handled and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStringList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMoment((androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStringList(androidx.databinding.ObservableArrayList<java.lang.String> moment1, int fieldId) {
        // Only a BindingIds._all change counts. It adds 0x1, which starts only the thumbnail group on the
        // next pass.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onChangeMoment(androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> moment1, int fieldId) {
        // Marks only the moment group (0x2). Listeners and thumbnails are left as they are.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask for zero under the lock lets changes that arrive during the pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MomentItem ViewModel = mViewModel;
        // viewModel.moment
        ObservableField<MomentResponse> ViewModelMoment = null;
        // viewModel.images
        ObservableArrayList<String> ViewModelImages = null;
        MomentResponse ViewModelMomentGet = null;
        MomentResponse.MomentBean ViewModelMomentMomentBean1 = null;
        List<MomentResponse.MomentLikesBean> ViewModelMomentGetMomentLikes = null;
        List<MomentResponse.MomentCommentsBean> ViewModelMomentGetMomentComments1 = null;
        android.view.View.OnClickListener ViewModelLikeClickListener = null;
        android.view.View.OnClickListener ViewModelMoreClickListener = null;
        android.view.View.OnClickListener ViewModelCommentClickListener = null;
        android.view.View.OnClickListener ViewModelImagesClickListener = null;
        android.view.View.OnClickListener ViewModelAvatarClickListener = null;
        android.view.View.OnClickListener ViewModelItemClickListener = null;
        CommentListView.CommentActionListener ViewModelCommentItemClick = null;
        CommentListView.CommentClickListener ViewModelCommentItemLongClick = null;
        String ViewModelImagesGet0 = null;
        String ViewModelImagesGet1 = null;
        String ViewModelImagesGet2 = null;
        String ViewModelImagesGet3 = null;
        String ViewModelImagesGet4 = null;
        String ViewModelImagesGet5 = null;
        String ViewModelImagesGet6 = null;
        boolean viewModelMomentIsSend = false;
        boolean viewModelMomentGetMomentLikesEmpty = false;
        boolean viewModelMomentGetMomentComments1Empty = false;
        int viewModelMomentIsSendAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int viewModelMomentGetMomentLikesEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        String viewModelMomentName = null;
        String viewModelMomentContent = null;
        String viewModelMomentAvatar = null;

        // Example: a moment field change alone gives mask 0x2. That passes only the 0xe test, so
        // the listeners and thumbnails keep their values and only the moment views and sections
        // are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.commentClickListener
                    ViewModelCommentClickListener = ViewModel.commentClickListener;
                    // read viewModel.avatarClickListener
                    ViewModelAvatarClickListener = ViewModel.profileClickListener;
                    // read viewModel.commentItemLongClick
                    ViewModelCommentItemLongClick = ViewModel.commentOperateListener;
                    // read viewModel.imagesClickListener
                    ViewModelImagesClickListener = ViewModel.imageClickListener;
                    // read viewModel.moreClickListener
                    ViewModelMoreClickListener = ViewModel.moreClickListener;
                    // read viewModel.commentItemClick
                    ViewModelCommentItemClick = ViewModel.commentListener;
                    // read viewModel.likeClickListener
                    ViewModelLikeClickListener = ViewModel.likeClickListener;
                    // read viewModel.itemClickListener
                    ViewModelItemClickListener = ViewModel.emptyClickListener;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.images
                    ViewModelImages = ViewModel.imageUrls;
                }
                // Re-targets registration slot 0 to the current image list, or clears it when the
                // list is null, so only the current list triggers rebinds.
                updateRegistration(0, ViewModelImages);


                // Seven reads for seven thumbnails, done out of index order. Since
                // ObservableArrayList is an ArrayList, the list's size must be at least 7 whenever
                // it is not null here.
                if (ViewModelImages != null) {
                    // read viewModel.images.get(0)
                    ViewModelImagesGet0 = ViewModelImages.get(0);
                    // read viewModel.images.get(2)
                    ViewModelImagesGet2 = ViewModelImages.get(2);
                    // read viewModel.images.get(1)
                    ViewModelImagesGet1 = ViewModelImages.get(1);
                    // read viewModel.images.get(5)
                    ViewModelImagesGet5 = ViewModelImages.get(5);
                    // read viewModel.images.get(4)
                    ViewModelImagesGet4 = ViewModelImages.get(4);
                    // read viewModel.images.get(6)
                    ViewModelImagesGet6 = ViewModelImages.get(6);
                    // read viewModel.images.get(3)
                    ViewModelImagesGet3 = ViewModelImages.get(3);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.moment
                    ViewModelMoment = ViewModel.moment;
                }
                // Registration slot 1 follows the moment field, so a set on it arrives at
                // onChangeMoment.
                updateRegistration(1, ViewModelMoment);


                if (ViewModelMoment != null) {
                    // read viewModel.moment.get()
                    ViewModelMomentGet = ViewModelMoment.get();
                }


                // The likes list is read from the response itself, next to the inner moment. It
                // stays null when the field holds no response.
                if (ViewModelMomentGet != null) {
                    // read viewModel.moment.get().moment
                    ViewModelMomentMomentBean1 = ViewModelMomentGet.getMoment();
                    // read viewModel.moment.get().momentLikes
                    ViewModelMomentGetMomentLikes = ViewModelMomentGet.getMomentLikes();
                }


                // With no inner moment, the name, content and avatar stay null and send stays
                // false, so the more text is hidden as INVISIBLE.
                if (ViewModelMomentMomentBean1 != null) {
                    // read viewModel.moment.get().moment.content
                    viewModelMomentContent = ViewModelMomentMomentBean1.getContent();
                    // read viewModel.moment.get().moment.send
                    viewModelMomentIsSend = ViewModelMomentMomentBean1.isSend();
                    // read viewModel.moment.get().moment.name
                    viewModelMomentName = ViewModelMomentMomentBean1.getName();
                    // read viewModel.moment.get().moment.avatar
                    viewModelMomentAvatar = ViewModelMomentMomentBean1.getAvatar();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMomentIsSend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null likes list leaves the empty flag false, so it is treated like a list that
                // has entries.
                if (ViewModelMomentGetMomentLikes != null) {
                    // read viewModel.moment.get().momentLikes.empty
                    viewModelMomentGetMomentLikesEmpty = ViewModelMomentGetMomentLikes.isEmpty();
                }
            // Bit 0x40 is the marker read below. It is set only when the likes list is not empty,
            // which includes a null list.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMomentGetMomentLikesEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.moment.get().momentLikes.empty ? View.GONE : View.VISIBLE
                viewModelMomentGetMomentLikesEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((viewModelMomentGetMomentLikesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.moment.get().moment.send ? View.VISIBLE : View.INVISIBLE
                viewModelMomentIsSendAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = (viewModelMomentIsSend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // comments are only read when the likes list is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                // Runs only under the 0x40 marker. When the likes list is empty, the comment list
                // is never fetched, because the divider is hidden in that case anyway.
                if (ViewModelMomentGet != null) {
                    // read viewModel.moment.get().momentComments
                    ViewModelMomentGetMomentComments1 = ViewModelMomentGet.getMomentComments();
                }


                // A null comment list leaves its empty flag false, so the divider logic treats it
                // as having comments.
                if (ViewModelMomentGetMomentComments1 != null) {
                    // read viewModel.moment.get().momentComments.empty
                    viewModelMomentGetMomentComments1Empty = ViewModelMomentGetMomentComments1.isEmpty();
                }
        }
        // Declared outside the group so that its default of false and zero hold when the moment
        // mask is not set. In that case the divider is not written at all.
        boolean viewModelMomentGetMomentLikesEmptyBooleanTrueViewModelMomentGetMomentComments1Empty = false;
        int dividerVisibility = 0;
        // The ternary short-circuits: when likes are empty the result is true at once, and the
        // unread comment flag is never consulted.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.moment.get().momentLikes.empty ? true : viewModel.moment.get().momentComments.empty
                viewModelMomentGetMomentLikesEmptyBooleanTrueViewModelMomentGetMomentComments1Empty = ((viewModelMomentGetMomentLikesEmpty) ? (true) : (viewModelMomentGetMomentComments1Empty));
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMomentGetMomentLikesEmptyBooleanTrueViewModelMomentGetMomentComments1Empty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Example: one like and no comments gives false, then true, so the divider is
                // GONE. One like and one comment gives false, then false, so it is VISIBLE. With
                // no moment at all, both flags stay false and the divider shows.
                dividerVisibility = ((viewModelMomentGetMomentLikesEmptyBooleanTrueViewModelMomentGetMomentComments1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All section and header views are written together whenever the item or moment changes,
        // including when the values are null.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBinding.loadAvatarUrl(this.avatarImage, viewModelMomentAvatar);
            TextViewBindingAdapter.setText(this.contentText, viewModelMomentContent);
            this.moreText.setVisibility(viewModelMomentIsSendAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            MomentImageBindings.bindLikeState(this.likeButton, ViewModelMomentGet);
            TextViewBindingAdapter.setText(this.nameText, viewModelMomentName);
            MomentTextBindings.bindCreateTime(this.createTimeText, ViewModelMomentMomentBean1);
            // The whole response is handed to the static binding helpers, which decide the
            // section, like names and comment contents themselves.
            MomentSectionBindings.bindSectionVisibility(this.commentsLayout, ViewModelMomentGet);
            MomentTextBindings.bindLikedNames(this.emptyText, ViewModelMomentGet);
            // emptyText shows the like names and is hidden (GONE) exactly when the likes list is
            // empty and not null.
            this.emptyText.setVisibility(viewModelMomentGetMomentLikesEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.divider.setVisibility(dividerVisibility);
            MomentTextBindings.bindComments(this.commentList, ViewModelMomentGet);
        }
        // Runs only for a new item or a full refresh. A null item sets every handler here to null,
        // including the comment list's click and long click.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(ViewModelAvatarClickListener);
            this.commentIcon.setOnClickListener(ViewModelCommentClickListener);
            this.moreText.setOnClickListener(ViewModelMoreClickListener);
            this.thumbOne.setOnClickListener(ViewModelImagesClickListener);
            this.thumbTwo.setOnClickListener(ViewModelImagesClickListener);
            this.thumbThree.setOnClickListener(ViewModelImagesClickListener);
            this.thumbFour.setOnClickListener(ViewModelImagesClickListener);
            this.thumbFive.setOnClickListener(ViewModelImagesClickListener);
            this.thumbSix.setOnClickListener(ViewModelImagesClickListener);
            this.thumbSeven.setOnClickListener(ViewModelImagesClickListener);
            this.likeIcon.setOnClickListener(ViewModelLikeClickListener);
            // The whole row responds to the item click listener, while child views with their own
            // listeners handle their own taps.
            this.rootLayout.setOnClickListener(ViewModelItemClickListener);
            // The comment list gets its long-click and click handlers through static helpers, not
            // setOnClickListener, because their types are CommentListView listener interfaces.
            MomentSectionBindings.bindItemLongClick(this.commentList, ViewModelCommentItemLongClick);
            MomentSectionBindings.bindItemClick(this.commentList, ViewModelCommentItemClick);
        }
        // Every thumbnail is rebound on an image change or a new item, receiving null when the
        // list is absent.
        if ((dirtyFlags & 0xdL) != 0) {

            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbOne, ViewModelImagesGet0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbTwo, ViewModelImagesGet1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbThree, ViewModelImagesGet2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbFour, ViewModelImagesGet3);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbFive, ViewModelImagesGet4);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbSix, ViewModelImagesGet5);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbSeven, ViewModelImagesGet6);
        }
    }
}
