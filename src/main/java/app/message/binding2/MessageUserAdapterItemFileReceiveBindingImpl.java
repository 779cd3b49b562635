/*
 * Binds a received-file row to a UserMessageItemViewModel, like
 * MessageUserAdapterItemFileBindingImpl but with fewer views. The messageExtra drives the file
 * icon, name, size, chat time and the avatar in iconView. The timestamp drives labelView, select
 * mode toggles statusText, and the item's listeners go on container and iconView. Three
 * observables, the item and invalidateAll each own a bit in mDirtyFlags. Setters and change
 * handlers set bits and request a rebind. executeBindings clears the bits under the lock and
 * refreshes only the views tied to bits that were set.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;
import message.databinding.BR;
import message.item.UserMessageItemViewModel;

public class MessageUserAdapterItemFileReceiveBindingImpl extends MessageUserAdapterItemFileReceiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout container3;

    public final ImageView iconView3;

    public final TextView amountText;

    public final TextView timeText;

    public final TextView statusText;

    /**
     * Bits: 0x1 timestamp, 0x2 select mode, 0x4 messageExtra, 0x8 item replaced, 0x10
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemFileReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 8 views. Indices 1 to 3 go to the base class; 0 and 4 to 7 go to this class's
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemFileReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields, one for each local id handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.container3 = (ConstraintLayout) bindings[0];
        this.container3.setTag(null);
        this.iconView3 = (ImageView) bindings[4];
        this.iconView3.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        container.setTag(null);
        iconView.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 0x10 pending. It lies in every mask, so the next pass redraws every
            // view.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false.
        if (BR.item == variableId) {
            setViewModel((UserMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass registers none of the three observables and binds timestamp
     * 0, an INVISIBLE statusText, a null extra and null listeners.
     */
    public void setViewModel(UserMessageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Local id 0 is the timestamp, 1 the select mode and 2 the messageExtra, matching the
     * updateRegistration calls in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * Ignores property-specific notifications. Only BR._all sets bit 0x1 and returns true, which
     * requests a rebind.
     */
    public final boolean onChangeViewModelLong(ObservableLong ViewModelLong, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change that arrives mid-pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelTimestampGet = 0L;
        android.view.View.OnClickListener viewModelProfileClickListener = null;
        boolean viewModelSelectModeGet = false;
        MessageExtra viewModelMessageExtraGet = null;
        android.view.View.OnLongClickListener viewModelLongClickListener = null;
        int viewModelSelectModeViewVISIBLEViewINVISIBLE = 0;
        long viewModelMessageExtraTimeGet1 = 0L;
        android.view.View.OnClickListener viewModelFileClickListener = null;
        UserMessageItemViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelSelectMode = null;
        ObservableField<MessageExtra> viewModelMessageExtra = null;
        ObservableLong viewModelTimestamp = null;

        if ((dirtyFlags & 0x1f) != 0) {
            // Example: right after setViewModel the bits are 0x8. 0x8 matches 0x18, 0x19, 0x1a and
            // 0x1c, so the listeners and all three observables are re-read and every view is
            // refreshed.
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    // read viewModel.longClickListener
                    viewModelLongClickListener = viewModel.longClickListener;
                    // read viewModel.profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                    // read viewModel.fileClickListener
                    viewModelFileClickListener = viewModel.fileClickListener;
                }
            }
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    // read viewModel.timestamp
                    viewModelTimestamp = viewModel.timestamp;
                }
                // Points local field 0 at the current item's timestamp, so an old item's timestamp
                // stops causing rebinds. A null timestamp leaves the value at 0.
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
                // A null select-mode object leaves the flag false, so statusText becomes
                // INVISIBLE.
                updateRegistration(1, viewModelSelectMode);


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
        // This block sits outside the 0x1f check, but 0x1c is a subset of 0x1f, so it runs in
        // exactly the cases it would run inside it.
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


            // The chat time stays 0 when the extra object is missing.
            if (viewModelMessageExtraGet != null) {
                // read viewModel.messageExtra.get().getTime()
                viewModelMessageExtraTimeGet1 = viewModelMessageExtraGet.getTime();
            }
        }
        if ((dirtyFlags & 0x1c) != 0) {
            // The file views and the avatar in iconView are all refreshed from the same extra,
            // which may be null.
            app.message.binding.MessageIconBinder.setFileIcon(this.iconView3, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.bindFileName(this.amountText, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.bindFileSize(this.timeText, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.formatChatTime(this.statusText, viewModelMessageExtraTimeGet1);
            app.ui.binding2.ImageBinding.loadAvatar(this.iconView, viewModelMessageExtraGet);
        }
        // statusText is visible only in select mode. Otherwise it is INVISIBLE and keeps its
        // layout space.
        if ((dirtyFlags & 0x1a) != 0) {
            this.statusText.setVisibility(viewModelSelectModeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18) != 0) {
            // The file click and long-click listeners go on container; the profile listener goes
            // on iconView, which also shows the avatar.
            this.container.setOnClickListener(viewModelFileClickListener);
            this.container.setOnLongClickListener(viewModelLongClickListener);
            this.iconView.setOnClickListener(viewModelProfileClickListener);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // labelView shows the session time and is redrawn only for a timestamp change, a new
            // item or invalidateAll.
            app.message.binding.MessageBinders.formatSessionTime(this.labelView, viewModelTimestampGet);
        }
    }
}
