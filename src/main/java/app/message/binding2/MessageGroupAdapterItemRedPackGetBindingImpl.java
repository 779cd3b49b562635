/*
 * Binds a group red-packet item row from a MessageItemViewModel. The item's extra ObservableField
 * drives actionButton's text, its count ObservableLong drives countText, and its
 * redPackSystemClick becomes actionButton's click listener. mDirtyFlags uses bit 1 for an extra
 * change, bit 2 for a count change, bit 4 for a new item and bit 8 for a full invalidate. Setters
 * and field callbacks set bits and request a rebind, and executeBindings takes the bits and
 * updates only the views whose inputs changed.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;

public class MessageGroupAdapterItemRedPackGetBindingImpl extends MessageGroupAdapterItemRedPackGetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final TextView actionButton;

    public long mDirtyFlags = -1L;

    public MessageGroupAdapterItemRedPackGetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, index 1 countText and
        // index 2 actionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MessageGroupAdapterItemRedPackGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots are reserved: slot 0 for item.extra and slot 1 for item.count.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (TextView) bindings[2];
        this.actionButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(MessageItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers used by the updateRegistration calls in
        // executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExtra((ObservableField<MessageExtra>) object, fieldId);
            case 1 :
                return onChangeItemCount((ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemExtra(ObservableField<MessageExtra> itemExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemCount(ObservableLong itemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemRedPackSystemClick = null;
        com.selmetix.imlib.db.entity.MessageExtra itemExtra = null;
        long itemCountGet = 0;
        MessageItemViewModel item = this.item;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> itemExtra1 = null;
        androidx.databinding.ObservableLong itemCount = null;

        // Mask 15 matches any bit, and each view then checks its own mask. Example: a count change
        // leaves flags 2. Since 2 & 12 and 2 & 13 are zero while 2 & 14 is 2, only countText is
        // rebound.
        if ((dirtyFlags & 15L) != 0) {
                // The listener is a plain field and is not observed, so only a new item or a full
                // invalidate (mask 12, which is 4 | 8) rereads it. A null item leaves it null, and
                // the button's listener is then cleared.
                if ((dirtyFlags & 12L) != 0 && item != null) {
                    // read item.redPackSystemClick
                    itemRedPackSystemClick = item.redPackSystemClick;
                }

                if ((dirtyFlags & 13L) != 0) {
                    if (item != null) {
                        // read item.extra
                        itemExtra1 = item.message;
                    }
                    // Registration runs even for a null field, so slot 0 always tracks the current
                    // item's extra and stops observing the previous one.
                    updateRegistration(0, itemExtra1);

                    if (itemExtra1 != null) {
                        // read item.extra.get()
                        itemExtra = itemExtra1.get();
                    }
                }
                if ((dirtyFlags & 14L) != 0) {
                    if (item != null) {
                        // read item.count
                        itemCount = item.time;
                    }
                    updateRegistration(1, itemCount);

                    // With no item or no count, itemCountGet stays 0 and formatSessionTime
                    // receives 0.
                    if (itemCount != null) {
                        // read item.count.get()
                        itemCountGet = itemCount.get();
                    }
                }
        }
        if ((dirtyFlags & 13L) != 0) {
            // itemExtra is null here when the item or its extra is missing.
            MessageBinders.bindRedPackSystemText(this.actionButton, itemExtra);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.actionButton.setOnClickListener(itemRedPackSystemClick);
        }
        if ((dirtyFlags & 14L) != 0) {
            MessageBinders.formatSessionTime(this.countText, itemCountGet);
        }
    }
}
