/*
 * Binds one received reply message row to a UserMessageItemViewModel. Three observables (timestamp,
 * selectMode, messageExtra) and two listeners feed seven views located by mapBindings. setItem and
 * the onChange handlers only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose sources
 * changed. Bits 0 to 2 track the three observables, bit 3 the item and bit 4 a full rebind, and
 * updateRegistration ties each observable to a local field id so its changes return through
 * onFieldChange.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import message.item.UserMessageItemViewModel;

public class MessageUserAdapterItemTextReceiveReplyBindingImpl extends MessageUserAdapterItemTextReceiveReplyBinding {

    /**
     * Both tables are null, so mapBindings collects only views that carry binding tags in the
     * layout; no view is looked up by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView dateText;
    public final android.widget.TextView senderText;
    public final android.widget.TextView timeText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public MessageUserAdapterItemTextReceiveReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, matching the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemTextReceiveReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three registration ids 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the layout marker that mapBindings matched on; every bound view
        // below gets the same treatment.
        this.rootLayout2.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.senderText = (android.widget.TextView) bindings[5];
        this.senderText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links the root view to this binding; markDirty then replaces the initial -1
        // with 0x10 and requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only BR.item is accepted; any other id leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setItem(UserMessageItemViewModel viewModel) {
        // The field is written before the lock and bit 3 is set under it. A null view model is
        // allowed and makes every view bind with null or zero values.
        this.item = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules executeBindings; no view is updated inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 timestamp, 1 selectMode, 2
        // messageExtra. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTime((androidx.databinding.ObservableLong) object, fieldId);
            }
            case 1: {
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeTime(androidx.databinding.ObservableLong Time, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0; any other property id is ignored
        // and returns false. onChangeFlag and onChangeExtra follow the same rule for bits 1 and 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ObservableMessageExtra, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a change arriving while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMessageItemViewModel viewModel = this.item;
        android.view.View.OnLongClickListener viewModelLongClickListener = null;
        androidx.databinding.ObservableLong timeValue = null;

        long timeValueLong = 0;
        int viewModelSelectModeViewVisibleViewInvisible = 0;

        android.view.View.OnClickListener viewModelProfileClickListener = null;

        com.selmetix.imlib.db.entity.MessageExtra messageExtraValue = null;
        long messageExtraValueLong = 0;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> viewModelMessageExtra = null;

        androidx.databinding.ObservableBoolean viewModelSelectMode = null;
        boolean viewModelSelectModeBoolean = false;

        // 0x1f covers bits 0 to 4. Inside it, 0x18 (item or full rebind) guards the listeners,
        // 0x19 adds timestamp, 0x1a adds selectMode and 0x1c adds messageExtra. Example: a
        // timestamp-only change leaves 0x1; 0x1 & 0x18 is 0, so the listeners are not reassigned,
        // while the title is reformatted.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.longClickListener
                    viewModelLongClickListener = viewModel.longClickListener;
                    // read viewModel.profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timestamp
                    timeValue = viewModel.timestamp;
                }
                // Registering under id 0 makes later changes to this ObservableLong return as
                // onFieldChange case 0.
                updateRegistration(0, timeValue);


                if (timeValue != null) {
                    // read viewModel.timestamp.get()
                    timeValueLong = timeValue.get();
                }
            }
            // selectMode true gives timeText View.VISIBLE, otherwise INVISIBLE, which hides it but
            // keeps its space in the layout.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectMode
                    viewModelSelectMode = viewModel.getSelectMode();
                }
                updateRegistration(1, viewModelSelectMode);


                if (viewModelSelectMode != null) {
                    // read viewModel.selectMode.get()
                    viewModelSelectModeBoolean = viewModelSelectMode.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelectModeBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.selectMode ? View.VISIBLE : View.INVISIBLE
                    viewModelSelectModeViewVisibleViewInvisible = ((viewModelSelectModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageExtra
                    viewModelMessageExtra = viewModel.messageExtra;
                }
                updateRegistration(2, viewModelMessageExtra);


                if (viewModelMessageExtra != null) {
                    // read viewModel.messageExtra.get()
                    messageExtraValue = viewModelMessageExtra.get();
                }


                // With no messageExtra or no value inside it, messageExtraValueLong stays 0, and
                // the binders below receive null and 0.
                if (messageExtraValue != null) {
                    // read viewModel.messageExtra.get().getTime()
                    messageExtraValueLong = messageExtraValue.getTime();
                }
            }
        }
        // The four messageExtra-driven views share one mask, so any messageExtra change rebinds
        // dateText, senderText, timeText and the avatar together.
        if ((dirtyFlags & 0x1cL) != 0) {

            app.message.binding.MessageBinders.bindReplyContent(this.dateText, messageExtraValue);
            app.message.binding.MessageBinders.bindAtText(this.senderText, messageExtraValue);
            app.message.binding.MessageBinders.formatChatTime(this.timeText, messageExtraValueLong);
            app.ui.binding2.ImageBinding.loadAvatar(this.imageView, messageExtraValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.timeText.setVisibility(viewModelSelectModeViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model both listeners are null, which replaces any listener left
            // from a previous item.
            this.rootLayout.setOnLongClickListener(viewModelLongClickListener);
            this.imageView.setOnClickListener(viewModelProfileClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleView is formatted from the timestamp observable, separate from the messageExtra
            // time used for timeText.
            app.message.binding.MessageBinders.formatSessionTime(this.titleView, timeValueLong);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * flag mapping
     *   flag 0 (0x1L): timestamp
     *   flag 1 (0x2L): selectMode
     *   flag 2 (0x4L): messageExtra
     *   flag 3 (0x8L): viewModel
     *   flag 4 (0x10L): null
     *   flag 5 (0x20L): viewModel.selectMode ? View.VISIBLE : View.INVISIBLE
     *   flag 6 (0x40L): viewModel.selectMode ? View.VISIBLE : View.INVISIBLE
     * flag mapping end
     */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still set, including the -1 start value and the 0x10
            // set by markDirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone suffices: every mask in executeBindings
            // includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
