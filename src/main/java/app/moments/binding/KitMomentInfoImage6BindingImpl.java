/*
 * Binds one moment row's views to a MomentInfoItemViewModel by keeping a bit set of stale inputs
 * and rebuilding only the views those inputs feed. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * listeners, the image URL list and the moment response from the view model, and pushes them into
 * the views. The image list and the moment field are observed through registration slots 0 and 1,
 * and their change callbacks come back through onFieldChange. The constructor must call
 * invalidateAll last so the first pass binds every view.
 */
package app.moments.binding;

import android.view.View;

import moments.binding.BindingIds;

public class KitMomentInfoImage6BindingImpl extends KitMomentInfoImage6Binding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 18 of the bindings array; mapBindings fills slots 0 to 14
     * without this table, and the constructor casts every slot to its view type.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_image_parent, 15);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line1, 16);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_line2, 17);
        sViewsWithIds.put(com.evtaza.moments.R.id.kit_moments_main_item_center_line, 18);
    }
    // views
    public final android.widget.TextView mboundView14;
    /**
     * Root container from slot 0; apart from clearing its tag, nothing is bound to it here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KitMomentInfoImage6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 19 slots, one more than the highest index, 18, used by
        // sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public KitMomentInfoImage6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches registration ids 0 and 1 in
        // executeBindings; each argument is cast from a fixed slot, so a view of another type at
        // that index makes the cast throw ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every bound view before setRootTag ties this binding to the root
        // view.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.shareIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.replyIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.expandIcon.setTag(null);
        this.actionsLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // The root is tagged before invalidateAll, so the binding can be found from its root;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8 rather than OR-ing; 0x8 lies in the masks 0xc, 0xd and 0xe, so
     * the next pass rebinds listeners, images and moment data together.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true after any setter, invalidateAll or change callback until executeBindings takes
     * the bits and zeroes them.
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
     * Only BindingIds.item is accepted; any other id returns false and changes nothing, and a value
     * of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setViewModel((com.evtaza.moments.vm.MomentInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the listeners,
     * re-registers both observed sources and rereads all data on the next pass.
     */
    public void setViewModel(com.evtaza.moments.vm.MomentInfoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot 0 (the image list) or slot 1 (the moment field) to
     * its handler; any other slot reports no change.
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
     * Marks only bit 0x1, and only for a whole-object change (BindingIds._all); any other field id returns
     * false, so no rebind follows from it.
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
     * Same rule as for the image list, but with bit 0x2, which only the moment mask 0xe contains.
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
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being set adds fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MomentResponseMomentName = null;
        android.view.View.OnClickListener viewModelCommentClickListener = null;
        java.lang.String MomentResponseMomentAvatar = null;
        android.view.View.OnClickListener viewModelProfileClickListener = null;
        java.lang.String imagesImpl4 = null;
        int MomentResponseMomentSendBooleanVisibility = 0;
        int MomentResponseMomentContentTextViewVisibility = 0;
        com.evtaza.moments.vm.MomentInfoItemViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelLikeClickListener = null;
        com.evtaza.moments.api.response.MomentResponse.MomentBean MomentResponseMoment = null;
        android.view.View.OnClickListener viewModelImageClickListener = null;
        java.lang.String MomentResponseMomentContent = null;
        java.lang.String imagesImpl = null;
        boolean MomentResponseMomentSendBoolean = false;
        com.evtaza.moments.api.response.MomentResponse MomentResponse = null;
        androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> moment = null;
        java.lang.String imagesImpl1 = null;
        java.lang.String imagesImpl2 = null;
        android.view.View.OnClickListener viewModelDeleteDialogClickListener = null;
        androidx.databinding.ObservableArrayList<java.lang.String> images = null;
        java.lang.String imagesImpl5 = null;
        java.lang.String imagesImpl3 = null;

        // Mask 0xc means a new view model (0x4) or a full refresh (0x8); the listeners are plain
        // fields with no observation, so they are reread only then, and a null view model leaves
        // all of them null, which clears the click handlers below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::commentClickListener
                    viewModelCommentClickListener = viewModel.commentClickListener;
                    // read viewModel::deleteDialogClickListener
                    viewModelDeleteDialogClickListener = viewModel.deleteDialogClickListener;
                    // read viewModel::imageClickListener
                    viewModelImageClickListener = viewModel.imageClickListener;
                    // read viewModel::profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                    // read viewModel::likeClickListener
                    viewModelLikeClickListener = viewModel.likeClickListener;
                }
        }
        // Mask 0xd adds the image list bit 0x1 to 0x4 and 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel::images
                    images = viewModel.images;
                }
                // Registering even a null list moves slot 0 to the current list, so a list held by
                // a previous view model stops marking this binding dirty.
                updateRegistration(0, images);
                if((dirtyFlags & 0xdL) != 0) {
                        // Indices 0 to 5 are read without a size check, so a non-null list must
                        // hold at least six entries or get throws IndexOutOfBoundsException; a
                        // null list leaves all six URLs null.
                        if (images != null) {
                            // read images.get(0)
                            imagesImpl = images.get(0);
                            // read images.get(1)
                            imagesImpl1 = images.get(1);
                            // read images.get(2)
                            imagesImpl2 = images.get(2);
                            // read images.get(3)
                            imagesImpl3 = images.get(3);
                            // read images.get(5)
                            imagesImpl5 = images.get(5);
                            // read images.get(4)
                            imagesImpl4 = images.get(4);
                        }
                }
        }
        // Mask 0xe adds the moment bit 0x2 to 0x4 and 0x8; each link of view model, field,
        // response and bean is null-checked, so any missing link leaves the strings null and send
        // false.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel::moment
                    moment = viewModel.moment;
                }
                // Slot 1 now follows the current ObservableField, so a set on it returns as bit
                // 0x2 through onChangeMomentResponse.
                updateRegistration(1, moment);


                if (moment != null) {
                    // read viewModel.moment.get()
                    MomentResponse = moment.get();
                }


                if (MomentResponse != null) {
                    // read viewModel.moment.get().moment
                    MomentResponseMoment = MomentResponse.getMoment();
                }


                if (MomentResponseMoment != null) {
                    // read viewModel.moment.get().moment.name
                    MomentResponseMomentName = MomentResponseMoment.getName();
                    // read viewModel.moment.get().moment.send
                    MomentResponseMomentSendBoolean = MomentResponseMoment.isSend();
                    // read viewModel.moment.get().moment.content
                    MomentResponseMomentContent = MomentResponseMoment.getContent();
                    // read viewModel.moment.get().moment.avatar
                    MomentResponseMomentAvatar = MomentResponseMoment.getAvatar();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(MomentResponseMomentSendBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For example, send false, or a missing bean, gives INVISIBLE, which hides
                // nameText but keeps its space in the layout, unlike GONE.
                MomentResponseMomentSendBooleanVisibility = ((MomentResponseMomentSendBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


            // read TextUtils.isEmpty(viewModel.moment.get().moment.content)
            boolean momentContentTextViewMomentMomentContentIsEmpty = android.text.TextUtils.isEmpty(MomentResponseMomentContent);
            if((dirtyFlags & 0xeL) != 0) {
                if(momentContentTextViewMomentMomentContentIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // TextUtils.isEmpty is true for null and for zero-length text, so missing or blank
                // content gives GONE and any other content gives VISIBLE.
                MomentResponseMomentContentTextViewVisibility = ((momentContentTextViewMomentMomentContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All moment-derived values are applied together under 0xe, so a change to the image list
        // alone (0x1) leaves these views untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarImage, MomentResponseMomentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, MomentResponseMomentContent);
            this.contentText.setVisibility(MomentResponseMomentContentTextViewVisibility);
            // The send-based visibility goes to nameText, while the name string goes to
            // likeCountText and the bean to commentCountText below.
            this.nameText.setVisibility(MomentResponseMomentSendBooleanVisibility);
            // bindLikeState gets the whole response, which is null when the view model, the field
            // or its value is missing.
            moments.binding2.MomentImageBindings.bindLikeState(this.likeButton, MomentResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, MomentResponseMomentName);
            moments.binding2.MomentTextBindings.bindCreateTime(this.commentCountText, MomentResponseMoment);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(viewModelProfileClickListener);
            this.nameText.setOnClickListener(viewModelDeleteDialogClickListener);
            // One listener instance serves all six image views; onClick receives the clicked View,
            // and that is the only way it can tell them apart.
            this.shareIcon.setOnClickListener(viewModelImageClickListener);
            this.favoriteIcon.setOnClickListener(viewModelImageClickListener);
            this.replyIcon.setOnClickListener(viewModelImageClickListener);
            this.moreIcon.setOnClickListener(viewModelImageClickListener);
            this.deleteIcon.setOnClickListener(viewModelImageClickListener);
            this.expandIcon.setOnClickListener(viewModelImageClickListener);
            this.actionsLayout.setOnClickListener(viewModelLikeClickListener);
            this.mboundView14.setOnClickListener(viewModelCommentClickListener);
        }
        // List positions map in order, from index 0 on shareIcon through index 5 on expandIcon.
        if ((dirtyFlags & 0xdL) != 0) {

            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.shareIcon, imagesImpl);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.favoriteIcon, imagesImpl1);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.replyIcon, imagesImpl2);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, imagesImpl3);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.deleteIcon, imagesImpl4);
            moments.binding2.MomentImageBindings.bindMomentImageKitPlaceholder(this.expandIcon, imagesImpl5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel.moment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.moment.get().moment.content) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.moment.get().moment.content) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 6 (0x40L): viewModel.moment.get().moment.send ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 7 (0x80L): viewModel.moment.get().moment.send ? android.view.View.VISIBLE : android.view.View.INVISIBLE
    flag mapping end*/
}
