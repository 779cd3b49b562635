/*
 * Binds one group-chat row for a received file message from a MessageItemViewModel. The member
 * extra gives the role, the message extra gives the file icon, name, size, chat time, avatar and
 * display name, item.time gives the session time, and select mode sets status visibility. Setters
 * and four observable callbacks set bits in mDirtyFlags: 0x1 member extra, 0x2 message extra, 0x4
 * select mode, 0x8 time, 0x10 new item and 0x20 invalidate. executeBindings snapshots the bits and
 * rebinds only the matching view groups.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class MessageGroupAdapterItemFileReceiveBindingImpl extends MessageGroupAdapterItemFileReceiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final TextView roleView;
    public final ImageView avatarView3;
    public final TextView timeView;
    public final TextView countView;
    public final TextView statusView;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public MessageGroupAdapterItemFileReceiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // 10 views are collected, at indices 0 through 9.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 10, sIncludes, sViewsWithIds));
    }

    public MessageGroupAdapterItemFileReceiveBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // There are 4 observable slots. Slot order here is 0 member extra, 1 message extra, 2
        // select mode and 3 time, and onFieldChange must use the same numbering.
        super(bindingComponent, root_, 4
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleView = (android.widget.TextView) bindings[4];
        this.roleView.setTag(null);
        this.avatarView3 = (android.widget.ImageView) bindings[6];
        this.avatarView3.setTag(null);
        this.timeView = (android.widget.TextView) bindings[7];
        this.timeView.setTag(null);
        this.countView = (android.widget.TextView) bindings[8];
        this.countView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[9];
        this.statusView.setTag(null);
        // The views passed to the base class had binding tags too; those are cleared here in the
        // same way.
        this.clickArea.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask tested in executeBindings, so the first pass fills
            // every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((MessageItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MessageItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x10 is included in every group mask, so a new item rebinds all views and all four
            // registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case corresponds to the updateRegistration slot of the same number in
        // executeBindings.
        switch (localFieldId) {
        case 0: {
            return onChangeMemberExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra>) object, fieldId);
        }
        case 1: {
            return onChangeMessageExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
        }
        case 2: {
            return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        case 3: {
            return onChangeCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        }
        return false;
    }

    public final boolean onChangeMemberExtra(androidx.databinding.ObservableField<GroupMemberExtra> MemberExtra, int fieldId) {
        // Only a whole-value change marks the row dirty; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessageExtra(androidx.databinding.ObservableField<MessageExtra> MessageExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(androidx.databinding.ObservableLong Count, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes that arrive during the pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener itemLongClickListener = null;
        android.view.View.OnClickListener itemFileClickListener = null;
        com.selmetix.imlib.db.entity.MessageExtra itemMessageExtraGet = null;
        int selectModeVisiableInVisiableGone1 = 0;
        long itemTimeGet = 0;
        android.view.View.OnClickListener itemAvatarClickListener = null;
        com.selmetix.imlib.db.inner.GroupMemberExtra memberExtraGet = null;
        long itemMessageExtraGetTime1035 = 0;
        android.view.View.OnLongClickListener itemLongMenuClickListener = null;

        MessageItemViewModel item = this.item;

        // 0x3f is the union of all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is a member-extra change, a new item or an invalidate. Slot 0 is re-registered
            // so the row follows the current item's field.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<GroupMemberExtra> memberExtra = null;
                if (item != null) {
                    memberExtra = item.groupMember;
                }
                updateRegistration(0, memberExtra);

                if (memberExtra != null) {
                    memberExtraGet = memberExtra.get();
                }
            }
            // The four listeners depend only on the item reference (0x10 or 0x20) and not on any
            // observable content.
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    itemLongClickListener = item.longClickMenu;
                    itemLongMenuClickListener = item.longClick;
                    itemFileClickListener = item.fileClick;
                    itemAvatarClickListener = item.avatarClick;
                }
            }
            // 0x32 covers the message extra. When it is null, the time stays 0 and null goes to
            // every file adapter below.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<MessageExtra> itemMessage = null;
                if (item != null) {
                    itemMessage = item.message;
                }
                updateRegistration(1, itemMessage);

                if (itemMessage != null) {
                    itemMessageExtraGet = itemMessage.get();
                }

                if (itemMessageExtraGet != null) {
                    itemMessageExtraGetTime1035 = itemMessageExtraGet.getTime();
                }
            }
            // 0x34 covers select mode, a new item or an invalidate.
            long selectModeDirty = dirtyFlags & 0x34L;
            if (selectModeDirty != 0) {
                ObservableBoolean selectMode = null;
                if (item != null) {
                    selectMode = item.getPlayingState();
                }
                updateRegistration(2, selectMode);
                boolean selectModeGet = false;
                if (selectMode != null) {
                    selectModeGet = selectMode.get();
                }

                if (selectModeDirty != 0) {
                    if (selectModeGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For example, true gives VISIBLE. False, or a missing item or observable, gives
                // INVISIBLE, so statusView keeps its space.
                selectModeVisiableInVisiableGone1 = ((selectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x38 covers the time field; itemTimeGet stays 0 when the item or its field is null.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableLong itemTime = null;
                if (item != null) {
                    itemTime = item.time;
                }
                updateRegistration(3, itemTime);
                if (itemTime != null) {
                    itemTimeGet = itemTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // roleView receives the group member extra, which may be null.
            MessageBinders.bindGroupRoleBadge(this.roleView, memberExtraGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.statusView.setVisibility(selectModeVisiableInVisiableGone1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // clickArea receives the values read from item.fileClick and item.longClick, and
            // avatarView receives those from item.avatarClick and item.longClickMenu. A null item
            // clears all four.
            this.clickArea.setOnClickListener(itemFileClickListener);
            this.clickArea.setOnLongClickListener(itemLongMenuClickListener);
            this.avatarView.setOnClickListener(itemAvatarClickListener);
            this.avatarView.setOnLongClickListener(itemLongClickListener);
        }
        // This block is driven only by the message extra. The avatar and display name here are
        // taken from the message extra, not from the member extra.
        if ((dirtyFlags & 0x32L) != 0) {
            MessageIconBinder.setFileIcon(this.avatarView3, itemMessageExtraGet);
            MessageBinders.bindFileName(this.timeView, itemMessageExtraGet);
            MessageBinders.bindFileSize(this.countView, itemMessageExtraGet);
            // statusView's text comes from the message extra's time, while its visibility is set
            // from select mode in the block above.
            MessageBinders.formatChatTime(this.statusView, itemMessageExtraGetTime1035);
            ImageBinding.loadAvatar(this.avatarView, itemMessageExtraGet);
            TextBinding.setMessageDisplayName(this.nameView, itemMessageExtraGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // badgeView receives item.time through formatSessionTime, or 0 when the value is
            // missing.
            MessageBinders.formatSessionTime(this.badgeView, itemTimeGet);
        }
    }
}
