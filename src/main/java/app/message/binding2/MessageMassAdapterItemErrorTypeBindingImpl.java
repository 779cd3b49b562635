/*
 * Binds a mass-message error row from an ImageItemViewModel set under the variable id BR.viewModel.
 * It observes the item's count ObservableLong and passes the value, with countText, to
 * MessageBinders.formatSessionTime. mDirtyFlags uses bit 1 for a count change, bit 2 for a new
 * item and bit 4 for a full invalidate. Each event sets a bit and requests a rebind, and
 * executeBindings takes the bits and rereads the count.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.ImageItemViewModel;

public class MessageMassAdapterItemErrorTypeBindingImpl extends MessageMassAdapterItemErrorTypeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MessageMassAdapterItemErrorTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 countText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MessageMassAdapterItemErrorTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, slot 0, is reserved for item.count.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        if (BR.viewModel == variableId) {
            setItem((ImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ImageItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies under BR.viewModel, the same id that setVariable accepts, so observers of this
        // binding see the item change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCount((ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCount(ObservableLong itemCount, int fieldId) {
        // Only a BR._all notification counts; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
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
        long itemCountGet = 0;
        ImageItemViewModel item = this.item;
        androidx.databinding.ObservableLong itemCount = null;

        // Mask 7 covers every bit, so all three events take the same path. Example: a count change
        // leaves flags 1, 1 & 7 is 1, and the new value is read.
        if ((dirtyFlags & 7L) != 0) {


            if (item != null) {
                // read item.count
                itemCount = item.time;
            }
            // A null count still registers, so slot 0 stops observing a previous item's count.
            updateRegistration(0, itemCount);


            if (itemCount != null) {
                // read item.count.get()
                itemCountGet = itemCount.get();
            }
        }
        // If the item or its count is null, itemCountGet stays 0 and 0 is passed on.
        if ((dirtyFlags & 7L) != 0) {
            MessageBinders.formatSessionTime(this.countText, itemCountGet);
        }
    }
}
