/*
 * Binds a message row that shows one formatted time. It reads the timestamp observable from the
 * bound UserMessageItemViewModel and passes its value to MessageBinders.formatSessionTime on the
 * single text view. Three dirty bits drive it: 0x1 when the watched timestamp observable reports a
 * change, 0x2 when setItem assigns a new item, and 0x4 for a full invalidation. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the bits
 * under the object lock, re-registers the observable and writes the view.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;

public class MessageUserAdapterItemRedPackTimeOutBindingImpl extends MessageUserAdapterItemRedPackTimeOutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public MessageUserAdapterItemRedPackTimeOutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout, with slot 0 the root
        // ConstraintLayout and slot 1 the text view; no includes or id-only views are declared.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageUserAdapterItemRedPackTimeOutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,  @NonNull Object[] bindings) {
        // The 1 is the number of observables this binding tracks, which matches the single
        // registration slot 0 used for the timestamp in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Links this binding to its root view. invalidateAll then replaces the all-ones starting
        // flags with the full-rebind bit, so the first pass writes the view.
        setRootTag(root);
        // invalidate target.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including a change that arrived
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. The lone 0x4 bit falls inside the 0x7 mask, so the
            // whole row is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserMessageItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Example: setItem(x) leaves mDirtyFlags at 0x2. Because 0x2 & 0x7 is non-zero, the next
        // pass re-reads x.timestamp.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the timestamp observable registered in executeBindings, is the only slot
        // here; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMoney((ObservableLong) object, fieldId);
    }
    public final boolean onChangeMoney(ObservableLong item, int fieldId) {
        // Only the whole-object change id BR._all marks the row dirty. Returning true tells the
        // caller a rebind is needed.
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
            // Copying and zeroing the flags inside the lock means a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMessageItemViewModel item = this.item;
        ObservableLong money = null;
        long moneyTimestamp0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.timestamp
                    money = item.timestamp;
                }
                // Registering the current observable, or null, in slot 0 moves the listener off
                // any earlier item's timestamp, so an old item no longer marks this row dirty.
                updateRegistration(0, money);

                // With no item or no timestamp observable the value stays 0, and formatSessionTime
                // is called with 0.
                if (money != null) {
                    // read item.timestamp.get()
                    moneyTimestamp0 = money.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            MessageBinders.formatSessionTime(this.textView, moneyTimestamp0);
        }
    }
}
