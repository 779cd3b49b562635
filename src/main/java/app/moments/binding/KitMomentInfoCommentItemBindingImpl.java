/*
 * Binds one comment row: the avatar, the name and a text view filled from a MomentCommentsBean
 * held in the view model's observable comment field, plus the click and long-click listeners.
 * setViewModel, comment-field changes and invalidateAll each mark dirtyFlags. executeBindings then
 * copies and clears those bits under the lock and refreshes only the groups their masks select.
 * The class follows the same bit-mask scheme as the moment item binding, on a smaller scale.
 */
package app.moments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.vm.MomentInfoItemViewModel;

import app.ui.binding2.ImageBinding;
import moments.binding.BindingIds;
import moments.binding2.MomentTextBindings;

public class KitMomentInfoCommentItemBindingImpl extends KitMomentInfoCommentItemBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills its 5 slots from binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout commentContainer;
    public final TextView timeText;
    public final ConstraintLayout commentLayout;
    /**
     * Bits: 1 means the comment field changed, 2 the model was replaced, and 4 a full rebind. The
     * initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public KitMomentInfoCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public KitMomentInfoCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 matches the single comment observable registered in executeBindings as slot
        // 0.
        super(bindingComponent, root, 1,
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        avatarImage.setTag(null);
        nameText.setTag(null);
        commentContainer = (FrameLayout) bindings[0];
        commentContainer.setTag(null);
        commentLayout = (ConstraintLayout) bindings[1];
        commentLayout.setTag(null);
        timeText = (TextView) bindings[4];
        timeText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only BindingIds.item belongs here; any other id returns false.
        if (BindingIds.item == variableId) {
            setViewModel((MomentInfoItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comment ObservableField. A change there marks bit 1, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onCommentChanged((ObservableField<MomentResponse.MomentCommentsBean>) object, fieldId);
        }
        return false;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls in both masks 7 and 6, so the next pass rebinds the data views and the
            // listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setViewModel(MomentInfoItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    /**
     * Only a BindingIds._all notification sets bit 1. Bit 1 hits mask 7 but not mask 6, so the
     * avatar and texts rebind while the listeners are left in place.
     */
    public final boolean onCommentChanged(ObservableField<MomentResponse.MomentCommentsBean> commentField, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits and
        // leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MomentInfoItemViewModel viewModel = this.viewModel;
        String commentName = null;
        MomentResponse.MomentCommentsBean commentData = null;
        String commentAvatar = null;
        View.OnLongClickListener longClickListener = null;
        View.OnClickListener emptyClickListener = null;
        View.OnClickListener deleteCommentClickListener = null;

        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyClickListener
                    emptyClickListener = viewModel.emptyClickListener;
                    // read viewModel.deleteCommentClickListener
                    deleteCommentClickListener = viewModel.deleteCommentClickListener;
                    // read viewModel.longClickListener
                    longClickListener = viewModel.longClickListener;
                }
            }

            ObservableField<MomentResponse.MomentCommentsBean> comment = null;
            if (viewModel != null) {
                comment = viewModel.comment;
            }

            // This moves the slot-0 listener to the current model's comment field. A null model
            // unregisters it, so a replaced model stops triggering rebinds.
            updateRegistration(0, comment);

            if (comment != null) {
                // read comment.get()
                commentData = comment.get();
            }

            // A null comment leaves the avatar URL and name null, so the views below are cleared.
            if ((commentData) != null) {
                // read comment.get().getAvatar()
                commentAvatar = commentData.getAvatar();
                // read comment.get().getName()
                commentName = commentData.getName();
            }
        }


        if ((dirtyFlags & 7L) != 0) {
            ImageBinding.loadAvatarUrl(avatarImage, commentAvatar);
            TextViewBindingAdapter.setText(nameText, commentName);
            // timeText is filled by bindCommentText from the whole comment bean, which may be
            // null.
            MomentTextBindings.bindCommentText(timeText, commentData);
        }

        // Listeners are reapplied only on a model change or a full rebind (mask 6). A null model
        // installs null listeners.
        if ((dirtyFlags & 6L) != 0) {
            avatarImage.setOnClickListener(emptyClickListener);
            commentLayout.setOnClickListener(deleteCommentClickListener);
            commentLayout.setOnLongClickListener(longClickListener);
        }
    }
}
