/*
 * Binds a moment view model to a single item layout with a bit mask of dirty flags, so each pass
 * redraws only the views whose inputs changed. Setting the view model sets one bit. Changes inside
 * the observed image list or moment field set other bits through the registrations that
 * onFieldChange serves. invalidateAll sets a bit that matches every group. executeBindings takes a
 * snapshot of the mask and clears it under a lock. It then reads only the values that the set bits
 * need, walking down the moment with null checks, and pushes them to the views in three groups:
 * moment content, click listeners, and image slots.
 */
package app.moments.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentTextBindings;

import com.evtaza.moments.R;

public class KitMomentInfoImage4BindingImpl extends KitMomentInfoImage4Binding {

    /**
     * Null because this layout pulls in no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can still find those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 13 to 15 come after the tagged views in 0 to 12 and stay below the array size of
        // 16 passed in the constructor.
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 13);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 14);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 15);
    }

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Builds the binding from an inflated root by collecting its views into an array and then
     * handing that array to the second constructor.
     */
    public KitMomentInfoImage4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be larger than the highest slot used here, which is 15; adding a view with a
        // higher slot means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public KitMomentInfoImage4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registrations, local ids 0 for the image list and 1
        // for the moment field. The casts pick views by slot and must match the view types in the
        // layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evtaza.moments.widget.liked.ShineButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag left on each bound view after the views were mapped.
        this.avatarImage.setTag(null);
        this.bodyText.setTag(null);
        this.sendStatusText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.deleteView.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.createTimeText.setTag(null);
        // The root layout sits in slot 0 and contentText in slot 12. Both are held in this class
        // rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[12];
        this.contentText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the invalidate bit and schedules a first bind,
        // so every view group is filled before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is an image list change, 0x2 is a moment field change, 0x4
                // means a new view model was set, and 0x8 means everything. Setting exactly 0x8
                // also drops any other pending bits, but the 0x8 bit alone matches every mask
                // below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            // executeBindings zeroes the mask, so this returns false right after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type fails at the cast.
        if (BindingIds.item == variableId) {
            setViewModel((com.evtaza.moments.vm.MomentInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaza.moments.vm.MomentInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is shared by all three masks (0xc, 0xd, 0xe), so a new view model refreshes
            // listeners, images and moment content together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        // Schedules a later executeBindings rather than binding at once, so several setter calls
        // in a row are folded into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the image list registered in executeBindings and id 1 is the moment field.
        // An unknown id returns false, which tells the caller that nothing needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStringList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMoment((androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStringList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelStringList, int fieldId) {
        // Only a change reported as BindingIds._all marks the images dirty. Any other property id is
        // ignored and returns false.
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
    public final boolean onChangeMoment(androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> ViewModelMoment, int fieldId) {
        // Same rule as for the list, but it sets the moment bit 0x2, so only the moment content
        // group is redrawn, not the listeners or images.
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
            // Copying the mask and zeroing it inside the lock means a change that arrives while
            // the views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.evtaza.moments.vm.MomentInfoItemViewModel ViewModel = mViewModel;
        // viewModel.moment
        androidx.databinding.ObservableField<com.evtaza.moments.api.response.MomentResponse> ViewModelMoment = null;
        // viewModel.images
        androidx.databinding.ObservableArrayList<java.lang.String> ViewModelImages = null;
        java.lang.String ViewModelStringListImagesGet1 = null;
        java.lang.String ViewModelStringList = null;
        com.evtaza.moments.api.response.MomentResponse.MomentBean ViewModelMomentMomentBean = null;
        java.lang.String ViewModelStringListImagesGet = null;
        android.view.View.OnClickListener ViewModelSendClick = null;
        android.view.View.OnClickListener ViewModelLikeClickListener = null;
        com.evtaza.moments.api.response.MomentResponse ViewModelMomentGet = null;
        java.lang.String ViewModelStringListImagesGet2 = null;
        java.lang.String ViewModelStringListImagesGet3 = null;
        android.view.View.OnClickListener ViewModelAvatarClickListener = null;
        android.view.View.OnClickListener ViewModelContentClick = null;
        boolean viewModelMomentIsSend = false;
        android.view.View.OnClickListener ViewModelImagesClickListener = null;
        int viewModelMomentIsSendAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        java.lang.String viewModelMomentContent = null;
        boolean textUtilsIsEmptyViewModelMomentContent = false;
        int stringContentTextViewAndroidStringTextEmptyText = 0;
        java.lang.String viewModelMomentAvatar = null;

        // Example: if only the moment changed, the mask is 0x2. Then 0x2 & 0xc is 0, so the
        // listeners are skipped, and 0x2 & 0xd is 0, so the images are skipped. Only 0x2 & 0xe is
        // non-zero, so only the moment content is redrawn.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners come straight from view model fields and are not observed, so only a new
            // view model (0x4) or a full refresh (0x8) reloads them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.contentClickListener
                    ViewModelContentClick = ViewModel.commentClickListener;
                    // read viewModel.likeClickListener
                    ViewModelLikeClickListener = ViewModel.likeClickListener;
                    // read viewModel.deleteDialogClickListener
                    ViewModelSendClick = ViewModel.deleteDialogClickListener;
                    // read viewModel.imagesClickListener
                    ViewModelImagesClickListener = ViewModel.imageClickListener;
                    // read viewModel.avatarClickListener
                    ViewModelAvatarClickListener = ViewModel.profileClickListener;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.images
                    ViewModelImages = ViewModel.images;
                }
                // Runs even when the list is null. Registering against slot 0 moves the change
                // listener to the current list, or drops it when there is none, so a list left
                // behind by an old view model no longer marks this binding dirty.
                updateRegistration(0, ViewModelImages);


                // Four fixed reads for the four image views. ObservableArrayList extends
                // ArrayList, so every index up to 3 must be below the list's size when this runs.
                if (ViewModelImages != null) {
                    // read viewModel.images.get(0)
                    ViewModelStringListImagesGet = ViewModelImages.get(0);
                    // read viewModel.images.get(1)
                    ViewModelStringListImagesGet1 = ViewModelImages.get(1);
                    // read viewModel.images.get(2)
                    ViewModelStringListImagesGet2 = ViewModelImages.get(2);
                    // read viewModel.images.get(3)
                    ViewModelStringListImagesGet3 = ViewModelImages.get(3);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.moment
                    ViewModelMoment = ViewModel.moment;
                }
                // Watches the moment field itself, so a set on it reports through onChangeMoment
                // with local id 1.
                updateRegistration(1, ViewModelMoment);


                if (ViewModelMoment != null) {
                    // read viewModel.moment.get()
                    ViewModelMomentGet = ViewModelMoment.get();
                }


                // Each step of the moment chain is checked for null. A missing view model, field
                // value or inner moment leaves name, avatar and content null and send false.
                if (ViewModelMomentGet != null) {
                    // read viewModel.moment.get().moment
                    ViewModelMomentMomentBean = ViewModelMomentGet.getMoment();
                }


                if (ViewModelMomentMomentBean != null) {
                    // read viewModel.moment.get().moment.name
                    ViewModelStringList = ViewModelMomentMomentBean.getName();
                    // read viewModel.moment.get().moment.avatar
                    viewModelMomentAvatar = ViewModelMomentMomentBean.getAvatar();
                    // read viewModel.moment.get().moment.content
                    viewModelMomentContent = ViewModelMomentMomentBean.getContent();
                    // read viewModel.moment.get().moment.send
                    viewModelMomentIsSend = ViewModelMomentMomentBean.isSend();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMomentIsSend) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.moment.get().moment.send ? View.VISIBLE : View.INVISIBLE
                viewModelMomentIsSendAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = (viewModelMomentIsSend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read TextUtils.isEmpty(viewModel.moment.get().moment.content)
                textUtilsIsEmptyViewModelMomentContent = TextUtils.isEmpty(viewModelMomentContent);
            if((dirtyFlags & 0xeL) != 0) {
                if(textUtilsIsEmptyViewModelMomentContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(viewModel.moment.get().moment.content) ? View.GONE : View.VISIBLE
                stringContentTextViewAndroidStringTextEmptyText = ((textUtilsIsEmptyViewModelMomentContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Every view in the moment group is written even when the chain was null. In that case the
        // views receive null text, a null avatar and the default visibilities.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBinding.loadAvatarUrl(this.avatarImage, viewModelMomentAvatar);
            TextViewBindingAdapter.setText(this.bodyText, viewModelMomentContent);
            // The body text is GONE when the content is null or empty, as decided by
            // TextUtils.isEmpty, so it takes no space in the layout.
            this.bodyText.setVisibility(stringContentTextViewAndroidStringTextEmptyText);
            // The send status is INVISIBLE rather than GONE when send is false, so it keeps its
            // space and the views around it do not shift.
            this.sendStatusText.setVisibility(viewModelMomentIsSendAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            MomentImageBindings.bindLikeState(this.likeButton, ViewModelMomentGet);
            TextViewBindingAdapter.setText(this.nameText, ViewModelStringList);
            MomentTextBindings.bindCreateTime(this.createTimeText, ViewModelMomentMomentBean);
        }
        // Assigned as a group, so a null view model sets all these listeners to null and clears
        // earlier handlers. All four image views share the single images listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarImage.setOnClickListener(ViewModelAvatarClickListener);
            this.sendStatusText.setOnClickListener(ViewModelSendClick);
            this.imageOne.setOnClickListener(ViewModelImagesClickListener);
            this.imageTwo.setOnClickListener(ViewModelImagesClickListener);
            this.imageThree.setOnClickListener(ViewModelImagesClickListener);
            this.imageFour.setOnClickListener(ViewModelImagesClickListener);
            this.deleteView.setOnClickListener(ViewModelLikeClickListener);
            this.contentText.setOnClickListener(ViewModelContentClick);
        }
        // When the list is null, every slot is passed null and each image view is still rebound,
        // with no URL.
        if ((dirtyFlags & 0xdL) != 0) {

            MomentImageBindings.bindMomentImageKitPlaceholder(this.imageOne, ViewModelStringListImagesGet);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.imageTwo, ViewModelStringListImagesGet1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.imageThree, ViewModelStringListImagesGet2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.imageFour, ViewModelStringListImagesGet3);
        }
    }
}
