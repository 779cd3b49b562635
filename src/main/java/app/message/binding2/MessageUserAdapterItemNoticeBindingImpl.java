/*
 * Binds a notice row to a UserMessageItemViewModel: contentView shows the message extra's content,
 * and sessionTimeView shows the item's timestamp as session time. setItem and the two onChange
 * handlers OR bits into mDirtyFlags under the lock and request a rebind. executeBindings snapshots
 * and clears those bits, re-registers slot 0 to item.messageExtra and slot 1 to item.timestamp
 * when needed, and updates only the affected view. Bits 0x4 (new item) and 0x8 (full refresh) lie
 * in both update masks.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

public class MessageUserAdapterItemNoticeBindingImpl extends MessageUserAdapterItemNoticeBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView contentView;

    public MessageUserAdapterItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: 0 is the root container, 1 goes to the base
        // class's sessionTimeView and 2 is contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public MessageUserAdapterItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the message extra and 1 for the timestamp.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.sessionTimeView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared lower down, but its initializer still runs before this body, so
        // invalidateAll replaces the all-ones value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both update masks (0xd and 0xe), so the next bind rewrites both
                // views.
                mDirtyFlags = 0x8L;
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
            // Only the item variable is accepted; any other id returns false.
            if (BR.item == variableId) {
                setItem((message.item.UserMessageItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(message.item.UserMessageItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null item rereads both values and moves both
            // registration slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the message extra and slot 1 the timestamp; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
            case 1 :
                return onChangeTimestamp((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> Extra, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimestamp(androidx.databinding.ObservableLong Timestamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during binding wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> itemMessageExtraField = null;
        androidx.databinding.ObservableLong itemTimestamp = null;
        java.lang.String messageExtraGetContent = null;
        long itemTimestampGet = 0;
        message.item.UserMessageItemViewModel item = mItem;
        com.selmetix.imlib.db.entity.MessageExtra itemMessageExtra = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is the extra bit 0x1 plus the item and full-refresh bits. Example: only the
                // timestamp fired (0x2), so this block is skipped and contentView keeps its text.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.messageExtra
                            itemMessageExtraField = item.messageExtra;
                        }
                        // Slot 0 follows the current item's messageExtra; a null field clears the
                        // slot.
                        updateRegistration(0, itemMessageExtraField);


                        if (itemMessageExtraField != null) {
                            // read item.messageExtra.get()
                            itemMessageExtra = itemMessageExtraField.get();
                        }


                        // A null item, field or extra leaves the content null, and bindTextContent
                        // receives that null.
                        if (itemMessageExtra != null) {
                            // read item.messageExtra.get().getContent()
                            messageExtraGetContent = itemMessageExtra.getContent();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.timestamp
                            itemTimestamp = item.timestamp;
                        }
                        // Slot 1 follows the current item's timestamp, so its changes set 0x2.
                        updateRegistration(1, itemTimestamp);


                        if (itemTimestamp != null) {
                            // read item.timestamp.get()
                            itemTimestampGet = itemTimestamp.get();
                        }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            app.message.binding.MessageBinders.bindTextContent(this.contentView, messageExtraGetContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The timestamp stays 0 when the item or its timestamp is null.
            app.message.binding.MessageBinders.formatSessionTime(this.sessionTimeView, itemTimestampGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.messageExtra
        flag 1 (0x2L): item.timestamp
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
