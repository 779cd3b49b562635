/*
 * Binds one row to a UserMessageItemViewModel. contentText gets its content from the item's
 * message extra and its click listener from systemRedPackClickListener, and contentView shows the
 * timestamp as session time. setItem and the two onChange handlers OR bits into mDirtyFlags under
 * the lock and request a rebind. executeBindings snapshots and clears the bits, re-registers slot
 * 0 to the message extra and slot 1 to the timestamp when their masks hit, and then refreshes only
 * the dependent views. Bits 0x4 (item) and 0x8 (full refresh) lie in every mask.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;

public class MessageUserAdapterItemRedPackGetBindingImpl extends MessageUserAdapterItemRedPackGetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;

    public final TextView contentText;

    /**
     * Starts as all ones, so bindings are pending until the first bind. The bits are 0x1 for the
     * message extra, 0x2 for the timestamp, 0x4 for the item and 0x8 for a full refresh.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemRedPackGetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: 0 is the root layout, 1 becomes the base class's
        // contentView and 2 is contentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemRedPackGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the message extra and 1 for the timestamp.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three update masks (0xc, 0xd and 0xe), so this rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(UserMessageItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x4 is in every mask, so a new item rereads everything. A null item clears the
            // listener and passes a null extra and time 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the message extra and slot 1 the timestamp; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
            case 1:
                return onChangeTime((ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExtra(ObservableField<MessageExtra> Extra, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTime(ObservableLong Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during binding survive for the next
            // pass.
            mDirtyFlags = 0L;
        }
        UserMessageItemViewModel item = this.item;
        ObservableLong itemTime = null;
        View.OnClickListener itemRedPackSystem;
        MessageExtra extraGet;
        long timeGet;

        // 0xf covers all four input bits. The listener depends only on the item, so it is read on
        // 0x4 or 0x8, and a null item gives null, which removes the old listener.
        if ((dirtyFlags & 0xfL) != 0) {
            // read item.redPackSystemClick
            itemRedPackSystem = (dirtyFlags & 0xcL) != 0 && item != null ? item.systemRedPackClickListener : null;

            // Example: only the timestamp fired, so dirty is 0x2 and this block is skipped.
            // extraGet stays null, but the 0xd update is skipped too, so contentText keeps its
            // text.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<MessageExtra> itemExtra;
                if (item != null) {
                    itemExtra = item.messageExtra;
                } else {
                    itemExtra = null;
                }
                // Slot 0 follows the current item's messageExtra; a null field clears the slot.
                updateRegistration(0, itemExtra);
                if (itemExtra != null) {
                    extraGet = itemExtra.get();
                } else {
                    extraGet = null;
                }
            } else {
                extraGet = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemTime = item.timestamp;
                }
                // Slot 1 follows the current item's timestamp, so its later changes set 0x2.
                updateRegistration(1, itemTime);
                if (itemTime != null) {
                    timeGet = itemTime.get();
                } else {
                    timeGet = 0L;
                }
            } else {
                timeGet = 0L;
            }
        } else {
            itemRedPackSystem = null;
            extraGet = null;
            timeGet = 0L;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item, field or extra passes null to bindRedPackSystem.
            MessageBinders.bindRedPackSystem(this.contentText, extraGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentText.setOnClickListener(itemRedPackSystem);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The session time is 0 when the item or its timestamp is null.
            MessageBinders.formatSessionTime(this.contentView, timeGet);
        }
    }
}
