/*
 * Binds a file-message row to a UserMessageItemViewModel. The item's messageExtra drives the file
 * icon, name, size, chat time, send-status icon, progress bar and avatar. Its status value drives
 * a percentage text, its timestamp drives the session time, and its select mode drives the
 * visibility of timeView. Its three click listeners go on the avatar and content views. Each
 * observable, the item itself and invalidateAll own one bit in mDirtyFlags. setItem and the change
 * handlers set bits, and executeBindings clears them under the lock, re-reads only the sources
 * whose bits are set and updates only the views that depend on them.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageUserAdapterItemFileBindingImpl extends MessageUserAdapterItemFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView statusView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView nickView;
    @NonNull
    public final ProgressBar progressView;
    /**
     * Bits: 0x1 status, 0x2 timestamp, 0x4 select mode, 0x8 messageExtra, 0x10 item replaced, 0x20
     * invalidateAll. Each view group is refreshed when its own source bit is set, or either of the
     * two top bits.
     */
    public long mDirtyFlags = -1L;

    public MessageUserAdapterItemFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 12 views in the inflated hierarchy. The array order is what the other
        // constructor indexes into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MessageUserAdapterItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of tracked observable fields. It matches local ids 0 to 3 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[10];
        this.avatarView.setTag(null);
        this.timeView = (TextView) bindings[11];
        this.timeView.setTag(null);
        this.statusView = (ImageView) bindings[5];
        this.statusView.setTag(null);
        this.nameView = (TextView) bindings[6];
        this.nameView.setTag(null);
        this.contentView = (TextView) bindings[7];
        this.contentView.setTag(null);
        this.nickView = (TextView) bindings[8];
        this.nickView.setTag(null);
        this.progressView = (ProgressBar) bindings[9];
        this.progressView.setTag(null);
        this.contentLayout.setTag(null);
        this.headImageView.setTag(null);
        this.sessionTimeView.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 pending. That bit lies in every mask, so the first executeBindings
        // binds every view whether or not an item has been set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.item. Any other variable id is not handled and is reported as
        // false.
        boolean done = true;
        if (BR.item == variableId) {
            setItem((UserMessageItemViewModel) variable);
        }
        else {
            done = false;
        }
        return done;
    }

    /**
     * Accepts null. The next pass then registers no observables and binds defaults: count 0, time
     * 0, a null extra, null listeners and an INVISIBLE timeView.
     */
    public void setItem(@Nullable UserMessageItemViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Local ids are fixed by the updateRegistration calls: 0 status, 1 timestamp, 2 select mode, 3
     * messageExtra. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        switch (field) {
            case (0):
                return onChangeCount((ObservableInt) object, fieldId);
            case (1):
                return onChangeTime((ObservableLong) object, fieldId);
            case (2):
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case (3):
                return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    /**
     * Like the other three handlers, this one marks its field dirty only on a BR._all
     * notification. Returning true makes the framework request a rebind.
     */
    public final boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTime(ObservableLong time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtra(ObservableField<MessageExtra> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countGet = 0;
        boolean flagIs = false;
        int flagViewVisibility = 0;
        View.OnLongClickListener extraOnLongFileClick = null;
        long timeGet = 0;
        long extraTime = 0;
        UserMessageItemViewModel item = this.viewModel;
        MessageExtra extraGet = null;
        ObservableLong timeGetAtIndex1 = null;
        View.OnClickListener extraOnFileClick = null;
        ObservableInt countGetAtIndex0 = null;
        View.OnClickListener extraOnAvatarClick = null;
        ObservableBoolean flagGetAtIndex2 = null;
        ObservableField<MessageExtra> extraGetAtIndex3 = null;
        // 0x3f covers all six bits. This outer check only gates the re-reads; each group of view
        // updates below checks its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a status change alone leaves 0x1. Since 0x1 & 0x31 is nonzero but 0x1
            // misses the other masks, only the status is re-read and only setPercentText runs
            // below.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.status
                    countGetAtIndex0 = item.status;
                }
                // Points local field 0 at the current item's status object, so a replaced item's
                // old status no longer triggers rebinds. A null status leaves countGet at 0.
                updateRegistration(0, countGetAtIndex0);
                if (countGetAtIndex0 != null) {
                    // read item.status.get()
                    countGet = countGetAtIndex0.get();
                }
            }
            // The listeners are plain fields, not observables, so they are re-read only when the
            // item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    extraOnLongFileClick = item.longClickListener;
                    extraOnFileClick = item.fileClickListener;
                    extraOnAvatarClick = item.profileClickListener;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read item.timestamp
                    timeGetAtIndex1 = item.timestamp;
                }
                updateRegistration(1, timeGetAtIndex1);
                if (timeGetAtIndex1 != null) {
                    // read item.timestamp.get()
                    timeGet = timeGetAtIndex1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read item.getSelectMode()
                    flagGetAtIndex2 = item.getSelectMode();
                }
                updateRegistration(2, flagGetAtIndex2);
                if (flagGetAtIndex2 != null) {
                    // read item.getSelectMode().get()
                    flagIs = flagGetAtIndex2.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (flagIs) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // INVISIBLE keeps timeView's space in the layout when select mode is off or there
                // is no select-mode object.
                flagViewVisibility = flagIs ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read item.messageExtra
                    extraGetAtIndex3 = item.messageExtra;
                }
                updateRegistration(3, extraGetAtIndex3);
                if (extraGetAtIndex3 != null) {
                    // read item.messageExtra.get()
                    extraGet = extraGetAtIndex3.get();
                }
                // A missing extra gives a time of 0, which is still passed to formatChatTime.
                extraTime = extraGet != null ? extraGet.getTime() : 0L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // All eight views fed by messageExtra are refreshed together, and each receives the
            // extra even when it is null.
            VisibilityBindingAdapter.updateSendStatusIcon(this.avatarView, extraGet);
            MessageBinders.formatChatTime(this.timeView, extraTime);
            MessageIconBinder.setFileIcon(this.statusView, extraGet);
            MessageBinders.bindFileName(this.nameView, extraGet);
            MessageBinders.bindFileSize(this.contentView, extraGet);
            TextBinding.setVisibilityByState(this.nickView, extraGet);
            VisibilityBindingAdapter.updateProgress(this.progressView, extraGet);
            ImageBinding.loadAvatar(this.headImageView, extraGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same file click and long-click listeners go on both contentLayout and
            // contentFrame. headImageView, which also shows the avatar, gets the profile listener.
            this.headImageView.setOnClickListener(extraOnAvatarClick);
            this.contentLayout.setOnClickListener(extraOnFileClick);
            this.contentLayout.setOnLongClickListener(extraOnLongFileClick);
            this.contentFrame.setOnClickListener(extraOnFileClick);
            this.contentFrame.setOnLongClickListener(extraOnLongFileClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.timeView.setVisibility(flagViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When both bit groups are set in one pass, nickView is written twice: first by
            // setVisibilityByState from the extra, then by setPercentText with the status value.
            TextBinding.setPercentText(this.nickView, countGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Only a timestamp change, a new item or invalidateAll redraws sessionTimeView.
            MessageBinders.formatSessionTime(this.sessionTimeView, timeGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is pending, including the 0x20 set during construction
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x20 alone. That bit is in every mask above, so the
            // next pass re-reads and redraws everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
