/*
 * Keeps one moment info row's views in step with a MomentInfoItemViewModel through Android data
 * binding. Setters and change callbacks only OR bits into mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, reads the view model's
 * listeners, image list and moment field as the bits require, and pushes the results into the
 * views. Two observables are watched, the image list at local field 0 and the moment field at
 * local field 1, and both are re-registered on every pass that reads them. With no view model set,
 * every value comes out null, empty or a default visibility.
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

public class KitMomentInfoImage5BindingImpl extends KitMomentInfoImage5Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Lists the views found by id and the bindings array slot each one goes into; the constructor
     * reserves 19 slots, so these ids take slots 14 to 18.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 14);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 15);
        sViewsWithIds.put(R.id.kit_moments_main_item_line2, 16);
        sViewsWithIds.put(R.id.kit_moments_main_item_line3, 17);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 18);
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    // dirty bits: 0x1 image list, 0x2 moment field, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public KitMomentInfoImage5BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array; the second
        // constructor casts each slot to a widget type, so a layout whose views don't match those
        // types fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public KitMomentInfoImage5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observable local fields, matching the image list (0) and
        // the moment field (1) that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (Guideline) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[11]
                , (ShineButton) bindings[12]
                , (Guideline) bindings[15]
                , (Guideline) bindings[16]
                , (Guideline) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tag each bound view carried in the inflated layout, now that the binding
        // holds a direct reference to it.
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.actionsLayout.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.likesText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll has to come last so
        // that the first pass finds every widget field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1 and the constructor replaces it with 8, so a fresh binding
        // reports pending work until its first executeBindings clears the bits.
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
            // Assigns rather than ORs: bit 8 lies inside every mask executeBindings tests (0xc,
            // 0xd, 0xe), so it alone forces listeners, images and moment views to be recomputed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // this layout has no such variable.
        if (BindingIds.item == variableId) {
            setViewModel((MomentInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MomentInfoItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 also falls inside 0xc, 0xd and 0xe, so setting a view model re-reads
            // everything, even when it is the same instance as before.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabels((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeMoment((ObservableField<MomentResponse>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLabels(ObservableArrayList<String> Labels, int fieldId) {
        // Only a change reported with BindingIds._all marks the list dirty; a true return tells the
        // base binding to schedule a rebind, while any other id leaves the views as they are.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMoment(ObservableField<MomentResponse> Moment, int fieldId) {
        // Sets bit 2, which only the moment mask 0xe contains, so a replaced MomentResponse
        // redraws text, avatar and like state without touching listeners or images.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentInfoItemViewModel viewModel = this.viewModel;
        View.OnClickListener profileClick;
        String image4;
        String image0;
        String image3;
        String image2;
        View.OnClickListener commentClick;
        String content;
        String image1;
        int contentVisibility;
        View.OnClickListener imageClick;
        MomentResponse.MomentBean moment;
        View.OnClickListener likeClick;
        int sendVisibility;
        String name;
        View.OnClickListener deleteClick;
        MomentResponse response;
        String avatar;

        // Example: after only the moment field changes, dirtyFlags is 2; 2 & 0xc is 0, so
        // listeners stay null; 2 & 0xd is 0, so images are skipped; 2 & 0xe is 2, so only moment
        // values are rebuilt. The apply blocks below test the same masks, so those null listeners
        // are never written.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                commentClick = viewModel.commentClickListener;
                deleteClick = viewModel.deleteDialogClickListener;
                imageClick = viewModel.imageClickListener;
                profileClick = viewModel.profileClickListener;
                likeClick = viewModel.likeClickListener;
            } else {
                imageClick = null;
                deleteClick = null;
                profileClick = null;
                likeClick = null;
                commentClick = null;
            }
            // A non-null list breaks out of the labelled block past the null assignments; every
            // other path (images not dirty, no view model, no list) falls through to them.
            readImages:
            {
                if ((dirtyFlags & 0xdL) != 0L) {
                    ObservableArrayList<String> images;
                    if (viewModel != null) {
                        images = viewModel.images;
                    } else {
                        images = null;
                    }
                    // Re-registering on each read keeps local field 0 watching whichever list the
                    // view model holds now, replacing the previous registration.
                    updateRegistration(0, images);
                    if (images != null) {
                        // Reads the fixed indices 0 to 4, so the list must hold at least five
                        // entries, or get throws IndexOutOfBoundsException.
                        image0 = images.get(0);
                        image1 = images.get(1);
                        image2 = images.get(2);
                        image3 = images.get(3);
                        image4 = images.get(4);
                        break readImages;
                    }
                }
                image4 = null;
                image0 = null;
                image3 = null;
                image2 = null;
                image1 = null;
            }
            long momentDirty = dirtyFlags & 0xeL;
            if (momentDirty != 0L) {
                ObservableField<MomentResponse> viewModelMoment;
                if (viewModel != null) {
                    viewModelMoment = viewModel.moment;
                } else {
                    viewModelMoment = null;
                }
                // Only a new value set on this ObservableField itself is reported through
                // onChangeMoment.
                updateRegistration(1, viewModelMoment);
                if (viewModelMoment != null) {
                    response = viewModelMoment.get();
                } else {
                    response = null;
                }
                // Each step tolerates null: no field, no response or no moment all end with null
                // text and send set to false.
                if (response != null) {
                    moment = response.getMoment();
                } else {
                    moment = null;
                }
                boolean send;
                if (moment != null) {
                    name = moment.getName();
                    send = moment.isSend();
                    content = moment.getContent();
                    avatar = moment.getAvatar();
                } else {
                    content = null;
                    send = false;
                    name = null;
                    avatar = null;
                }
                if (momentDirty != 0L) {
                    dirtyFlags |= send ? 128L : 64L;
                }
                // INVISIBLE rather than GONE keeps timeText's space in the layout when the moment
                // is not sent.
                sendVisibility = send ? View.VISIBLE : View.INVISIBLE;
                // TextUtils.isEmpty treats null as empty, so a missing moment also hides
                // contentText; content "" gives GONE, "hi" gives VISIBLE.
                boolean contentEmpty = TextUtils.isEmpty(content);
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= contentEmpty ? 32L : 16L;
                }
                contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            } else {
                avatar = null;
                content = null;
                contentVisibility = 0;
                name = null;
                moment = null;
                sendVisibility = 0;
                response = null;
            }
        } else {
            avatar = null;
            content = null;
            contentVisibility = 0;
            sendVisibility = 0;
            response = null;
            name = null;
            moment = null;
            profileClick = null;
            deleteClick = null;
            imageClick = null;
            likeClick = null;
            commentClick = null;
            image0 = null;
            image1 = null;
            image2 = null;
            image3 = null;
            image4 = null;
        }

        // Moment-derived values are written when bit 2, 4 or 8 is set, which is the same mask that
        // computed them.
        if ((dirtyFlags & 0xeL) != 0L) {
            ImageBinding.loadAvatarUrl(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setVisibility(contentVisibility);
            this.timeText.setVisibility(sendVisibility);
            MomentImageBindings.bindLikeState(this.likeButton, response);
            TextViewBindingAdapter.setText(this.nameText, name);
            MomentTextBindings.bindCreateTime(this.likesText, moment);
        }
        // Listeners are written only when the view model changed or on a full rebind; all five
        // image views share imageClick.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.avatarImage.setOnClickListener(profileClick);
            this.timeText.setOnClickListener(deleteClick);
            this.likeIcon.setOnClickListener(imageClick);
            this.commentIcon.setOnClickListener(imageClick);
            this.shareIcon.setOnClickListener(imageClick);
            this.moreIcon.setOnClickListener(imageClick);
            this.deleteIcon.setOnClickListener(imageClick);
            this.actionsLayout.setOnClickListener(likeClick);
            this.titleText.setOnClickListener(commentClick);
        }
        // Each image view gets the entry at its index: entries 0 to 4 go to likeIcon, commentIcon,
        // shareIcon, moreIcon and deleteIcon in that order.
        if ((dirtyFlags & 0xdL) != 0L) {
            MomentImageBindings.bindMomentImageKitPlaceholder(this.likeIcon, image0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.commentIcon, image1);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.shareIcon, image2);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, image3);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.deleteIcon, image4);
        }
    }
}
