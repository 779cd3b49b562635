/*
 * Binds a single TextView to the timestamp of a UserMessageItemViewModel and formats it with
 * MessageBinders.formatSessionTime. Setting the item, a change on its observed timestamp, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-registers the listener on the current timestamp and
 * redraws the time. The constructor locates the views first and ends with invalidateAll, so the
 * first pass always redraws.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;

public class MessageUserAdapterItemErrorTypeBindingImpl extends MessageUserAdapterItemErrorTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a timestamp change, 0x2 a new item and 0x4 a full invalidate. The bits are
     * only read or written under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemErrorTypeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isChanged = false;
        if (BR.item == variableId) {
            setViewModel((UserMessageItemViewModel) variable);
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Stores the item in the base field, marks bit 0x2 and requests a rebind. A null item is
     * allowed: the null checks in executeBindings then pass progress 0 to the formatter.
     */
    public void setViewModel(UserMessageItemViewModel item) {
        super.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ObservableLong) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the timestamp dirty. Any other property id
     * returns false and triggers nothing.
     */
    public final boolean onChangeProgress(ObservableLong item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
            mDirtyFlags = 0;
        }

        UserMessageItemViewModel viewModel = item;
        long progress = 0;

        // For example, a pass after invalidateAll has dirtyFlags 0x4. Since 0x4 & 0x7 is nonzero,
        // the time is re-read and redrawn even though the timestamp did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            {
                ObservableLong observableInfo0 = null;
                if (viewModel != null) {
                    observableInfo0 = viewModel.timestamp;
                }
                // Points local field 0 at whatever timestamp the current item holds, so a replaced
                // item's old timestamp stops causing rebinds. A null item or timestamp registers
                // nothing and leaves progress at 0.
                updateRegistration(0, observableInfo0);
                if (observableInfo0 != null) {
                    progress = observableInfo0.get();
                }
            }
        }

        // binding related field, 会用到 progress
        if ((dirtyFlags & 0x7L) != 0) {
            MessageBinders.formatSessionTime(timeText, progress);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them. The value 0x4 alone lies
            // inside the 0x7 mask and forces a full redraw.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public MessageUserAdapterItemErrorTypeBindingImpl(DataBindingComponent bindingComponent,
                                 View view, Object[] bindings) {
        // Mapped index 1 is the time TextView and index 0 is the root. The 1 is the number of
        // observable fields tracked, which is only the timestamp.
        super(bindingComponent, view, 1
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
