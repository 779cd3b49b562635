/*
 * Binds one moment list entry's views to a MomentInfoItemViewModel through Android data binding.
 * The constructor maps the inflated layout's views. setViewModel and the two observable callbacks
 * record what changed as bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits and pushes only the affected values into the views. Bit 0x1 marks the images list, 0x2 the
 * moment field, 0x4 a new view model and 0x8 a full invalidation, so each view group is refreshed
 * when its own source or the view model changes. The images list and moment field are watched
 * through local field slots 0 and 1, which executeBindings re-registers on every relevant pass.
 */
package app.moments.binding;

import android.text.TextUtils;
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

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentTextBindings;
import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

public class KitMomentInfoImage7BindingImpl extends KitMomentInfoImage7Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array. Slots 16 to 20 are the image parent and the four guidelines, which the superclass
     * constructor reads at exactly those indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 16);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 17);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 18);
        sViewsWithIds.put(R.id.kit_moments_main_item_line3, 19);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 20);
    }

    public final TextView commentText;

    public KitMomentInfoImage7BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree into a 21-slot array, filling tagged views by their
        // tag index and the views above by id. The size must stay one more than the highest index
        // used, here 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public KitMomentInfoImage7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (Guideline) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[16]
                , (LinearLayout) bindings[13]
                , (ShineButton) bindings[14]
                , (Guideline) bindings[17]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Once the views are captured in fields, their binding tags are cleared so the tag slot no
        // longer holds binding markers.
        this.mAvatarView.setTag(null);
        this.mContentText.setTag(null);
        this.mNameText.setTag(null);
        this.mImageOne.setTag(null);
        this.mImageTwo.setTag(null);
        this.mImageThree.setTag(null);
        this.mImageFour.setTag(null);
        this.mImageFive.setTag(null);
        this.mImageSix.setTag(null);
        this.mImageSeven.setTag(null);
        this.mLikesLayout.setTag(null);
        this.mLikeButton.setTag(null);
        this.mLikeCountText.setTag(null);
        this.mCommentCountText.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class keeps itself rather than handing
        // to the superclass.
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.commentText = (TextView) bindings[15];
        this.commentText.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit pending, so the first executeBindings fills every
        // view group.
        invalidateAll();
    }
    /**
     * Pending change bits, read and written only inside synchronized(this) so setters, callbacks
     * and executeBindings see one consistent value. The -1 start value is replaced by
     * invalidateAll at the end of the constructor, which leaves 0x8.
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
            // Assigns rather than ORs, since 0x8 alone already selects every group: 0x8 & 0xc, 0x8
            // & 0xd and 0x8 & 0xe are all nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setViewModel((MomentInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MomentInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model refreshes listeners,
            // images and moment values alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    public final boolean onChangeModelNames(ObservableArrayList<String> ModelNames, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the images dirty. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelMoment(ObservableField<MomentResponse> ModelMoment, int fieldId) {
        // 0x2 falls only inside mask 0xe, so a new moment value refreshes texts, avatar, like
        // state and visibilities but leaves listeners and images alone.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the images list, 1 for the
        // moment field. Any other slot reports no change.
        switch (localFieldId) {
        case 0: {
                return onChangeModelNames(
                        (ObservableArrayList<String>) object, fieldId);
            }
        case 1: {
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
            // Snapshotting and zeroing under the lock means a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentInfoItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelProfileClickListener = null;
        View.OnClickListener viewModelCommentClickListener = null;
        View.OnClickListener viewModelImageClickListener = null;
        View.OnClickListener viewModelLikeClickListener = null;
        View.OnClickListener viewModelDeleteDialogClickListener = null;
        String imagesGetItemZero = null;
        String imagesGetItemOne = null;
        String imagesGetItemTwo = null;
        String imagesGetItemThree = null;
        String imagesGetItemFour = null;
        String imagesGetItemFive = null;
        String imagesGetItemSix = null;
        String momentName = null;
        String momentContent = null;
        String momentAvatar = null;
        MomentResponse momentFieldGet = null;
        MomentResponse.MomentBean momentFieldGetMoment = null;
        int contentVisibility = 0;
        int deleteVisibility = 0;

        // 0xf covers all four bits. A value whose group is not dirty keeps its null or zero
        // default, and the matching apply block below is then skipped, so that default is never
        // written.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model the listeners stay null, so the setOnClickListener calls
            // below remove any listeners set on an earlier pass.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelCommentClickListener = viewModel.commentClickListener;
                viewModelDeleteDialogClickListener = viewModel.deleteDialogClickListener;
                viewModelImageClickListener = viewModel.imageClickListener;
                viewModelProfileClickListener = viewModel.profileClickListener;
                viewModelLikeClickListener = viewModel.likeClickListener;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableArrayList<String> images = null;
                if (viewModel != null) {
                    images = viewModel.images;
                }
                // updateRegistration moves the slot 0 listener from the previously watched list to
                // this one, or drops it when images is null. Later list changes then reach
                // onFieldChange.
                updateRegistration(0, images);

                // A non-null list must hold at least seven entries, because indices 0 to 6 are
                // read with no size check. Item 0 goes to mImageOne and item 6 to mImageSeven.
                if (images != null) {
                    // the seven image slots of the moment
                    imagesGetItemZero = images.get(0);
                    imagesGetItemOne = images.get(1);
                    imagesGetItemTwo = images.get(2);
                    imagesGetItemThree = images.get(3);
                    imagesGetItemFive = images.get(5);
                    imagesGetItemFour = images.get(4);
                    imagesGetItemSix = images.get(6);
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<MomentResponse> momentField = null;
                if (viewModel != null) {
                    momentField = viewModel.moment;
                }
                // Same re-registration for slot 1, so a later set() on the moment field reaches
                // onChangeModelMoment.
                updateRegistration(1, momentField);

                if (momentField != null) {
                    momentFieldGet = momentField.get();
                }

                if (momentFieldGet != null) {
                    momentFieldGetMoment = momentFieldGet.getMoment();
                }

                // With no moment bean, momentIsSend stays false and the strings stay null, so the
                // name text ends up INVISIBLE and the content GONE.
                boolean momentIsSend = false;
                if (momentFieldGetMoment != null) {
                    momentName = momentFieldGetMoment.getName();
                    momentIsSend = momentFieldGetMoment.isSend();
                    momentContent = momentFieldGetMoment.getContent();
                    momentAvatar = momentFieldGetMoment.getAvatar();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (momentIsSend) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: a moment whose isSend() is true makes mNameText VISIBLE. False gives
                // INVISIBLE, which still keeps the view's space in the layout.
                deleteVisibility = momentIsSend ? View.VISIBLE : View.INVISIBLE;

                boolean textUtilsIsEmptyGroup = TextUtils.isEmpty(momentContent);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (textUtilsIsEmptyGroup) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike. Content "hi" gives VISIBLE, while
                // null or "" gives GONE, which removes the view from the layout.
                contentVisibility = textUtilsIsEmptyGroup ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on bits 0x2, 0x4 or 0x8. mNameText receives deleteVisibility, mLikeCountText
            // the moment name and mCommentCountText the creation time. bindLikeState gets the
            // whole response while bindCreateTime gets only the inner bean, and either may be
            // null.
            ImageBinding.loadAvatarUrl(this.mAvatarView, momentAvatar);
            TextViewBindingAdapter.setText(this.mContentText, momentContent);
            this.mContentText.setVisibility(contentVisibility);
            this.mNameText.setVisibility(deleteVisibility);
            MomentImageBindings.bindLikeState(this.mLikeButton, momentFieldGet);
            TextViewBindingAdapter.setText(this.mLikeCountText, momentName);
            MomentTextBindings.bindCreateTime(this.mCommentCountText, momentFieldGetMoment);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All seven image views share one image click listener. mNameText gets the
            // delete-dialog listener and commentText the comment listener.
            this.mAvatarView.setOnClickListener(viewModelProfileClickListener);
            this.mNameText.setOnClickListener(viewModelDeleteDialogClickListener);
            this.mImageOne.setOnClickListener(viewModelImageClickListener);
            this.mImageTwo.setOnClickListener(viewModelImageClickListener);
            this.mImageThree.setOnClickListener(viewModelImageClickListener);
            this.mImageFour.setOnClickListener(viewModelImageClickListener);
            this.mImageFive.setOnClickListener(viewModelImageClickListener);
            this.mImageSix.setOnClickListener(viewModelImageClickListener);
            this.mImageSeven.setOnClickListener(viewModelImageClickListener);
            this.mLikesLayout.setOnClickListener(viewModelLikeClickListener);
            this.commentText.setOnClickListener(viewModelCommentClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Every slot is rebound even when its url is null, which happens for all seven when
            // the images list is null.
            MomentImageBindings.bindMomentImage(this.mImageOne, imagesGetItemZero);
            MomentImageBindings.bindMomentImage(this.mImageTwo, imagesGetItemOne);
            MomentImageBindings.bindMomentImage(this.mImageThree, imagesGetItemTwo);
            MomentImageBindings.bindMomentImage(this.mImageFour, imagesGetItemThree);
            MomentImageBindings.bindMomentImage(this.mImageFive, imagesGetItemFour);
            MomentImageBindings.bindMomentImage(this.mImageSix, imagesGetItemFive);
            MomentImageBindings.bindMomentImage(this.mImageSeven, imagesGetItemSix);
        }
    }
}
