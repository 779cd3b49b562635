/*
 * Binds the alternate moment info layout to a MomentInfoItemViewModel. It tracks two observables:
 * the model's imageUrls list and its moment field. Dirty bits from setModel, invalidateAll and
 * onFieldChange choose which of three groups executeBindings refreshes: the moment-derived texts,
 * the click listeners, or the first image.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.R;

import moments.binding.BindingIds;

public class KitMomentInfoImage1BindingImpl  extends app.moments.binding.KitMomentInfoImage1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions go to slots 10 and 11 of the 12-slot array.
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 10);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 11);
    }
    /**
     * The root from slot 0, kept here separately from the view passed to the base as rootLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;

    public KitMomentInfoImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public KitMomentInfoImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable count: local field 0 is the imageUrls list and local field 1 is
        // the moment field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.likeIcon.setTag(null);
        this.commentLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds every group.
        invalidateAll();
    }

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
        synchronized(this) {
            // Assigning 0x8 is enough, because it falls inside every mask: 0xc, 0xd, 0xe and 0xf.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; anything else returns false.
        if (BindingIds.item == variableId) {
            setModel((com.evtaza.moments.vm.MomentInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.evtaza.moments.vm.MomentInfoItemViewModel Model) {
        // The model is stored before bit 0x4 is set, so the pass the bit triggers reads it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMoment((androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommentList(androidx.databinding.ObservableArrayList<java.lang.String> CommentList, int fieldId) {
        // A list change counts only under BindingIds._all, and sets bit 0x1.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoment(androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> Moment, int fieldId) {
        // A moment change counts only under BindingIds._all, and sets bit 0x2.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during binding
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> commentList = null;
        com.evtaza.moments.api.response.MomentResponse moment = null;
        android.view.View.OnClickListener modelCommentClick = null;
        com.evtaza.moments.vm.MomentInfoItemViewModel model = mModel;
        int contentTextVisibilityMomentSendViewVISIBLEViewINVISIBLE = 0;
        com.evtaza.moments.api.response.MomentResponse.MomentBean momentMoment = null;
        android.view.View.OnClickListener modelAvatarClick = null;
        java.lang.String commentListGet0 = null;
        android.view.View.OnClickListener modelItemClick = null;
        android.view.View.OnClickListener modelLikeClick = null;
        java.lang.String momentAvatar = null;
        boolean momentSend = false;
        android.view.View.OnClickListener modelMoreClick = null;
        androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> modelMoment = null;
        java.lang.String momentName = null;
        java.lang.String momentContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listeners come from plain model fields, so only a new model or a full invalidate
            // refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        modelCommentClick = model.commentClickListener;
                        modelMoreClick = model.likeClickListener;
                        modelItemClick = model.deleteDialogClickListener;
                        modelLikeClick = model.imageClickListener;
                        modelAvatarClick = model.profileClickListener;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                        if (model != null) {
                            commentList = model.images;
                        }

                    // The listener follows the current list, so later list changes arrive as local
                    // field 0.
                    updateRegistration(0, commentList);


                    // Only index 0 is read, so a non-null list needs at least one entry.
                    if (commentList != null) {
                            commentListGet0 = commentList.get(0);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            modelMoment = model.moment;
                        }

                    // The listener follows the current moment field; its changes arrive as local
                    // field 1.
                    updateRegistration(1, modelMoment);


                    if (modelMoment != null) {
                            moment = modelMoment.get();
                    }


                    if (moment != null) {
                            momentMoment = moment.getMoment();
                    }


                    // With no moment bean, momentSend stays false and the strings stay null, so
                    // contentText turns INVISIBLE and the texts are cleared.
                    if (momentMoment != null) {
                            momentSend = momentMoment.isSend();
                            momentContent = momentMoment.getContent();
                            momentAvatar = momentMoment.getAvatar();
                            momentName = momentMoment.getName();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(momentSend) {
                                // Bits 0x10 and 0x20 exist only in the local copy, as a record of
                                // the send branch.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        contentTextVisibilityMomentSendViewVISIBLEViewINVISIBLE = (momentSend) ? View.VISIBLE : View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarImage, momentAvatar);
            // The content goes into nameText and the name into likesText, the same way
            // KitMomentInfoImage0BindingImpl does it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, momentContent);
            this.contentText.setVisibility(contentTextVisibilityMomentSendViewVISIBLEViewINVISIBLE);
            moments.binding2.MomentImageBindings.bindLikeState(this.likeButton, moment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, momentName);
            moments.binding2.MomentTextBindings.bindCreateTime(this.timeText, momentMoment);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(modelAvatarClick);
            this.contentText.setOnClickListener(modelItemClick);
            // likeIcon is the one view here that gets both a click listener, imageClick, and the
            // first image URL, through bindMomentImage.
            this.likeIcon.setOnClickListener(modelLikeClick);
            this.commentLayout.setOnClickListener(modelMoreClick);
            this.titleText.setOnClickListener(modelCommentClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            moments.binding2.MomentImageBindings.bindMomentImage(this.likeIcon, commentListGet0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
