/*
 * Shows a notice row for an ImageItemViewModel: the message content and a session time, each
 * refreshed only when its source changes. The messageExtra observable owns bit 0x1, displayTime
 * owns 0x2, the item itself owns 0x4 and a full refresh owns 0x8. setItem and the two onChange
 * handlers only set bits; a() takes and clears the mask under a lock and updates contentView for
 * 0xd and textView for 0xe.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import message.item.ImageItemViewModel;
import androidx.databinding.DataBindingComponent;

public  class MessageMassAdapterItemNoticeBindingImpl extends MessageMassAdapterItemNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView contentView;

    public MessageMassAdapterItemNoticeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, are unpacked by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageMassAdapterItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local field ids b(...) handles. Slot 1 goes to
        // MessageMassAdapterItemNoticeBinding and has its tag cleared below through textView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x8 alone. 0x8 is in both 0xd and 0xe, so the next
                // pass rebinds both text views.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value must be an ImageItemViewModel. Other ids
        // return false and change nothing.
        if (BR.viewModel == variableId) {
            setItem((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Id 0 is messageExtra and 1 is displayTime, the slots a() uses when reading them.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageExtraField((ObservableField<MessageExtra>) observable, fieldId);
            case 1 :
                return onChangeLongField((ObservableLong) observable, fieldId);
        }
        return false;
    }
    public void setItem(@Nullable ImageItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new item refreshes the content and the time
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public final boolean onChangeMessageExtraField(ObservableField<MessageExtra> observable,
                 int fieldId) {
        switch (fieldId) {
            // Only BR._all marks a change; other field ids return false. The displayTime handler
            // below uses the same rule with bit 0x2.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLongField(ObservableLong observable,
                 int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // One locked read-and-clear, so a change flagged during the pass keeps its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.selmetix.imlib.db.entity.MessageExtra messageExtra = null;
        java.lang.String MessageExtraContentJava = null;
        // observable fields
        ObservableLong imageItemDisplayTime = null;
        ObservableField<com.selmetix.imlib.db.entity.MessageExtra> imageItemMessageExtra = null;
        ImageItemViewModel imageItem = this.viewModel;
        // observable values
        long imageItemDisplayTimeGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so a displayTime-only change (0x2) leaves the content
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read imageItem.messageExtra
                    imageItemMessageExtra = imageItem != null ? imageItem.message : null;
                    // A null item gives a null field here, and the content then stays null.
                    updateRegistration(0, imageItemMessageExtra);


                    messageExtra = null;
                    if (imageItemMessageExtra != null) {
                        // read imageItem.messageExtra.get()
                        messageExtra = imageItemMessageExtra.get();
                    }


                    // A missing value leaves MessageExtraContentJava null, and bindNoticeContent
                    // still receives it.
                    if (messageExtra != null) {
                        // read imageItem.messageExtra.get().getContent()
                        MessageExtraContentJava = messageExtra.getContent();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a messageExtra-only change (0x1) skips the time.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read imageItem.displayTime
                    imageItemDisplayTime = imageItem != null ? imageItem.time : null;
                    updateRegistration(1, imageItemDisplayTime);


                    // The time falls back to 0 when the item or displayTime is missing, and that 0
                    // still goes to formatSessionTime.
                    imageItemDisplayTimeGet = 0;
                    if (imageItemDisplayTime != null) {
                        // read imageItem.displayTime.get()
                        imageItemDisplayTimeGet = imageItemDisplayTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            app.message.binding.MessageBinders.bindTextContent(this.contentView, MessageExtraContentJava);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.message.binding.MessageBinders.formatSessionTime(this.textView, imageItemDisplayTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem.message
        flag 1 (0x2L): imageItem.time
        flag 2 (0x4L): imageItem
        flag 3 (0x8L): null
    flag mapping end*/
}
