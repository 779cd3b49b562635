/*
 * Binds a card message row in a one-to-one chat to a UserMessageItemViewModel. The timestamp,
 * select-mode flag and message field are observed in slots 0 to 2, which set bits 1, 2 and 4.
 * setMessageModel sets bit 8, and l() sets bit 16 to request a full refresh. a() takes a snapshot
 * of the bits and clears them, then re-reads only the inputs whose masks match. The message
 * snapshot drives the avatar, name, progress, send-status icon, chat time and imageView; the
 * select mode drives timeView visibility; the timestamp fills textView; and the model's listeners
 * go to iconView and cardView.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import androidx.databinding.DataBindingComponent;
import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;

/**
 * The subclass keeps the six extra views as fields; imageView, textView and cardView come from
 * MessageUserAdapterItemCardBinding, and the model is held in its item field.
 */
public class MessageUserAdapterItemCardBindingImpl extends MessageUserAdapterItemCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView timeView;
    /**
     * Pending-change bits. They start at -1, are replaced with 16 by l() in the constructor, and
     * are accessed under this object's lock throughout this class.
     */
    public long mDirtyFlags = -1L;

    // 用户聊天内容列表Item卡片消息
    public MessageUserAdapterItemCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped, and the other constructor reads indexes 0 to 8 from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared, matching the three cases in onFieldChange; three
        // mapped views go to the superclass.
        super(bindingComponent, root, 3, (ImageView)bindings[2], (TextView)bindings[1], (CardView)bindings[3]);
        this.layoutRoot = (ConstraintLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.avatarView = (ImageView)bindings[4];
        this.avatarView.setTag((Object)null);
        this.nameView = (TextView)bindings[5];
        this.nameView.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[6];
        this.progressBar.setTag((Object)null);
        this.iconView = (ImageView)bindings[7];
        this.iconView.setTag((Object)null);
        this.timeView = (TextView)bindings[8];
        this.timeView.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.setRootTag(root);
        // l() runs once every view field is assigned, because bit 16 is present in every mask of
        // a().
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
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
        // Slots match a(): 0 is the timestamp (onChangeCount), 1 the select-mode boolean
        // (onChangeVisible) and 2 the message field.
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
        synchronized(this) {
            // Overwrites any pending bits with 16, which on its own selects every group in a().
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public void setMessageModel(@Nullable UserMessageItemViewModel messageModel) {
        // The model goes into item before bit 8 is set, so the pass that sees the bit reads it.
        this.item = messageModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeCount(ObservableLong observable, int fieldId) {
        // Only BR._all marks the bit; other ids return false. The same applies to bits 2 and 4
        // below.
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
            // The bits are read and cleared under one lock, so bits raised during the updates
            // survive until the next pass.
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
        OnClickListener replyClickListener = null;
        // 31 covers all five bits. 24 = 16|8 is the model alone, and 25, 26 and 28 add the
        // timestamp, select-mode and message bits.
        if ((31L & dirtyFlags) != 0L) {
            if ((24L & dirtyFlags) != 0L && messageModel != null) {
                // All three listeners depend only on the model, so a change in an observable never
                // re-reads them.
                onClickListener0 = messageModel.cardClickListener;
                onLongClickListener = messageModel.longClickListener;
                replyClickListener = messageModel.replyClickListener;
            }

            if ((25L & dirtyFlags) != 0L) {
                if (messageModel != null) {
                    timestampField = messageModel.timestamp;
                }

                // Slot 0 follows the current model's timestamp; newlyMaskedFlags keeps its value,
                // or 0 when it is absent.
                this.updateRegistration(0, timestampField);
                if (timestampField != null) {
                    newlyMaskedFlags = timestampField.get();
                }
            }

            if ((26L & dirtyFlags) != 0L) {
                if (messageModel != null) {
                    selectModeField = messageModel.getSelectMode();
                }

                // Slot 1 follows the select-mode boolean. A missing field counts as false.
                this.updateRegistration(1, selectModeField);
                boolean selectMode = false;
                if (selectModeField != null) {
                    selectMode = selectModeField.get();
                }
                long selectFlag = selectMode ? 64L : 32L;
                dirtyFlags |= selectFlag;

                // While select mode is false, timeView is INVISIBLE, so it keeps its space in the
                // layout.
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

                // With no message, time stays 0, and the six binders below receive a null message.
                if (messageExtra != null) {
                    time = messageExtra.getTime();
                }
            }
        }

        // Example: if only the message changed, the snapshot is 4. 28&4 is nonzero, so all six
        // message views refresh, while 24, 25 and 26 each give 0 with 4.
        if ((28L & dirtyFlags) != 0L) {
            MessageIconBinder.loadCardAvatar(this.avatarView, messageExtra);
            MessageBinders.bindCardName(this.nameView, messageExtra);
            VisibilityBindingAdapter.updateProgress(this.progressBar, messageExtra);
            VisibilityBindingAdapter.updateSendStatusIcon(this.iconView, messageExtra);
            MessageBinders.formatChatTime(this.timeView, time);
            ImageBinding.loadAvatar(this.imageView, messageExtra);
        }

        if ((24L & dirtyFlags) != 0L) {
            // The reply listener goes to iconView, the same view whose send-status image is set
            // from the message above.
            this.iconView.setOnClickListener(replyClickListener);
            this.cardView.setOnClickListener(onClickListener0);
            this.cardView.setOnLongClickListener(onLongClickListener);
        }

        if ((26L & dirtyFlags) != 0L) {
            this.timeView.setVisibility(visibleMessageImageFlag);
        }

        if ((25L & dirtyFlags) != 0L) {
            // textView shows the model's timestamp, separate from the message time shown in
            // timeView.
            MessageBinders.formatSessionTime(this.textView, newlyMaskedFlags);
        }

    }
}
