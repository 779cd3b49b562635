/*
 * Binds a message row that shows one formatted time: the row's MessageItemViewModel supplies an
 * ObservableLong time, and MessageBinders.formatSessionTime writes it into textView. setItem sets
 * bit 0x2, a change to the time field sets 0x1 through observable slot 0, and invalidateAll sets
 * 0x4. executeBindings takes and clears the mask. Every one of those bits leads to the same work,
 * so it rereads time and reformats the text whenever any of them is set.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

public class MessageGroupAdapterItemRedPackGetFinishBindingImpl extends MessageGroupAdapterItemRedPackGetFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageGroupAdapterItemRedPackGetFinishBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: slot 0 is the ConstraintLayout root and slot 1 is the textView
        // handed to the superclass. The superclass also reserves the one observable slot used for
        // item.time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageGroupAdapterItemRedPackGetFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starting from 0x4 guarantees the first executeBindings formats a value, 0 if no item is
        // set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false without changing anything.
        if (BR.item == variableId) {
            setItem((message.item.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable message.item.MessageItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Marking the item forces time to be reread and its registration moved to the new
            // item's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler, registered in executeBindings for item.time; only BR._all sets 0x1, and any
     * other field id returns false.
     */
    public final boolean onChangeModelCount(androidx.databinding.ObservableLong ModelCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets changes made during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // If the item or its time field is null, this 0 is what formatSessionTime receives.
        long modelCountGet = 0;
        androidx.databinding.ObservableLong modelCount = null;
        message.item.MessageItemViewModel item = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.time
                    modelCount = item.time;
                }
                // Passing the field just read, or null, drops the listener on a previous item's
                // time so stale rows stop triggering rebinds.
                updateRegistration(0, modelCount);

                if (modelCount != null) {
                    // read item.time.get()
                    modelCountGet = modelCount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.message.binding.MessageBinders.formatSessionTime(this.textView, modelCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.time
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
