/*
 * Binds a received text message row in a one-to-one chat to a UserMessageItemViewModel. The
 * timestamp, select-mode flag and message field are observed in slots 0 to 2 with bits 1, 2 and 4.
 * setMessageModel sets bit 8, and l() sets bit 16 to request a full refresh. a() takes a snapshot
 * of the bits and clears them; the message then fills timeView, the avatar and titleText, select
 * mode toggles timeView visibility, the timestamp fills subtitleText, and the model's listeners go
 * to the avatar and the text.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import androidx.databinding.DataBindingComponent;
import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;

// 对方文本消息
public class MessageUserAdapterItemTextReceiveBindingImpl extends MessageUserAdapterItemTextReceiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView timeView;
    /**
     * Pending-change bits. They start at -1 and are replaced with 16 by l() in the constructor;
     * every access here holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemTextReceiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, and the other constructor reads indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemTextReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared to match onFieldChange; three mapped views become
        // imageView, titleText and subtitleText in the superclass.
        super(bindingComponent, root, 3, (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        this.layoutRoot = (ConstraintLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.timeView = (TextView)bindings[4];
        this.timeView.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        // l() comes after every view assignment, because bit 16 selects every group in a().
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only BR.item is taken; any other id returns false.
        boolean handle = true;
        if (BR.item == variableId) {
            setMessageModel((UserMessageItemViewModel)obj);
        } else {
            handle = false;
        }
        return handle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the timestamp, 1 the select-mode boolean and 2 the message field, as
        // registered in a().
        switch(localFieldId) {
            case 0:
                return this.onChangeCount((ObservableLong)obj, fieldId);
            case 1:
                return this.onChangeVisible((ObservableBoolean)obj, fieldId);
            case 2:
                return this.onChangeMessageExtra((ObservableField)obj, fieldId);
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
        // Replaces pending bits with 16 rather than ORing, which still refreshes every group.
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public void setMessageModel(@Nullable UserMessageItemViewModel messageModel) {
        // The model is stored in item before bit 8 is raised, so the next pass reads it.
        this.item = messageModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeCount(ObservableLong observable, int fieldId) {
        // Only a whole-object notification marks the bit; the handlers for bits 2 and 4 follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeMessageExtra(ObservableField<MessageExtra> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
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
            // The snapshot and the reset happen under one lock, so concurrent bits are kept for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        UserMessageItemViewModel messageModel = this.item;
        long time = 0L;
        long newlyMaskedFlags = 0L;
        int visibleMessageImageFlag = 0;
        MessageExtra messageExtra = null;
        ObservableField<MessageExtra> messageExtraField = null;
        ObservableBoolean selectModeField = null;
        ObservableLong timestampField = null;
        OnLongClickListener onLongClickListener = null;
        OnClickListener onClickListener0 = null;
        // 31 covers all five bits. 24 = 16|8 is the model alone, 25 adds the timestamp, 26 the
        // select mode and 28 the message.
        if ((31L & dirtyFlags) != 0L) {
            if ((24L & dirtyFlags) != 0L && messageModel != null) {
                onLongClickListener = messageModel.longClickListener;
                // The avatar click uses the model's profileClickListener, and the long press on
                // the text uses longClickListener.
                onClickListener0 = messageModel.profileClickListener;
            }

            if ((25L & dirtyFlags) != 0L) {
                if (messageModel != null) {
                    timestampField = messageModel.timestamp;
                }

                this.updateRegistration(0, timestampField);
                // A missing model or timestamp leaves newlyMaskedFlags at 0, which is still
                // formatted below.
                if (timestampField != null) {
                    newlyMaskedFlags = timestampField.get();
                }
            }

            if ((26L & dirtyFlags) != 0L) {
                if (messageModel != null) {
                    selectModeField = messageModel.getSelectMode();
                }

                // Slot 1 follows select mode; an absent field is treated as false, which hides
                // timeView.
                this.updateRegistration(1, selectModeField);
                boolean selectMode = false;
                if (selectModeField != null) {
                    selectMode = selectModeField.get();
                }
                long selectFlag = selectMode ? 64L : 32L;
                dirtyFlags |= selectFlag;

                visibleMessageImageFlag = selectMode ? View.VISIBLE : View.INVISIBLE;
            }

            if ((28L & dirtyFlags) != 0L) {
                if (messageModel != null) {
                    messageExtraField = messageModel.messageExtra;
                }

                this.updateRegistration(2, messageExtraField);
                if (messageExtraField != null) {
                    messageExtra = messageExtraField.get();
                }

                // Without a message, time stays 0 and the binders get a null message.
                if (messageExtra != null) {
                    time = messageExtra.getTime();
                }
            }
        }

        // Example: a timestamp change alone gives a snapshot of 1. 25&1 is nonzero, so only
        // subtitleText refreshes, while 28, 26 and 24 each give 0 with 1.
        if ((28L & dirtyFlags) != 0L) {
            MessageBinders.formatChatTime(this.timeView, time);
            ImageBinding.loadAvatar(this.imageView, messageExtra);
            MessageBinders.bindAtText(this.titleText, messageExtra);
        }

        if ((26L & dirtyFlags) != 0L) {
            this.timeView.setVisibility(visibleMessageImageFlag);
        }

        if ((24L & dirtyFlags) != 0L) {
            // With a null model, both listeners are cleared to null.
            this.imageView.setOnClickListener(onClickListener0);
            this.titleText.setOnLongClickListener(onLongClickListener);
        }

        if ((25L & dirtyFlags) != 0L) {
            MessageBinders.formatSessionTime(this.subtitleText, newlyMaskedFlags);
        }

    }
}
