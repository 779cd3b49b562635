/*
 * Binds a group chat row that shows a recall notice to a MessageItemViewModel. The message field
 * and the time field are observed in slots 0 and 1, which set bits 1 and 2. setItemModel sets bit
 * 4, and l() sets bit 8 to request a full refresh. a() takes a snapshot of the bits and clears
 * them, re-reads only the inputs whose masks match, and then updates titleView, actionView and
 * textView for those groups.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import androidx.databinding.DataBindingComponent;
import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.MessageItemViewModel;

// 撤回消息
public class MessageGroupAdapterItemWithdrawBindingImpl extends MessageGroupAdapterItemWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView actionView;
    /**
     * Pending-change bits. They start at -1 and are replaced with 8 by the constructor's call to
     * l(); every access in this class holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    public MessageGroupAdapterItemWithdrawBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root plus three text views, used at indexes 0 to 3 by the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageGroupAdapterItemWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared, matching the two cases in onFieldChange; bindings[1]
        // becomes the inherited textView.
        super(bindingComponent, root, 2, (TextView)bindings[1]);
        this.layoutRoot = (ConstraintLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag((Object)null);
        this.actionView = (TextView)bindings[3];
        this.actionView.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        // l() runs after every view field is set, because bit 8 is in every mask of a().
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only BR.item is taken; any other id returns false.
        boolean handle = true;
        if (BR.item == variableId) {
            setItemModel((MessageItemViewModel)obj);
        } else {
            handle = false;
        }
        return handle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the message field and slot 1 is the time, as registered in a().
        switch(localFieldId) {
            case 0:
                return this.onChangeMessageExtra((ObservableField<MessageExtra>)obj, fieldId);
            case 1:
                return this.onChangeTime((ObservableLong)obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 8, which selects every group in a() on its own.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public void setItemModel(@Nullable MessageItemViewModel itemModel) {
        // The model is stored before bit 4 is set, so a pass that sees the bit reads the new
        // model.
        this.viewModel = itemModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeMessageExtra(ObservableField<MessageExtra> observable, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; property-specific ids return
        // false. onChangeTime follows the same rule with bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTime(ObservableLong observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are read and cleared in one locked step, so changes that arrive during the
            // updates stay pending.
            this.mDirtyFlags = 0L;
        }

        MessageItemViewModel viewModel = this.viewModel;
        long time = 0L;
        ObservableField<MessageExtra> messageField = null;
        ObservableLong timeField = null;
        OnClickListener onClick$textClick1 = null;
        MessageExtra message = null;
        // 15 covers all four bits. 12 = 8|4 depends only on the model, 13 adds the message bit 1
        // and 14 adds the time bit 2.
        if ((15L & dirtyFlags) != 0L) {
            // The action click listener comes from the model alone, so a message or time change
            // never re-reads it.
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                onClick$textClick1 = viewModel.textClick;
            }

            if ((13L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    messageField = viewModel.message;
                }

                // Slot 0 now tracks the current model's message field; with no model it is
                // registered as null and message stays null.
                this.updateRegistration(0, messageField);
                if (messageField != null) {
                    message = (MessageExtra)messageField.get();
                }
            }

            if ((14L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    timeField = viewModel.time;
                }

                this.updateRegistration(1, timeField);
                if (timeField != null) {
                    time = timeField.get();
                }
            }
        }

        // Example: a message change alone gives a snapshot of 1. 13&1 is nonzero, so the notice
        // text and actionView visibility refresh, while 12&1 and 14&1 are 0.
        if ((13L & dirtyFlags) != 0L) {
            MessageBinders.bindRecallNotice(this.titleView, message);
            VisibilityBindingAdapter.updateTextVisibility(this.actionView, message);
        }

        if ((12L & dirtyFlags) != 0L) {
            // actionView gets the model's textClick, or null when no model is set.
            this.actionView.setOnClickListener(onClick$textClick1);
        }

        if ((14L & dirtyFlags) != 0L) {
            // Time is 0 when the model or its time field is missing, and 0 is still formatted.
            MessageBinders.formatSessionTime(this.textView, time);
        }

    }
}
