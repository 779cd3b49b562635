/*
 * Binds one moment-info row to a MomentInfoItemViewModel, which supplies click listeners, an
 * observable list of image URLs and an observable MomentResponse. Setting the model, or a change
 * to either observable, sets a bit in dirtyFlags. a() later snapshots and clears those bits under
 * the instance lock and rebinds only the view groups whose mask they hit. Construction picks views
 * from a 14-slot bindings array and ends with a forced full bind.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import moments.binding.BindingIds;
import moments.binding2.MomentImageBindings;
import moments.binding2.MomentTextBindings;
import app.ui.binding2.ImageBinding;
import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.vm.MomentInfoItemViewModel;
import com.evtaza.moments.widget.liked.ShineButton;

public class KitMomentInfoImage2BindingImpl extends KitMomentInfoImage2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 13 hold the image parent, a guideline and the centre guideline. The constructor
     * passes 13 and 12 to the superclass as its two Guidelines and 11 as its ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kit_moments_main_item_image_parent, 11);
        sViewsWithIds.put(R.id.kit_moments_main_item_line1, 12);
        sViewsWithIds.put(R.id.kit_moments_main_item_center_line, 13);
    }

    public final ConstraintLayout rootLayout;
    public final TextView replyCountText;
    /**
     * All bits are set at first. l() replaces this with 8 at the end of construction, and 8 lies
     * inside every mask a() tests.
     */
    public long dirtyFlags = -1L;

    public KitMomentInfoImage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setModel((MomentInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onModelTextsChanged((ObservableArrayList<String>) object, fieldId);
            case 1:
                return this.onModelResponseChanged((ObservableField<MomentResponse>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites any pending bits with 8, the full-rebind bit, so no pending change can be missed.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public KitMomentInfoImage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are positional: slot 13 becomes bottomLine0 and slot 12
        // bottomLine1, while slots 0 and 10 stay here as rootLayout and replyCountText.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (Guideline) bindings[13],
                (TextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[5],
                (ImageView) bindings[6], (ConstraintLayout) bindings[11], (LinearLayout) bindings[8],
                (ShineButton) bindings[9], (Guideline) bindings[12], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.moreIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.actionLayout.setTag(null);
        this.likeButton.setTag(null);
        this.nameText.setTag(null);
        this.likeCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyCountText = (TextView) bindings[10];
        this.replyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Null is allowed. The next pass then binds null listeners, null image URLs and a null
     * response.
     */
    public void setModel(MomentInfoItemViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }


    public final boolean onModelTextsChanged(ObservableArrayList<String> ModelTexts, int fieldId) {
        // Marks bit 1 only for a BindingIds._all change. Other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelResponseChanged(ObservableField<MomentResponse> ModelResponse, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is cleared under the lock before any work, so changes during the pass wait
        // for the next one. Bits 0x10 to 0x80 are set only in this local copy.
        long dirtyFlags = 0;
        // bit 0: image urls, bit 1: moment response, bit 2: model variable, bit 3: full rebind
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentInfoItemViewModel Model = mViewModel;
        int viewVisibilityViewGONE = 0;
        String responseMomentBeanAvatar = null;
        String responseMomentBeanContent = null;
        int viewVisibilityViewVISIBLE = 0;
        String modelImages0 = null;
        View.OnClickListener deletePop = null;
        boolean viewVisibility = false;
        MomentResponse.MomentBean responseMomentBean = null;
        ObservableArrayList<String> ModelImages = null;
        String modelImages1 = null;
        View.OnClickListener clickImage = null;
        View.OnClickListener clickInfo = null;
        View.OnClickListener timePop = null;
        String responseMomentBeanName = null;
        ObservableField<MomentResponse> ModelResponse = null;
        MomentResponse ModelResponse1 = null;
        View.OnClickListener clickLike = null;
        // Masks: 0xc rebinds listeners on a model or full change, 0xd rebinds the two images on a
        // list, model or full change, and 0xe rebinds the response views on a response, model or
        // full change. A list change alone (0x1) rebinds only the two images.
        if ((dirtyFlags & 0x0000000fL) != 0) {

            if ((dirtyFlags & 0x0000000cL) != 0) {
                if (Model != null) {
                    clickInfo = Model.commentClickListener;
                    clickLike = Model.likeClickListener;
                    deletePop = Model.deleteDialogClickListener;
                    clickImage = Model.imageClickListener;
                    timePop = Model.profileClickListener;
                }
            }

            if ((dirtyFlags & 0x0000000dL) != 0) {
                if (Model != null) {
                    ModelImages = Model.images;
                }
                updateRegistration(0, ModelImages);
                // At least two entries are needed, since indexes 0 and 1 are read. A shorter list
                // throws IndexOutOfBoundsException.
                if (ModelImages != null) {
                    modelImages0 = ModelImages.get(0);
                    modelImages1 = ModelImages.get(1);
                }
            }

            if ((dirtyFlags & 0x0000000eL) != 0) {
                if (Model != null) {
                    ModelResponse = Model.moment;
                }
                updateRegistration(1, ModelResponse);
                if (ModelResponse != null) {
                    ModelResponse1 = ModelResponse.get();
                }
                if (ModelResponse1 != null) {
                    responseMomentBean = ModelResponse1.getMoment();
                }
                boolean ifSend = false;
                if (responseMomentBean != null) {
                    ifSend = responseMomentBean.isSend();
                    responseMomentBeanContent = responseMomentBean.getContent();
                    responseMomentBeanAvatar = responseMomentBean.getAvatar();
                    responseMomentBeanName = responseMomentBean.getName();
                }
                if ((dirtyFlags & 0x0000000eL) != 0) {
                    if (ifSend) {
                        dirtyFlags |= 0x00000020L;
                    } else {
                        dirtyFlags |= 0x00000010L;
                    }
                }
                // timeText is VISIBLE (0) only when isSend() is true. Otherwise it is INVISIBLE
                // (4), including when the response or moment bean is null.
                viewVisibilityViewVISIBLE = ifSend ? 0 : 4;
                // TextUtils.isEmpty treats null and empty alike, so a missing response also sets
                // contentText to GONE (8).
                viewVisibility = TextUtils.isEmpty(responseMomentBeanContent);
                if ((dirtyFlags & 0x0000000eL) != 0) {
                    if (viewVisibility) {
                        dirtyFlags |= 0x00000080L;
                    } else {
                        dirtyFlags |= 0x00000040L;
                    }
                }
                if (viewVisibility) {
                    viewVisibilityViewGONE = 8;
                }
            }
        }
        if ((dirtyFlags & 0x0000000eL) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarImage, responseMomentBeanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, responseMomentBeanContent);
            this.contentText.setVisibility(viewVisibilityViewGONE);
            this.timeText.setVisibility(viewVisibilityViewVISIBLE);
            MomentImageBindings.bindLikeState(this.likeButton, ModelResponse1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, responseMomentBeanName);
            // The create time is written into likeCountText. timeText only receives a visibility
            // and the delete listener.
            MomentTextBindings.bindCreateTime(this.likeCountText, responseMomentBean);
        }
        if ((dirtyFlags & 0x0000000cL) != 0) {
            // Both icons share the image click listener, and replyCountText gets the info
            // listener. A null model sets every listener to null.
            this.avatarImage.setOnClickListener(timePop);
            this.timeText.setOnClickListener(deletePop);
            this.moreIcon.setOnClickListener(clickImage);
            this.commentIcon.setOnClickListener(clickImage);
            this.actionLayout.setOnClickListener(clickLike);
            this.replyCountText.setOnClickListener(clickInfo);
        }
        if ((dirtyFlags & 0x0000000dL) != 0) {
            // moreIcon shows the URL at index 0 and commentIcon the one at index 1.
            MomentImageBindings.bindMomentImageKitPlaceholder(this.moreIcon, modelImages0);
            MomentImageBindings.bindMomentImageKitPlaceholder(this.commentIcon, modelImages1);
        }
    }
}
