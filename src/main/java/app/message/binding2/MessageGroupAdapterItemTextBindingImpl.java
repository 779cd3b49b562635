/*
 * Binds a group-chat text row to a MessageItemViewModel through a mask of pending-change bits.
 * Three observables of the item (message extra, playing state, time) each set their own bit when
 * they report a change, setItem sets 0x8, and invalidateAll sets 0x10. executeBindings snapshots
 * and clears the mask, rereads only the inputs whose bits are present, and passes the values to
 * helper binders. The message extra drives the status icon, progress bar, chat time, avatar and
 * at-text; the playing state drives the chat time's visibility; the item's time drives the session
 * time.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

public class MessageGroupAdapterItemTextBindingImpl extends MessageGroupAdapterItemTextBinding  {

    /**
     * Both stay null, so mapBindings collects no included layouts and no views by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView timeView;

    public MessageGroupAdapterItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, are unpacked by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public MessageGroupAdapterItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids onFieldChange handles. Slots 5, 2, 3 and 1 become
        // statusView, avatarView, atTextView and sessionTimeView in the base class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.statusView.setTag(null);
        // The container, progress bar and time view take slots 0, 4 and 6. A slot whose view type
        // differs from its cast throws a ClassCastException.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.avatarView.setTag(null);
        this.atTextView.setTag(null);
        this.sessionTimeView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass has all views available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x10 alone. Every mask executeBindings tests includes
                // 0x10, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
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
            // Only BR.item is accepted; any other id returns false.
            if (BR.item == variableId) {
                setItem((message.item.MessageItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(message.item.MessageItemViewModel Item) {
        // Assigned before the bit is set, so a pass that sees 0x8 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every mask, so a new item rebinds all views and replaces both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message extra, 1 the playing state and 2 the time, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTime((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> Extra, int fieldId) {
        // Only a whole-value change sets a bit; other field ids leave the mask alone. The next two
        // handlers do the same for 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTime(androidx.databinding.ObservableLong Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMessageExtraState = 0;
        com.selmetix.imlib.db.entity.MessageExtra itemMessageExtra = null;
        int itemSelectModeVisibility = 0;
        long itemTimestampGet = 0;
        long itemMessageExtraTime = 0;
        message.item.MessageItemViewModel item = mItem;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> itemMessageExtraField = null;
        android.view.View.OnClickListener itemClickListener = null;
        android.view.View.OnLongClickListener itemLongClickListener = null;
        androidx.databinding.ObservableBoolean itemSelectMode = null;
        androidx.databinding.ObservableLong itemTimestamp = null;
        boolean itemSelectModeGetValue = false;

        // 0x1f is the union of bits 0x1 to 0x10; without any of them nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is 0x1 | 0x8 | 0x10. For example, a change to the playing state alone (0x2) skips
        // this block.
        if((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.messageExtra
                    itemMessageExtraField = item.message;
                }
                // Slot 0 now follows the field just read, null included, so later changes to it
                // set bit 0x1.
                updateRegistration(0, itemMessageExtraField);


                if (itemMessageExtraField != null) {
                    // read item.messageExtra.get()
                    itemMessageExtra = itemMessageExtraField.get();
                }

                // A missing item, field or value leaves state and time at 0, and both are still
                // passed on below.
                if (itemMessageExtra != null) {
                    // read item.messageExtra.get().getState()
                    itemMessageExtraState = itemMessageExtra.getState();
                    // read item.messageExtra.get().getTime()
                    itemMessageExtraTime = itemMessageExtra.getTime();
                }
        }
        // 0x1a adds the item and full-refresh bits to the playing-state bit; a missing item or
        // state reads as false.
        if((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.selectMode
                    itemSelectMode = item.getPlayingState();
                }
                updateRegistration(1, itemSelectMode);


                if (itemSelectMode != null) {
                    // read item.selectMode.get()
                    itemSelectModeGetValue = itemSelectMode.get();
                }
                if(itemSelectModeGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read item.selectMode.get() ? View.VISIBLE : View.INVISIBLE
                itemSelectModeVisibility = ((itemSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1c adds the item and full-refresh bits to the time bit; a missing item or time leaves
        // the value at 0.
        if((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    // read item.timestamp
                    itemTimestamp = item.time;
                }
                updateRegistration(2, itemTimestamp);


                if (itemTimestamp != null) {
                    // read item.timestamp.get()
                    itemTimestampGet = itemTimestamp.get();
                }
        }
        }
        // The listeners are not observable, so only a new item or a full refresh rereads them. A
        // null item leaves both null, and setting them clears the handlers of a previously bound
        // item.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.clickListener
                    itemClickListener = item.resendClick;
                    // read item.longClickListener
                    itemLongClickListener = item.longClick;
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // statusView's visibility is chosen from the message state, while progressBar receives
            // the whole message extra.
            app.message.binding.VisibilityBindingAdapter.setVisibleByType(this.statusView, itemMessageExtraState);
            app.message.binding.VisibilityBindingAdapter.updateProgress(this.progressBar, itemMessageExtra);
            // timeView shows the message extra's time, whereas sessionTimeView below shows the
            // item's own time.
            app.message.binding.MessageBinders.formatChatTime(this.timeView, itemMessageExtraTime);
            app.ui.binding2.ImageBinding.loadAvatar(this.avatarView, itemMessageExtra);
            app.message.binding.MessageBinders.bindAtText(this.atTextView, itemMessageExtra);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A tap on the status icon runs the item's resendClick; a long press on the at-text
            // runs its longClick.
            this.statusView.setOnClickListener(itemClickListener);
            this.atTextView.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Set apart from the text, so a change in the playing state does not reformat the
            // time.
            this.timeView.setVisibility(itemSelectModeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when the item's time changes, or on a new item or full refresh.
            app.message.binding.MessageBinders.formatSessionTime(this.sessionTimeView, itemTimestampGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.message
        flag 1 (0x2L): item.selectMode
        flag 2 (0x4L): item.time
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.selectMode.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): item.selectMode.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
