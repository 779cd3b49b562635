/*
 * Binds one moment detail row to a MomentItem held in the view model field; the row has nine image
 * slots, a liked-names text, a view driven by dividerVisibility, and a comment list. Setters and
 * the two observed sources, the image URL list in slot 0 and the moment field in slot 1, OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads what
 * the set bits cover, derives three visibilities, then applies text, images, visibilities and
 * listeners. Bits above 0x8 exist only in the local copy during one pass, where 0x40 gates reading
 * the comment list. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.moments.binding;

import android.view.View;

import moments.binding.BindingIds;

public class KitMomentMainItemImage9BindingImpl extends KitMomentMainItemImage9Binding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 22 to 24; mapBindings fills slots 0 to 21 without this table, and the
     * constructor casts each one.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_image_parent, 22);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line1, 23);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line2, 24);
    }
    // views
    public final android.widget.LinearLayout mboundView18;
    /**
     * Receives the liked names and likesVisibility.
     */
    public final android.widget.TextView mboundView19;
    /**
     * Its only bound value is dividerVisibility.
     */
    public final android.view.View mboundView20;
    /**
     * Gets the comment data from the response, plus the item-click and long-click listeners.
     */
    public final com.evtaza.moments.widget.CommentListView mboundView21;
    /**
     * Root container; it receives the view model's emptyClickListener.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KitMomentMainItemImage9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 25 slots, one more than the highest index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public KitMomentMainItemImage9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches registration ids 0 and 1; every slot is cast to a fixed
        // type, so a layout that puts a different view there makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every bound view before setRootTag ties the binding to the root and
        // invalidateAll schedules the first pass.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.shareIcon.setTag(null);
        this.replyIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.expandIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.collapseIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.likesLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.evtaza.moments.widget.CommentListView) bindings[21];
        this.mboundView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writing 0x8 rather than OR-ing drops any earlier bits; 0x8 lies in 0xc, 0xd and 0xe, so the
     * next pass rebinds everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True after any setter, invalidateAll or change callback until executeBindings zeroes the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BindingIds.moment is accepted and routed to setCommentViewModel; the value must be a MomentItem
     * or the cast throws, and any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.moment == variableId) {
            setCommentViewModel((moments.ui.item.MomentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks, so swapping the item rereads the listeners, both observed
     * sources and the moment data.
     */
    public void setCommentViewModel(moments.ui.item.MomentItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.moment);
        super.requestRebind();
    }

    /**
     * Routes slot 0 (image URL list) and slot 1 (moment field) changes to their handlers; any
     * other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMomentResponse((androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BindingIds._all change marks bit 0x1, which only mask 0xd holds, so only the image slots are
     * rebound.
     */
    public final boolean onChangeLabelList(androidx.databinding.ObservableArrayList<java.lang.String> LabelList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BindingIds._all change marks bit 0x2, which only mask 0xe holds.
     */
    public final boolean onChangeMomentResponse(androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> MomentResponse, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so changes made during the pass set new
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelMoreClickListener = null;
        android.view.View.OnClickListener viewModelProfileClickListener = null;
        android.view.View.OnClickListener viewModelCommentClickListener = null;
        android.view.View.OnClickListener viewModelImageClickListener = null;
        android.view.View.OnClickListener viewModelLikeClickListener = null;
        android.view.View.OnClickListener viewModelEmptyClickListener = null;
        com.evtaza.moments.widget.CommentListView.CommentActionListener viewModelCommentListener = null;
        com.evtaza.moments.widget.CommentListView.CommentClickListener viewModelCommentOperateListener = null;
        moments.ui.item.MomentItem viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<java.lang.String> imageUrls = null;
        java.lang.String imageUrl0 = null;
        java.lang.String imageUrl1 = null;
        java.lang.String imageUrl2 = null;
        java.lang.String imageUrl3 = null;
        java.lang.String imageUrl4 = null;
        java.lang.String imageUrl5 = null;
        java.lang.String imageUrl6 = null;
        java.lang.String imageUrl7 = null;
        java.lang.String imageUrl8 = null;
        androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> momentResponseFragmentMoment = null;
        com.evtaza.moments.api.response.MomentResponse momentResponse = null;
        com.evtaza.moments.api.response.MomentResponse.MomentBean momentResponseMoment = null;
        java.util.List<com.evtaza.moments.api.response.MomentResponse.MomentLikesBean> momentResponseMomentLikes = null;
        java.util.List<com.evtaza.moments.api.response.MomentResponse.MomentCommentsBean> momentResponseMomentComments = null;
        java.lang.String momentResponseMomentContent = null;
        java.lang.String momentResponseMomentName = null;
        java.lang.String momentResponseMomentAvatar = null;
        boolean momentResponseMomentSend = false;
        boolean momentResponseMomentLikesIsEmpty = false;
        boolean likesOrCommentsIsEmpty = false;
        int sendVisibility = 0;
        int likesVisibility = 0;
        int dividerVisibility = 0;

        // Mask 0xc means a new item (0x4) or a full refresh (0x8); the listeners are reread only
        // then, and a null item leaves all eight null, which clears the views' handlers below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::commentClickListener
                    viewModelCommentClickListener = viewModel.commentClickListener;
                    // read viewModel::profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                    // read viewModel::commentListener
                    viewModelCommentListener = viewModel.commentListener;
                    // read viewModel::imageClickListener
                    viewModelImageClickListener = viewModel.imageClickListener;
                    // read viewModel::moreClickListener
                    viewModelMoreClickListener = viewModel.moreClickListener;
                    // read viewModel::commentOperateListener
                    viewModelCommentOperateListener = viewModel.commentOperateListener;
                    // read viewModel::likeClickListener
                    viewModelLikeClickListener = viewModel.likeClickListener;
                    // read viewModel::emptyClickListener
                    viewModelEmptyClickListener = viewModel.emptyClickListener;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel::imageUrls
                    imageUrls = viewModel.imageUrls;
                }
                // Slot 0 now follows whichever list the current item holds, including none.
                updateRegistration(0, imageUrls);
                // Indices 0 to 8 are read without a size check, so a non-null list needs at least
                // nine entries or get throws IndexOutOfBoundsException; a null list leaves all
                // nine URLs null.
                if (imageUrls != null) {
                    imageUrl0 = imageUrls.get(0);
                    imageUrl8 = imageUrls.get(8);
                    imageUrl2 = imageUrls.get(2);
                    imageUrl1 = imageUrls.get(1);
                    imageUrl5 = imageUrls.get(5);
                    imageUrl4 = imageUrls.get(4);
                    imageUrl6 = imageUrls.get(6);
                    imageUrl3 = imageUrls.get(3);
                    imageUrl7 = imageUrls.get(7);
                }
        }
        // Mask 0xe covers the moment field (0x2), a new item and a full refresh; each link of
        // item, field, response and bean is null-checked, so a missing link leaves the strings
        // null, send false and likes null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel::moment
                    momentResponseFragmentMoment = viewModel.moment;
                }
                // A set on this ObservableField comes back as bit 0x2.
                updateRegistration(1, momentResponseFragmentMoment);


                if (momentResponseFragmentMoment != null) {
                    // read viewModel.moment.get()
                    momentResponse = momentResponseFragmentMoment.get();
                }


                if (momentResponse != null) {
                    // read viewModel.moment.get().moment
                    momentResponseMoment = momentResponse.getMoment();
                    // read viewModel.moment.get().momentLikes
                    momentResponseMomentLikes = momentResponse.getMomentLikes();
                }


                if (momentResponseMoment != null) {
                    // read viewModel.moment.get().moment.content
                    momentResponseMomentContent = momentResponseMoment.getContent();
                    // read viewModel.moment.get().moment.send
                    momentResponseMomentSend = momentResponseMoment.isSend();
                    // read viewModel.moment.get().moment.name
                    momentResponseMomentName = momentResponseMoment.getName();
                    // read viewModel.moment.get().moment.avatar
                    momentResponseMomentAvatar = momentResponseMoment.getAvatar();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(momentResponseMomentSend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // A null likes list leaves momentResponseMomentLikesIsEmpty false, so it counts as
                // non-empty below: likesVisibility becomes VISIBLE and the comment list is read.
                if (momentResponseMomentLikes != null) {
                    // read viewModel.moment.get().momentLikes.isEmpty()
                    momentResponseMomentLikesIsEmpty = momentResponseMomentLikes.isEmpty();
                }
            // Empty likes set 0x20 and 0x80; otherwise 0x10 and 0x40 are set, and 0x40 is what
            // lets the comment block run.
            if((dirtyFlags & 0xeL) != 0) {
                if(momentResponseMomentLikesIsEmpty) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }

                sendVisibility = ((momentResponseMomentSend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // For example, an empty likes list gives GONE for mboundView19, while one like, or
                // a null list, gives VISIBLE.
                likesVisibility = ((momentResponseMomentLikesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // comments are only checked when the likes list is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                // Both momentResponse and bit 0x40 are set only inside the 0xe block, so this
                // block reads the response from the same pass.
                if (momentResponse != null) {
                    // read viewModel.moment.get().momentComments
                    momentResponseMomentComments = momentResponse.getMomentComments();
                }
                // A null comment list leaves likesOrCommentsIsEmpty false.
                if (momentResponseMomentComments != null) {
                    // read viewModel.moment.get().momentComments.isEmpty()
                    likesOrCommentsIsEmpty = momentResponseMomentComments.isEmpty();
                }

        }

        // Empty likes force true whatever the comments hold; for example, likes [] gives true,
        // likes [a] with comments [] gives true, and likes [a] with comments [b] gives false.
        if ((dirtyFlags & 0xeL) != 0) {
                if(momentResponseMomentLikesIsEmpty) {
                        likesOrCommentsIsEmpty = true;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(likesOrCommentsIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // true hides mboundView20 with GONE; false shows it.
                dividerVisibility = ((likesOrCommentsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Moment-derived values are applied together, so a change to the image list alone (0x1)
        // leaves these views untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarImage, momentResponseMomentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, momentResponseMomentContent);
            // timeText takes the send-based visibility; INVISIBLE keeps its layout space.
            this.timeText.setVisibility(sendVisibility);
            // bindLikeState, bindSectionVisibility, bindLikedNames and bindComments all get the
            // whole response, which may be null.
            moments.binding2.MomentImageBindings.bindLikeState(this.likeButton, momentResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, momentResponseMomentName);
            moments.binding2.MomentTextBindings.bindCreateTime(this.commentCountText, momentResponseMoment);
            moments.binding2.MomentSectionBindings.bindSectionVisibility(this.mboundView18, momentResponse);
            moments.binding2.MomentTextBindings.bindLikedNames(this.mboundView19, momentResponse);
            // This runs after bindLikedNames, so likesVisibility is the last visibility this
            // method sets on mboundView19.
            this.mboundView19.setVisibility(likesVisibility);
            this.mboundView20.setVisibility(dividerVisibility);
            moments.binding2.MomentTextBindings.bindComments(this.mboundView21, momentResponse);
        }
        // The same 0xc condition as the read block, so each listener set here comes from the
        // current item or is null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(viewModelProfileClickListener);
            this.nameText.setOnClickListener(viewModelCommentClickListener);
            this.timeText.setOnClickListener(viewModelMoreClickListener);
            this.shareIcon.setOnClickListener(viewModelImageClickListener);
            this.replyIcon.setOnClickListener(viewModelImageClickListener);
            this.favoriteIcon.setOnClickListener(viewModelImageClickListener);
            this.moreIcon.setOnClickListener(viewModelImageClickListener);
            this.deleteIcon.setOnClickListener(viewModelImageClickListener);
            this.expandIcon.setOnClickListener(viewModelImageClickListener);
            // One imageClickListener serves all nine image views; onClick receives the clicked
            // View, which is how it tells them apart.
            this.likeIcon.setOnClickListener(viewModelImageClickListener);
            this.collapseIcon.setOnClickListener(viewModelImageClickListener);
            this.menuIcon.setOnClickListener(viewModelImageClickListener);
            this.likesLayout.setOnClickListener(viewModelLikeClickListener);
            this.mboundView0.setOnClickListener(viewModelEmptyClickListener);
            // The comment list gets commentListener for item clicks and commentOperateListener for
            // long clicks through these helpers.
            moments.binding2.MomentSectionBindings.bindItemClick(this.mboundView21, viewModelCommentListener);
            moments.binding2.MomentSectionBindings.bindItemLongClick(this.mboundView21, viewModelCommentOperateListener);
        }
        // Index 0 goes to shareIcon, 1 to replyIcon, 2 to favoriteIcon, 3 to moreIcon, 4 to
        // deleteIcon, 5 to expandIcon, 6 to likeIcon, 7 to collapseIcon and 8 to menuIcon.
        if ((dirtyFlags & 0xdL) != 0) {

            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.shareIcon, imageUrl0);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.replyIcon, imageUrl1);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.favoriteIcon, imageUrl2);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, imageUrl3);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.deleteIcon, imageUrl4);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.expandIcon, imageUrl5);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.likeIcon, imageUrl6);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.collapseIcon, imageUrl7);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.menuIcon, imageUrl8);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrls
        flag 1 (0x2L): viewModel.moment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.moment.get().momentLikes.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.moment.get().momentLikes.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.moment.get().momentLikes.isEmpty() ? true : viewModel.moment.get().momentComments.isEmpty()
        flag 7 (0x80L): viewModel.moment.get().momentLikes.isEmpty() ? true : viewModel.moment.get().momentComments.isEmpty()
        flag 8 (0x100L): viewModel.moment.get().moment.send ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.moment.get().moment.send ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): (momentLikes.isEmpty() || momentComments.isEmpty()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (momentLikes.isEmpty() || momentComments.isEmpty()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
