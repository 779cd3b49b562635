/*
 * Binds one list item that shows a single time value: the item view model's time field is read and
 * formatted into the inherited textView. Bits are 0x1 for the time field (local field 0), 0x2 for
 * the item reference and 0x4 for a full refresh. Setters and the change handler only raise bits,
 * and a() consumes them.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;

public class MessageGroupAdapterItemErrorTypeBindingImpl extends MessageGroupAdapterItemErrorTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    // pending changes, one bit per observed field
    public long mDirtyFlags = -1L;

    /**
     * The view count 2 covers slot 0 (the root layout) and slot 1 (the text view handed to the
     * superclass).
     */
    public MessageGroupAdapterItemErrorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
            }
    public MessageGroupAdapterItemErrorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observed fields, matching the single case in b().
            super(bindingComponent, root, 1, (TextView) bindings[1]
                    );
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.textView.setTag(null);
            setRootTag(root);
            invalidateAll();
            }

    /**
     * Sets the mask to 0x4, which falls inside the 0x7 mask a() tests, so the next pass formats
     * the time.
     */
    public void invalidateAll() {
            synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            if (BR.item == variableId) {
            setViewModel((MessageItemViewModel) variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
            }

    /**
     * Stores the item first, then raises 0x2 so the next pass re-reads time from the new item; a
     * null item formats time 0.
     */
    public void setViewModel(MessageItemViewModel ViewModel) {
            this.item = ViewModel;
            synchronized(this) {
            mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeField((ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all report sets bit 0x1 and returns true; other ids are ignored and return false.
     */
    public final boolean onChangeTimeField(ObservableLong ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel viewModel = this.item;
        androidx.databinding.ObservableLong viewModelTime = null;
        long viewModelTimeGet = 0;

        // Every bit the class uses lies in 0x7, so any pending change, including a new item,
        // re-reads the time.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
        }
        // Uses the same 0x7 mask, so the text is rewritten on every pass that had any bit set;
        // viewModelTimeGet stays 0 when the item or its time field is null.
        if ((dirtyFlags & 0x7L) != 0) {

            MessageBinders.formatSessionTime(this.textView, viewModelTimeGet);
        }
    }
}
