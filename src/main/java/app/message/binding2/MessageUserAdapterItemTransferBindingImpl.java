/*
 * Binds a UserMessageItemViewModel to a transfer message row: the avatar and card click listeners,
 * the session time, the selection visibility, and the MessageExtra-driven content, progress, send
 * status, chat time, avatar and amount. Bits 0x1, 0x2 and 0x4 of mDirtyFlags come from the
 * timestamp, select mode and message extra observables via onFieldChange, 0x8 from setItem and
 * 0x10 from invalidateAll. executeBindings swaps the flags out under the lock and refreshes only
 * the groups whose masks are hit.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageUserAdapterItemTransferBindingImpl extends MessageUserAdapterItemTransferBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 9 is the only view found by id rather than by binding tag. It is handed to the base
        // constructor as the badge view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_user_item_transfer_logo, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ProgressBar progressView;
    /**
     * The value -1 marks everything dirty until invalidateAll in the constructor narrows it to
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemTransferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 2 is the avatar, 1 the session time, 3 the card, 9 the badge and 4
        // the amount. 3 is the count of observable slots registered in executeBindings.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (CardView) bindings[3]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.progressView = (ProgressBar) bindings[6];
        this.progressView.setTag(null);
        this.iconView = (ImageView) bindings[7];
        this.iconView.setTag(null);
        this.timeView = (TextView) bindings[8];
        this.timeView.setTag(null);
        this.headImageView.setTag(null);
        this.sessionTimeView.setTag(null);
        this.cardView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than item, and that variable is left unset.
        boolean done = true;
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        }
        else {
            done = false;
        }
        return done;
    }

    /**
     * Bit 0x8 is in every group mask, so replacing the model refreshes every view.
     * notifyPropertyChanged then lets observers of this binding see the item change.
     */
    public void setItem(@Nullable UserMessageItemViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is the timestamp, 1 the select mode and
        // 2 the message extra.
        switch (field) {
            case (0):
                return onChangeTime((ObservableLong) object, fieldId);
            case (1):
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case (2):
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTime(ObservableLong time, int fieldId) {
        // Only BR._all, which these observables send when their value is set, counts. Any other
        // field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtra(ObservableField<MessageExtra> extra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        View.OnLongClickListener extraOnLongTransferClick = null;
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock keeps any flags raised concurrently by
        // observables for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int extraViewVisibility = 0;
        UserMessageItemViewModel item = this.viewModel;
        long timeGet = 0;
        long extraTime = 0;
        View.OnClickListener extraOnTransferClick = null;
        boolean flagIs = false;
        ObservableField<MessageExtra> extraGetAtIndex2 = null;
        View.OnClickListener extraOnAvatarClick = null;
        ObservableLong timeGetAtIndex0 = null;
        MessageExtra extraGet = null;
        ObservableBoolean flagGetAtIndex1 = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x18 means the model itself changed or everything was invalidated. The three
            // listeners are plain fields on the model, so they need no observable registration.
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    extraOnLongTransferClick = item.longClickListener;
                    extraOnTransferClick = item.transferClickListener;
                    extraOnAvatarClick = item.profileClickListener;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    timeGetAtIndex0 = item.timestamp;
                }
                // Re-registering slot 0 moves the listener to the new model's timestamp. A null
                // model unregisters it, so the old model no longer dirties this row.
                updateRegistration(0, timeGetAtIndex0);
                if (timeGetAtIndex0 != null) {
                    timeGet = timeGetAtIndex0.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    flagGetAtIndex1 = item.getSelectMode();
                }
                updateRegistration(1, flagGetAtIndex1);
                if (flagGetAtIndex1 != null) {
                    flagIs = flagGetAtIndex1.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (flagIs) {
                        dirtyFlags |= 0x40L;
                    }
                    else{
                        dirtyFlags |= 0x20L;
                    }
                }

                // Example: select mode false gives INVISIBLE, so timeView stays hidden but keeps
                // its space. A null model or observable reads as false.
                extraViewVisibility = flagIs ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    extraGetAtIndex2 = item.messageExtra;
                }
                updateRegistration(2, extraGetAtIndex2);
                if (extraGetAtIndex2 != null) {
                    extraGet = extraGetAtIndex2.get();
                }
                // With no extra, the chat time formats 0 and every extra binder below receives
                // null.
                extraTime = extraGet != null ? extraGet.getTime() : 0L;
            }
        }
        // The six extra-driven binders share mask 0x1c. A messageExtra change sets 0x4 and reruns
        // all of them, while a timestamp-only change (0x1) skips them.
        if ((dirtyFlags & 0x1cL) != 0) {
            MessageBinders.bindTransferContent(this.titleView, extraGet);
            VisibilityBindingAdapter.updateProgress(this.progressView, extraGet);
            VisibilityBindingAdapter.updateSendStatusIcon(this.iconView, extraGet);
            MessageBinders.formatChatTime(this.timeView, extraTime);
            ImageBinding.loadAvatar(this.headImageView, extraGet);
            MessageBinders.bindTransferAmount(this.amountView, extraGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Null listeners from a null model clear those left by a previous item.
            this.headImageView.setOnClickListener(extraOnAvatarClick);
            this.cardView.setOnLongClickListener(extraOnLongTransferClick);
            this.cardView.setOnClickListener(extraOnTransferClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.timeView.setVisibility(extraViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The model timestamp, not the extra's time, is formatted into sessionTimeView.
            MessageBinders.formatSessionTime(this.sessionTimeView, timeGet);
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough, because every group mask in executeBindings includes
            // it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
