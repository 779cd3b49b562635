/*
 * Binds a moment detail header to a MomentInfoItemViewModel. It watches only the model's moment
 * field. setModel and invalidateAll set dirty bits and request a rebind, and onFieldChange sets
 * bit 0x1 when the field reports BindingIds._all. executeBindings then takes the bits under the
 * lock and rewrites avatar, texts, like state, time and click listeners.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.R;

import moments.binding.BindingIds;

public class KitMomentInfoImage0BindingImpl  extends app.moments.binding.KitMomentInfoImage0Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image parent and the center line carry no binding expressions; they take slots 9 and
        // 10 of the 11-slot array.
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 9);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 10);
    }
    /**
     * The root from slot 0; unlike the list item binding, it gets no click listener here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Clicking it fires the model's titleClick.
     */
    public final android.widget.TextView titleText;

    public KitMomentInfoImage0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public KitMomentInfoImage0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable count: only the moment field, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.commentLayout.setTag(null);
        this.likeButton.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[8];
        this.titleText.setTag(null);
        setRootTag(root);
        // Resets the initial all-ones flags to 0x4, so the first pass binds everything.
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
            // Assignment is enough, because 0x4 is inside both masks, 0x6 and 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false.
        if (BindingIds.item == variableId) {
            setModel((com.evtaza.moments.vm.MomentInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.evtaza.moments.vm.MomentInfoItemViewModel Model) {
        // viewModel is assigned before the dirty bit, so the scheduled pass reads the new model.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot given to updateRegistration for model.moment.
                return onChangeMoment((androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMoment(androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> Moment, int fieldId) {
        // Only BindingIds._all marks the moment dirty; other ids return false and cause no
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaza.moments.vm.MomentInfoItemViewModel model = viewModel;
        android.view.View.OnClickListener modelCommentClick = null;
        androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> modelMoment = null;
        java.lang.String momentContent = null;
        com.evtaza.moments.api.response.MomentResponse.MomentBean momentMoment = null;
        android.view.View.OnClickListener modelAvatarClick = null;
        int contentTextVisibilityMomentSendViewVISIBLEViewINVISIBLE = 0;
        com.evtaza.moments.api.response.MomentResponse modelMomentGet = null;
        android.view.View.OnClickListener modelItemClick = null;
        java.lang.String momentAvatar = null;
        java.lang.String momentName = null;
        android.view.View.OnClickListener modelMoreClick = null;
        boolean momentSend = false;

        if ((dirtyFlags & 0x7L) != 0) {



            // The listeners are plain model fields, so only a new model (0x2) or a full invalidate
            // (0x4) refreshes them.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        modelCommentClick = model.commentClickListener;
                        modelMoreClick = model.likeClickListener;
                        modelItemClick = model.deleteDialogClickListener;
                        modelAvatarClick = model.profileClickListener;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                        if (model != null) {
                            modelMoment = model.moment;
                        }

                    // Follows the current moment field so its changes arrive as local field 0; a
                    // null field leaves nothing observed.
                    updateRegistration(0, modelMoment);


                    if (modelMoment != null) {
                            modelMomentGet = modelMoment.get();
                    }


                    // Each null link leaves the strings null and momentSend false, so a missing
                    // moment yields empty texts and an INVISIBLE contentText.
                    if (modelMomentGet != null) {
                            momentMoment = modelMomentGet.getMoment();
                    }


                    if (momentMoment != null) {
                            momentSend = momentMoment.isSend();
                            momentContent = momentMoment.getContent();
                            momentAvatar = momentMoment.getAvatar();
                            momentName = momentMoment.getName();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        // Bits 0x8 and 0x10 record the send branch in the local copy only.
                        if(momentSend) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                        contentTextVisibilityMomentSendViewVISIBLEViewINVISIBLE = (momentSend) ? View.VISIBLE : View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarImage, momentAvatar);
            // The moment content is written into nameText and the name into likesText; contentText
            // itself only has its visibility driven by the send flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, momentContent);
            this.contentText.setVisibility(contentTextVisibilityMomentSendViewVISIBLEViewINVISIBLE);
            // The whole response goes to bindLikeState, which reads what it needs from it.
            moments.binding2.MomentImageBindings.bindLikeState(this.likeButton, modelMomentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, momentName);
            moments.binding2.MomentTextBindings.bindCreateTime(this.timeText, momentMoment);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // contentText fires sendClick and commentLayout fires likeClickListener.
            this.avatarImage.setOnClickListener(modelAvatarClick);
            this.contentText.setOnClickListener(modelItemClick);
            this.commentLayout.setOnClickListener(modelMoreClick);
            this.titleText.setOnClickListener(modelCommentClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
