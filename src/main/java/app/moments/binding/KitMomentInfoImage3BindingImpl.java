/*
 * Keeps the views of a moment list row in step with a MomentInfoItemViewModel. setViewModel and
 * the two observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and pushes only the affected values into the views. Local field 0 watches
 * the view model's imageUrls list and field 1 its response ObservableField, and both are
 * re-registered on every pass that reads them. Click listeners, image URLs and response-derived
 * text and visibility are three separate groups, each gated by its own mask, and the constructor
 * ends with invalidateAll so the first pass fills every view.
 */
package app.moments.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentTextBindings;
import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.vm.MomentInfoItemViewModel;

public class KitMomentInfoImage3BindingImpl extends KitMomentInfoImage3Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expressions to their slots in the array mapBindings
     * returns; slots 12 to 14 come after the bound views in slots 0 to 11, so the array needs 15
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 12);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 13);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 14);
    }

    public final ConstraintLayout mRootView;
    public final TextView commentText;
    // bit 0: image urls, bit 1: response, bit 2: view model, bit 3: invalidate all
    public long mDirtyFlags = -1;

    public KitMomentInfoImage3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array that the other constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public KitMomentInfoImage3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 of onFieldChange;
        // each cast picks a view by slot, so slot numbers and argument order must match the layout
        // the array was mapped from.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (com.evtaza.moments.widget.liked.ShineButton) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags drops the markers the data binding layout used to find these views
        // during mapping.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.photoImage.setTag(null);
        this.thumbIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.actionLayout.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.likeCountText.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.commentText = (android.widget.TextView) bindings[11];
        this.commentText.setTag(null);

        // invalidateAll must come after every view field is assigned, because the pass it
        // schedules writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingIds.item is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setViewModel((MomentInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for
        // imageUrls and 1 for response; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((ObservableArrayList<String>) object
                        , fieldId);
            case 1:
                return onChangeViewModelResponse((ObservableField<MomentResponse>) object
                        , fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 3 (8) lies in all three masks 0xc, 0xd and 0xe,
            // so the next pass refreshes every group anyway.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onChangeViewModelList(ObservableArrayList<String> ViewModelList,
            int fieldId) {
        // Only whole-object notifications (BindingIds._all) mark the image-URL bit; any other
        // field id returns false and nothing is rebound.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelResponse(ObservableField<MomentResponse> ViewModelResponse,
            int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(MomentInfoItemViewModel ViewModel) {

        // Bit 2 lies in all three masks, so a new view model refreshes listeners, images and
        // response values and re-registers both observables against the new object.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MomentInfoItemViewModel ViewModel;
        MomentResponse.MomentBean ViewModelResponseMoment;
        String ViewModelMomentContent;
        String ViewModelName;
        String ViewModelAvatar;
        ObservableField<MomentResponse> ViewModelResponseField;
        MomentResponse ViewModelResponse;
        boolean ViewModelMomentIsSend;
        boolean ViewModelMomentContentIsEmpty;
        String viewModelImageUrlsGet1;
        ObservableArrayList<String> ViewModelImageUrls;
        String viewModelImageUrlsGet2;
        int viewModelContentVariableGet;
        String viewModelImageUrlsGet0;
        int ViewModelMomentIsSendVariableGet1;
        android.view.View.OnClickListener viewModelAvatarClickListener;
        android.view.View.OnClickListener viewModelCommentClickListener;
        android.view.View.OnClickListener viewModelImageClickListener;
        android.view.View.OnClickListener viewModelActionClickListener;
        android.view.View.OnClickListener viewModelTimeClickListener;

        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped. Example: only the
        // response changed, so dirtyFlags is 0x2; 0x2 & 0xc and 0x2 & 0xd are 0, so listeners and
        // images are skipped, while 0x2 & 0xe is 2 and the response group runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0, so a missing view model, response or
        // moment still binds defined values.
        ViewModelResponseMoment = null;
        ViewModelMomentContent = null;
        ViewModelName = null;
        ViewModelAvatar = null;
        ViewModelResponseField = null;
        ViewModelResponse = null;
        ViewModel = viewModel;
        ViewModelMomentIsSend = false;
        ViewModelMomentContentIsEmpty = false;
        viewModelImageUrlsGet1 = null;
        ViewModelImageUrls = null;
        viewModelImageUrlsGet2 = null;
        viewModelCommentClickListener = null;
        viewModelImageClickListener = null;
        viewModelActionClickListener = null;
        viewModelTimeClickListener = null;
        viewModelContentVariableGet = 0;
        viewModelImageUrlsGet0 = null;
        ViewModelMomentIsSendVariableGet1 = 0;
        viewModelAvatarClickListener = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners are plain fields, not observables, so only a new view model or
            // invalidateAll changes them; with a null view model they stay null and the
            // setOnClickListener calls below remove any earlier listener.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.commentClickListener
                    viewModelCommentClickListener = ViewModel.commentClickListener;
                    // read viewModel.likeClickListener
                    viewModelActionClickListener = ViewModel.likeClickListener;
                    // read viewModel.deleteDialogClickListener
                    viewModelTimeClickListener = ViewModel.deleteDialogClickListener;
                    // read viewModel.imageClickListener
                    viewModelImageClickListener = ViewModel.imageClickListener;
                    // read viewModel.avatarClickListener
                    viewModelAvatarClickListener = ViewModel.profileClickListener;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.imageUrls
                if (ViewModel != null) {
                    ViewModelImageUrls = ViewModel.images;
                }
                // This is called even with a null list, so the observer on a previous view model's
                // list is dropped and changes to the new list reach onFieldChange case 0.
                updateRegistration(0, ViewModelImageUrls);



                // Entries 0, 1 and 2 are read by index, so a non-null list is expected to hold at
                // least three entries.
                if (ViewModelImageUrls != null) {
                    // read viewModel.imageUrls.get(0)
                    viewModelImageUrlsGet0 = ViewModelImageUrls.get(0);
                    // read viewModel.imageUrls.get(1)
                    viewModelImageUrlsGet1 = ViewModelImageUrls.get(1);
                    // read viewModel.imageUrls.get(2)
                    viewModelImageUrlsGet2 = ViewModelImageUrls.get(2);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.response
                if (ViewModel != null) {
                    ViewModelResponseField = ViewModel.moment;
                }
                // Slot 1 is moved to the current response field, so a later set() on it comes back
                // through onChangeViewModelResponse.
                updateRegistration(1, ViewModelResponseField);


                if (ViewModelResponseField != null) {
                    // read viewModel.response.get()
                    ViewModelResponse = ViewModelResponseField.get();
                }

                // Each link of the response-to-moment chain is null-checked; a break leaves
                // content, name and avatar null and isSend false.
                if (ViewModelResponse != null) {
                    // read viewModel.response.moment
                    ViewModelResponseMoment = ViewModelResponse.getMoment();
                }


                if (ViewModelResponseMoment != null) {
                    // read viewModel.response.moment.isSend()
                    ViewModelMomentIsSend = ViewModelResponseMoment.isSend();
                    // read viewModel.response.moment.content
                    ViewModelMomentContent = ViewModelResponseMoment.getContent();
                    // read viewModel.response.moment.avatar
                    ViewModelAvatar = ViewModelResponseMoment.getAvatar();
                    // read viewModel.response.moment.name
                    ViewModelName = ViewModelResponseMoment.getName();
                }
                // A null moment leaves isSend false, which below becomes INVISIBLE for timeText,
                // so the view keeps its space in the layout, unlike GONE.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModelMomentIsSend) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.response.moment.isSend() ? View.VISIBLE : View.INVISIBLE
                ViewModelMomentIsSendVariableGet1 = ViewModelMomentIsSend ? View.VISIBLE : View.INVISIBLE;
                // read TextUtils.isEmpty(viewModel.response.moment.content)
                ViewModelMomentContentIsEmpty = TextUtils.isEmpty(ViewModelMomentContent);
                // TextUtils.isEmpty treats null and "" alike: content null or "" gives GONE for
                // contentText, while "hi" gives VISIBLE.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModelMomentContentIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.response.moment.content) ? View.GONE : View.VISIBLE
                viewModelContentVariableGet = ViewModelMomentContentIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // These writes run when bit 1, 2 or 3 is set and pass possibly null values straight to
            // the adapters, so they all receive null when the response or moment is missing.
            ImageBinding.loadAvatarUrl(this.avatarImage, ViewModelAvatar);
            TextViewBindingAdapter.setText(this.contentText, ViewModelMomentContent);
            this.contentText.setVisibility(viewModelContentVariableGet);
            this.timeText.setVisibility(ViewModelMomentIsSendVariableGet1);
            MomentImageBindings.bindLikeState(this.likeButton, ViewModelResponse);
            TextViewBindingAdapter.setText(this.nameText, ViewModelName);
            MomentTextBindings.bindCreateTime(this.likeCountText, ViewModelResponseMoment);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarImage.setOnClickListener(viewModelAvatarClickListener);
            this.timeText.setOnClickListener(viewModelTimeClickListener);
            // One image listener serves photoImage, thumbIcon and moreIcon; it can tell them apart
            // through the View passed to onClick.
            this.photoImage.setOnClickListener(viewModelImageClickListener);
            this.thumbIcon.setOnClickListener(viewModelImageClickListener);
            this.moreIcon.setOnClickListener(viewModelImageClickListener);
            this.actionLayout.setOnClickListener(viewModelActionClickListener);
            this.commentText.setOnClickListener(viewModelCommentClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The URL order is fixed: entry 0 goes to photoImage, 1 to thumbIcon and 2 to
            // moreIcon; with a null list each receives null.
            MomentImageBindings.bindMomentImageKitPlaceholder(this.photoImage, viewModelImageUrlsGet0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.thumbIcon, viewModelImageUrlsGet1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, viewModelImageUrlsGet2);
        }
    }
}
