/*
 * Binds a UserMessageItemViewModel to a received transfer row: the card and icon click listeners,
 * the session time on titleView, the selection-driven visibility of timeText, and the MessageExtra
 * content, chat time, avatar and amount. Bits 0x1, 0x2 and 0x4 of mDirtyFlags are raised by the
 * timestamp, select mode and message extra observables via onFieldChange, 0x8 by setViewModel and
 * 0x10 by invalidateAll. executeBindings swaps the flags out under the lock, reads only what the
 * set bits call for and updates the matching view groups, so the constructor must call
 * invalidateAll for the first full bind.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageExtra;
import message.databinding.BR;
import message.item.UserMessageItemViewModel;

public class MessageUserAdapterItemTransferReceiveBindingImpl extends MessageUserAdapterItemTransferReceiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 7 is the one view located by id, and mapBindings fills the other slots of the
        // eight-element array from binding tags. Slot 7 goes to the base constructor as
        // transferLogoView.
        sViewsWithIds.put(R.id.message_user_item_receive_transfer_logo, 7);
    }
    // views
    public final ConstraintLayout container;

    public final TextView nameText;

    public final TextView timeText;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemTransferReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemTransferReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 3 is the card, 2 the icon, 1 the title, 7 the logo and 4 the
        // time view, while 5 and 6 become nameText and timeText below. 3 is the number of
        // observables registered.
        super(bindingComponent, root, 3, (androidx.cardview.widget.CardView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[4]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        cardView.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, since 0x10 falls inside every mask tested in
            // executeBindings.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any observable or model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and is not stored.
        if (BR.item == variableId) {
            setViewModel((UserMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes every view group
     * on the next pass.
     */
    public void setViewModel(UserMessageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings, or the
        // casts here throw ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLong((ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLong(ObservableLong ViewModelLong, int fieldId) {
        // BR._all arrives when the observable's value is set. Other ids do nothing and return
        // false, so no rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelExtra(ObservableField<MessageExtra> ViewModelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any flag raised by an observable mid-bind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelTimestampGet = 0L;
        int viewModelSelectModeViewVISIBLEViewINVISIBLE = 0;
        MessageExtra viewModelMessageExtraGet = null;
        android.view.View.OnClickListener viewModelProfileClickListener = null;
        long viewModelMessageExtraTimeGet = 0L;
        ObservableField<MessageExtra> viewModelMessageExtra = null;
        android.view.View.OnClickListener viewModelTransferClickListener = null;
        ObservableBoolean viewModelSelectMode = null;
        ObservableLong viewModelTimestamp = null;
        android.view.View.OnLongClickListener viewModelLongClickListener = null;
        boolean viewModelSelectModeGet = false;
        UserMessageItemViewModel viewModel = this.viewModel;

        // Example: if only the timestamp changed, the flags are 0x1. 0x1 & 0x19 is nonzero, but
        // the 0x18, 0x1a and 0x1c tests are zero, so only titleView is reformatted.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    // read viewModel.longClickListener
                    viewModelLongClickListener = viewModel.longClickListener;
                    // read viewModel.profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                    // read viewModel.transferClickListener
                    viewModelTransferClickListener = viewModel.transferClickListener;
                }
            }
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    // read viewModel.timestamp
                    viewModelTimestamp = viewModel.timestamp;
                }
                // Moving the registration to the current model's timestamp stops an earlier
                // model's observable from dirtying this row. A null value unregisters it.
                updateRegistration(0, viewModelTimestamp);


                if (viewModelTimestamp != null) {
                    // read viewModel.timestamp.get()
                    viewModelTimestampGet = viewModelTimestamp.get();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectMode
                    viewModelSelectMode = viewModel.getSelectMode();
                }
                updateRegistration(1, viewModelSelectMode);


                // A null model or select mode reads as false, so timeText ends up INVISIBLE and
                // still takes its space.
                if (viewModelSelectMode != null) {
                    // read viewModel.selectMode.get()
                    viewModelSelectModeGet = viewModelSelectMode.get();
                }
                if((dirtyFlags & 0x1a) != 0) {
                    if(viewModelSelectModeGet) {
                            dirtyFlags |= 0x40;
                    }
                    else {
                            dirtyFlags |= 0x20;
                    }
                }


                // read viewModel.selectMode.get() ? View.VISIBLE : View.INVISIBLE
                viewModelSelectModeViewVISIBLEViewINVISIBLE = ((viewModelSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The message extra is read whenever bit 0x4, 0x8 or 0x10 is set. A null extra leaves the
        // chat time at 0, and the binders receive null.
        if ((dirtyFlags & 0x1c) != 0) {
            if (viewModel != null) {
                // read viewModel.messageExtra
                viewModelMessageExtra = viewModel.messageExtra;
            }
            updateRegistration(2, viewModelMessageExtra);


            if (viewModelMessageExtra != null) {
                // read viewModel.messageExtra.get()
                viewModelMessageExtraGet = viewModelMessageExtra.get();
            }


            if (viewModelMessageExtraGet != null) {
                // read viewModel.messageExtra.get().getTime()
                viewModelMessageExtraTimeGet = viewModelMessageExtraGet.getTime();
            }
        }
        if ((dirtyFlags & 0x1c) != 0) {
            // nameText receives the transfer content and timeView the amount, while timeText
            // carries the extra's formatted time.
            app.message.binding.MessageBinders.bindTransferContent(this.nameText, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.formatChatTime(this.timeText, viewModelMessageExtraTimeGet);
            app.ui.binding2.ImageBinding.loadAvatar(this.iconView, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.bindTransferAmount(this.timeView, viewModelMessageExtraGet);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            this.timeText.setVisibility(viewModelSelectModeViewVISIBLEViewINVISIBLE);
        }
        // Null listeners from a null model clear those bound for a previous item.
        if ((dirtyFlags & 0x18) != 0) {
            this.cardView.setOnClickListener(viewModelTransferClickListener);
            this.cardView.setOnLongClickListener(viewModelLongClickListener);
            this.iconView.setOnClickListener(viewModelProfileClickListener);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // The model timestamp, read under mask 0x19, is formatted into titleView.
            app.message.binding.MessageBinders.formatSessionTime(this.titleView, viewModelTimestampGet);
        }
    }
}
