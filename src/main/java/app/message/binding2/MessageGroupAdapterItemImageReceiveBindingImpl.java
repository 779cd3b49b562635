/*
 * Binds one received image message row in a group chat to a MessageItemViewModel. setItemModel, or
 * a change in any of four observables, sets a bit in mDirtyFlags; a() then takes a snapshot of
 * those bits, clears them and refreshes only the views whose inputs changed. Bits 1, 2, 4 and 8
 * belong to observable slots 0 to 3 (group member, message, playing state, time), bit 16 to the
 * view model itself and bit 32 to the full refresh set by l(). Every view group in a() tests a
 * mask that contains 16 and 32, so a new model or a call to l() redraws everything.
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
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import androidx.databinding.DataBindingComponent;
import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

// 群聊内容的图片的Adater对应的布局文件，群聊的对方图片消息的布局文件
public class MessageGroupAdapterItemImageReceiveBindingImpl extends MessageGroupAdapterItemImageReceiveBinding  {

    /**
     * Both tables are passed to mapBindings as null, so the layout declares no included layouts
     * and no extra id-mapped views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    /**
     * Pending-change bits. The starting value of -1 marks every bit until the constructor's call
     * to l() replaces it with 32. Every access in this class holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps seven views out of root and passes the array to the other constructor; the indexes 0 to
     * 6 used there must stay within that size.
     */
    public MessageGroupAdapterItemImageReceiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MessageGroupAdapterItemImageReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 4 as its observable slot count, which matches the four cases in
        // onFieldChange, along with four mapped views that a() later uses as leftIcon, rightIcon,
        // titleText and subtitleText.
        super(bindingComponent, root, 4, (ImageView)bindings[5], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        this.layoutRoot = (ConstraintLayout)bindings[0];
        // Each mapped view has its tag cleared once a field holds it, so the marker that
        // mapBindings matched on does not stay on the view.
        this.layoutRoot.setTag((Object)null);
        this.nameView = (TextView)bindings[4];
        this.nameView.setTag((Object)null);
        this.timeView = (TextView)bindings[6];
        this.timeView.setTag((Object)null);
        this.leftIcon.setTag((Object)null);
        this.rightIcon.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        // l() runs last, after every view field has been assigned, so the first pass it marks (bit
        // 32, present in every mask of a()) finds all views in place.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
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
        switch(localFieldId) {
            case 0:
                return this.onChangeMemberExtra((ObservableField)obj, fieldId);
            case 1:
                return this.onChangeMessageExtra((ObservableField<MessageExtra>)obj, fieldId);
            case 2:
                return this.onChangeMuted((ObservableBoolean)obj, fieldId);
            case 3:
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

    /**
     * Overwrites the flags rather than ORing into them, so any bits already pending are dropped.
     * This loses nothing, because 32 alone selects every group in a().
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    public void setItemModel(@Nullable MessageItemViewModel itemModel) {
        // The model is stored before bit 16 is set, so any pass that sees the bit also reads the
        // new model.
        this.viewModel = itemModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeMessageExtra(ObservableField<MessageExtra> observable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 2. A notification for a specific property
        // id is ignored and returns false; the three handlers below follow the same rule for bits
        // 1, 4 and 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeMemberExtra(ObservableField<GroupMemberExtra> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeMuted(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTime(ObservableLong observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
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
            // The flags are read and zeroed in one locked step, so any bit set by another call
            // during the view updates below stays pending for the next pass instead of being
            // erased.
            this.mDirtyFlags = 0L;
        }

        MessageItemViewModel viewModel = this.viewModel;
        long stateFlag = 0L;
        long newlyMaskedFlags = 0L;
        long timeMillis = 0L;
        int timeVisibility = 0;
        boolean playing = false;
        GroupMemberExtra member = null;
        ObservableField<GroupMemberExtra> memberField = null;
        ObservableField<MessageExtra> messageField = null;
        MessageExtra message = null;
        ObservableBoolean playingState = null;
        ObservableLong time = null;
        OnLongClickListener longClickMenu = null;
        OnClickListener imageClick = null;
        OnLongClickListener longClick = null;
        OnClickListener avatarClick = null;
        // 63 covers all six bits. With none set, nothing is read here and every later group is
        // skipped as well.
        if ((63L & dirtyFlags) != 0L) {
            // 49 = 32|16|1: the member is re-read on a full refresh, on a new model, or when slot
            // 0 changes.
            if ((49L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    memberField = viewModel.groupMember;
                }
                // Points slot 0 at the current model's field so that its later changes come back
                // through onFieldChange with id 0. With no model, null is registered and member
                // stays null.
                this.updateRegistration(0, memberField);
                if (memberField != null) {
                    member = (GroupMemberExtra)memberField.get();
                }
            }

            // 48 = 32|16: the listeners depend only on which model is set, so observable changes
            // never touch them.
            if ((48L & dirtyFlags) != 0L && viewModel != null) {
                longClickMenu = viewModel.longClickMenu;
                imageClick = viewModel.imageClick;
                longClick = viewModel.longClick;
                avatarClick = viewModel.avatarClick;
            }

            if ((50L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    messageField = viewModel.message;
                }
                this.updateRegistration(1, messageField);
                if (messageField != null) {
                    message = messageField.get();
                }

                // With no message, timeMillis stays 0 and that 0 is still passed to formatChatTime
                // below.
                if (message != null) {
                    timeMillis = message.getTime();
                }
            }

            if ((52L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    playingState = viewModel.getPlayingState();
                }

                this.updateRegistration(2, playingState);
                if (playingState != null) {
                    playing = playingState.get();
                }
                // If the playing state is false or absent, timeView becomes INVISIBLE, which keeps
                // its space in the layout; only true shows it.
                stateFlag = playing ? 128L : 64L;
                dirtyFlags |= stateFlag;
                timeVisibility = playing ? View.VISIBLE : View.INVISIBLE;
            }

            if ((56L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    time = viewModel.time;
                }

                this.updateRegistration(3, time);
                if (time != null) {
                    // newlyMaskedFlags holds the value of viewModel.time and is 0 when there is no
                    // model or field.
                    newlyMaskedFlags = time.get();
                }
            }
        }

        // Example: if only onChangeMemberExtra fired, the snapshot is 1. Then 49&1 is nonzero and
        // the role badge refreshes, while 50, 52, 48 and 56 each give 0 with 1, so nothing else is
        // redrawn.
        if ((49L & dirtyFlags) != 0L) {
            MessageBinders.bindGroupRoleBadge(this.nameView, member);
        }

        if ((50L & dirtyFlags) != 0L) {
            // All four views draw from the same message snapshot, so a change in slot 1 refreshes
            // them together.
            MessageBinders.formatChatTime(this.timeView, timeMillis);
            ImageBinding.loadMessageImage(this.leftIcon, message);
            ImageBinding.loadAvatar(this.rightIcon, message);
            TextBinding.setMessageDisplayName(this.titleText, message);
        }

        if ((52L & dirtyFlags) != 0L) {
            this.timeView.setVisibility(timeVisibility);
        }

        if ((48L & dirtyFlags) != 0L) {
            // With a null model, all four listeners are set to null, which removes any listeners
            // left from an earlier binding.
            this.leftIcon.setOnClickListener(imageClick);
            this.leftIcon.setOnLongClickListener(longClick);
            this.rightIcon.setOnClickListener(avatarClick);
            this.rightIcon.setOnLongClickListener(longClickMenu);
        }

        if ((56L & dirtyFlags) != 0L) {
            // subtitleText shows viewModel.time, not the message's own time, which timeView shows.
            MessageBinders.formatSessionTime(this.subtitleText, newlyMaskedFlags);
        }

    }
}
