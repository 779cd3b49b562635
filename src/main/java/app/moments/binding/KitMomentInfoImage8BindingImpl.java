/*
 * Binds one moment list item to a MomentInfoItemViewModel: the view model's listeners, its images
 * list and its observed response drive the avatar, name, content, time, like state, delete control
 * and eight image slots. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the view groups whose inputs changed. The images list is observed under local id 0 and the
 * response field under id 1, and their changes come back through onFieldChange as bits 0x1 and
 * 0x2.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.vm.MomentInfoItemViewModel;

import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentTextBindings;
import app.ui.binding2.ImageBinding;

public class KitMomentInfoImage8BindingImpl extends KitMomentInfoImage8Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that are reached by id fixed slots 17 to 21 in the bindings array, which the
     * constructor then casts by those same indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 17);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 18);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 19);
        sViewsWithIds.put(R.id.kit_moments_main_item_line3, 20);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 16 of the bindings array; executeBindings gives it the view model's content listener.
     */
    @NonNull
    public final TextView timeText4;

    /**
     * The array size 22 is the highest slot used, 21, plus one; every index cast in the other
     * constructor must stay below it.
     */
    public KitMomentInfoImage8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed local fields, matching registration ids 0 and 1 in
     * executeBindings; each array index must match the view type it is cast to, for example slot 1
     * avatar image and slot 21 the center guideline.
     */
    public KitMomentInfoImage8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.deleteView.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        this.seventhImage.setTag(null);
        this.eighthImage.setTag(null);
        this.likeLayout.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // The root layout (slot 0) and timeText4 (slot 16) are assigned here rather than in the
        // parent constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText4 = (android.widget.TextView) bindings[16];
        this.timeText4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }
    
    /**
     * True while any dirty bit is set; the read is locked because setters and observable callbacks
     * write the same field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites the flags with 0x8, which is inside all three masks used in executeBindings (0x8
     * & 0xc, 0x8 & 0xd and 0x8 & 0xe are all non-zero), so listeners, images and response views
     * are all refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    /**
     * Only the viewModel id is accepted; any other id returns false so the caller knows the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableIndex, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableIndex) {
            setViewModel((MomentInfoItemViewModel) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        
    /**
     * Local ids match the updateRegistration calls: 0 is the images list and 1 is the response
     * field. Unknown ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemList((ObservableArrayList<String>) object, fieldId);
            }
            case 1: {
                return onChangeItemResponse((ObservableField<MomentResponse>) object, fieldId);
            }
        }
        return false;
    }
    
    /**
     * Only the catch-all field id marks the images group dirty (bit 0x1) and returns true; any
     * other id is ignored.
     */
    @SuppressWarnings("unchecked")
    public final boolean onChangeItemList(ObservableArrayList<String> item, int fieldId)  {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            
        }
        return false;
    }
    /**
     * Same rule as the images list, but it sets bit 0x2 so that only the response-driven views are
     * rebuilt.
     */
    @SuppressWarnings("unchecked")
    public final boolean onChangeItemResponse(ObservableField<MomentResponse> item, int fieldId)  {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            
        }
        return false;
    }
    
    /**
     * Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so replacing the view model refreshes listeners,
     * images and response views together before the rebind is requested.
     */
    public void setViewModel(@Nullable MomentInfoItemViewModel viewModel)  { 
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        MomentResponse itemValue = null;
        java.lang.String mViewModelItemIndex2 = null;
        int itemValueMomentSendVISIBLEINVISIBLE = 0;
        java.lang.String mViewModelItemIndex6 = null;
        java.lang.String itemValueMomentContent = null;
        boolean itemValueMomentSend = false;
        android.view.View.OnClickListener mViewModelDeleteContent = null;
        android.view.View.OnClickListener mViewModelDeleteImage = null;
        java.lang.String mViewModelItemIndex3 = null;
        java.lang.String mViewModelItemIndex0 = null;
        java.lang.String mViewModelItemIndex4 = null;
        android.view.View.OnClickListener mViewModelContent = null;
        java.lang.String mViewModelItemIndex1 = null;
        java.lang.String mViewModelItemIndex7 = null;
        android.view.View.OnClickListener mViewModelLike = null;
        boolean contentIsEmpty = false;
        java.lang.String itemValueMomentName = null;
        android.view.View.OnClickListener mViewModelLoadProfile = null;
        java.lang.String mViewModelItemIndex5 = null;
        MomentResponse.MomentBean itemValueMoment = null;

        androidx.databinding.ObservableArrayList<java.lang.String> item = null;
        androidx.databinding.ObservableField<MomentResponse> itemValue1 = null;

        // 0xf covers bits 0 to 3: images, response, view model and full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners depend only on the view model, so only bit 0x4 or the invalidate bit 0x8
            // (mask 0xc) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model the listeners stay null, and the click handlers below are
                    // then cleared.
                    if (mViewModel != null) {
                        // read mViewModel.deleteListener
                        mViewModelDeleteContent = mViewModel.deleteDialogClickListener;
                        // read mViewModel.imageListener
                        mViewModelDeleteImage = mViewModel.imageClickListener;
                        // read mViewModel.profileListener
                        mViewModelLoadProfile = mViewModel.profileClickListener;
                        // read mViewModel.likeListener
                        mViewModelLike = mViewModel.likeClickListener;
                        // read mViewModel.contentListener
                        mViewModelContent = mViewModel.commentClickListener;
                    }
            }
            // Mask 0xd: an images change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.images
                        item = mViewModel.images;
                    }
                    // Moves the list observation to the current list, or drops it when the list is
                    // null, so later list changes come back as local id 0.
                    updateRegistration(0, item);


                    // Positions 0 to 7 map one-to-one onto the eight image slots. With no list,
                    // every slot receives null.
                    if (item != null) {
                        // read mViewModel.images.get(0)
                        mViewModelItemIndex0 = item.get(0);
                        // read mViewModel.images.get(1)
                        mViewModelItemIndex1 = item.get(1);
                        // read mViewModel.images.get(2)
                        mViewModelItemIndex2 = item.get(2);
                        // read mViewModel.images.get(3)
                        mViewModelItemIndex3 = item.get(3);
                        // read mViewModel.images.get(5)
                        mViewModelItemIndex5 = item.get(5);
                        // read mViewModel.images.get(4)
                        mViewModelItemIndex4 = item.get(4);
                        // read mViewModel.images.get(6)
                        mViewModelItemIndex6 = item.get(6);
                        // read mViewModel.images.get(7)
                        mViewModelItemIndex7 = item.get(7);
                    }
            }
            // Mask 0xe: a response change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.response
                        itemValue1 = mViewModel.moment;
                    }
                    // Registers the response field as local id 1 so that a set() on it comes back
                    // through onChangeItemResponse.
                    updateRegistration(1, itemValue1);


                    // Each step of the chain is read only when the previous one is non-null. A
                    // missing link leaves the later values at their defaults: null text, a null
                    // moment and isSend false.
                    if (itemValue1 != null) {
                        // read mViewModel.response.get()
                        itemValue = itemValue1.get();
                    }


                    if (itemValue != null) {
                        // read mViewModel.response.get().getMoment()
                        itemValueMoment = itemValue.getMoment();
                    }


                    if (itemValueMoment != null) {
                        // read mViewModel.response.get().getMoment().getName()
                        itemValueMomentName = itemValueMoment.getName();
                        // read mViewModel.response.get().getMoment().isSend()
                        itemValueMomentSend = itemValueMoment.isSend();
                        // read mViewModel.response.get().getMoment().getContent()
                        itemValueMomentContent = itemValueMoment.getContent();
                        // read mViewModel.response.get().getMoment().getAvatar()
                        itemAvatar = itemValueMoment.getAvatar();
                    }

                // Records which branch was taken (0x80 for true, 0x40 for false) in the local copy
                // only. These bits never reach mDirtyFlags, and the views below read the computed
                // values instead.
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemValueMomentSend) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read mViewModel.response.get().getMoment().isSend() ? View.VISIBLE : View.INVISIBLE
                    itemValueMomentSendVISIBLEINVISIBLE = ((itemValueMomentSend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read TextUtils.isEmpty(mViewModel.response.get().getMoment().getContent())
                    contentIsEmpty = android.text.TextUtils.isEmpty(itemValueMomentContent);
                if((dirtyFlags & 0xeL) != 0) {
                    if(contentIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // These views all derive from the response, so they update together on a response change,
        // a new view model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBinding.loadAvatarUrl(this.avatarImage, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemValueMomentContent);
            this.contentText.setVisibility(contentIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.deleteView.setVisibility(itemValueMomentSendVISIBLEINVISIBLE);
            // The whole response is passed, not just the moment, and it may be null.
            MomentImageBindings.bindLikeState(this.likeButton, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemValueMomentName);
            // Receives the moment object rather than a time value; it is null when the response or
            // its moment is missing.
            MomentTextBindings.bindCreateTime(this.timeText, itemValueMoment);
        }
        // All eight image slots share the view model's image listener, so that listener has to
        // tell the clicked view apart itself.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(mViewModelLoadProfile);
            this.deleteView.setOnClickListener(mViewModelDeleteContent);
            this.firstImage.setOnClickListener(mViewModelDeleteImage);
            this.secondImage.setOnClickListener(mViewModelDeleteImage);
            this.thirdImage.setOnClickListener(mViewModelDeleteImage);
            this.fourthImage.setOnClickListener(mViewModelDeleteImage);
            this.fifthImage.setOnClickListener(mViewModelDeleteImage);
            this.sixthImage.setOnClickListener(mViewModelDeleteImage);
            this.seventhImage.setOnClickListener(mViewModelDeleteImage);
            this.eighthImage.setOnClickListener(mViewModelDeleteImage);
            this.likeLayout.setOnClickListener(mViewModelLike);
            // timeText4 is the view that receives the content listener.
            this.timeText4.setOnClickListener(mViewModelContent);
        }
        // Each slot is refreshed with its own list entry; after a new view model without a list,
        // every slot is passed null.
        if ((dirtyFlags & 0xdL) != 0) {

            MomentImageBindings.bindMomentImage(this.firstImage, mViewModelItemIndex0);
            MomentImageBindings.bindMomentImage(this.secondImage, mViewModelItemIndex1);
            MomentImageBindings.bindMomentImage(this.thirdImage, mViewModelItemIndex2);
            MomentImageBindings.bindMomentImage(this.fourthImage, mViewModelItemIndex3);
            MomentImageBindings.bindMomentImage(this.fifthImage, mViewModelItemIndex4);
            MomentImageBindings.bindMomentImage(this.sixthImage, mViewModelItemIndex5);
            MomentImageBindings.bindMomentImage(this.seventhImage, mViewModelItemIndex6);
            MomentImageBindings.bindMomentImage(this.eighthImage, mViewModelItemIndex7);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel.response
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.response.moment.content is empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.response.moment.content is empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.response.moment.isSend() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.response.moment.isSend() ? View.VISIBLE : View.INVISIBLE
    */
}
