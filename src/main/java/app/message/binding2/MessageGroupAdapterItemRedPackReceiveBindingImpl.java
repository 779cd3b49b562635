/*
 * Binds a received group red-pack message row to a MessageItemViewModel by way of a mask of
 * pending-change bits. Each of the item's four observables (group member extra, message extra,
 * playing state, display time) sets its own bit when it reports a change, and setItem sets the
 * item bit. a() snapshots and clears the mask, then recomputes only the groups whose bits are
 * present. The message extra feeds the red-pack icon, the red-pack text, the chat time, the sender
 * avatar and the display name, while the item's listener fields are wired to the avatar and the
 * red-pack frame. Four views are kept by MessageGroupAdapterItemRedPackReceiveBinding and come from the same view
 * array as the rest.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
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

import message.databinding.BR;
import message.item.MessageItemViewModel;
import androidx.databinding.DataBindingComponent;

public  class MessageGroupAdapterItemRedPackReceiveBindingImpl extends MessageGroupAdapterItemRedPackReceiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;

    public MessageGroupAdapterItemRedPackReceiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, are unpacked by the other constructor. No view is looked up
        // by id, so sViewsWithIds stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MessageGroupAdapterItemRedPackReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids b(...) handles. The four views cast here are held
        // by the base class and have their tags cleared below as imageView, label, frame and
        // detailText.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root, name, avatar, time and content views take slots 0, 4, 6, 7 and 8. A slot whose
        // view type differs from its cast throws a ClassCastException.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.avatarView = (ImageView) bindings[6];
        this.avatarView.setTag(null);
        this.timeView = (TextView) bindings[7];
        this.timeView.setTag(null);
        this.contentView = (TextView) bindings[8];
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.label.setTag(null);
        this.frame.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first binding pass has every view available.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 0x20 alone, dropping earlier bits. 0x20 appears in
                // every mask a() tests, so the following pass refreshes everything.
                this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports whether any change bit, the 0x20 one included, still waits for a().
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
        // Accepts only BR.item, casting the value to MessageItemViewModel. Every other id is
        // reported as not handled by returning false.
        if (BR.item == variableId) {
            setItem((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is groupMemberExtra, 1 messageExtra, 2 playingState and 3 displayTime, matching
        // the ids a() uses. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberExtraField((ObservableField<GroupMemberExtra>) observable, fieldId);
            case 1 :
                return onChangeMessageExtraField((ObservableField<MessageExtra>) observable, fieldId);
            case 2 :
                return onChangeBooleanField((ObservableBoolean) observable, fieldId);
            case 3 :
                return onChangeLongField((ObservableLong) observable, fieldId);
        }
        return false;
    }
    public void setItem(@Nullable MessageItemViewModel Item) {
        // Assigning before the bit is set ensures a pass that sees 0x10 reads the new item.
        this.viewModel = Item;
        synchronized(this) {
            // 0x10 is in every mask in a(), so a new item rebinds all views and replaces all four
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public final boolean onChangeMemberExtraField(ObservableField<GroupMemberExtra> observable,
                 int fieldId) {
        switch (fieldId) {
            // Reacts only to BR._all, setting bit 0x1. Any other field id leaves the mask alone
            // and returns false; the next three handlers do the same for 0x2, 0x4 and 0x8.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMessageExtraField(ObservableField<MessageExtra> observable,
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
    public final boolean onChangeBooleanField(ObservableBoolean observable,
                 int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so bits set by another thread during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.view.View.OnClickListener rootOnAvatarMessageClickJava = null;
        android.view.View.OnClickListener rootOnRedPackClickJava = null;
        android.view.View.OnLongClickListener rootOnMessageLongClickJava = null;
        long MessageItemViewModelDisplayTimeGet = 0;
        long MessageItemViewModelMessageExtraGetTime = 0;
        boolean MessageItemViewModelPlayingStateJavaGet = false;
        int MessageItemViewModelPlayingStateViewVISIBLEViewINVISIBLE = 0;
        com.selmetix.imlib.db.entity.MessageExtra MessageItemViewModelMessageExtraGet = null;
        com.selmetix.imlib.db.inner.GroupMemberExtra MessageItemViewModelGroupMemberExtraGet = null;
        android.view.View.OnLongClickListener rootOnMessageLongMenuJava = null;
        com.selmetix.imlib.db.entity.MessageExtra MessageItemViewModelRedPackIconExtra = null;
        // observable fields
        ObservableBoolean MessageItemViewModelPlayingStateItemViewModel = null;
        ObservableField<com.selmetix.imlib.db.entity.MessageExtra> MessageItemViewModelMessageExtra = null;
        ObservableField<GroupMemberExtra> MessageItemViewModelGroupMemberExtra = null;
        ObservableLong MessageItemViewModelDisplayTime = null;
        MessageItemViewModel Item = this.viewModel;

        // 0x3f is the union of bits 0x1 to 0x20. Without any of them, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the member extra bit with the item and full-refresh bits, so this
            // block ignores changes to the other three observables.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read item.groupMemberExtra
                    MessageItemViewModelGroupMemberExtra = Item != null ? Item.groupMember : null;
                    // A null item yields a null field here, so bindGroupRoleBadge receives null.
                    updateRegistration(0, MessageItemViewModelGroupMemberExtra);


                    MessageItemViewModelGroupMemberExtraGet = null;
                    if (MessageItemViewModelGroupMemberExtra != null) {
                        // read item.groupMemberExtra.get()
                        MessageItemViewModelGroupMemberExtraGet = MessageItemViewModelGroupMemberExtra.get();
                    }
            }
            // Only a new item or a full refresh (0x30) rereads the listeners, since they are not
            // observable. This block reads nothing that the messageExtra block needs, so the two
            // can run in either order.
            if ((dirtyFlags & 0x30L) != 0) {

                    // For a null item all four listeners remain null, and setting them clears
                    // handlers from a previously bound item.
                    if (Item != null) {
                        // read item::onAvatarMessageClick
                        rootOnAvatarMessageClickJava = (Item).avatarClick;
                        // read item::onRedPackClick
                        rootOnRedPackClickJava = (Item).redPackClick;
                        // read item::onMessageLongClick
                        rootOnMessageLongClickJava = (Item).longClick;
                        // read item::onMessageLongMenu
                        rootOnMessageLongMenuJava = (Item).longClickMenu;
                    }
            }
            // 0x32 is 0x2 | 0x10 | 0x20. One change to messageExtra updates all five message-extra
            // views together.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read item.messageExtra
                    MessageItemViewModelMessageExtra = Item != null ? Item.message : null;
                    updateRegistration(1, MessageItemViewModelMessageExtra);


                    MessageItemViewModelMessageExtraGet = null;
                    if (MessageItemViewModelMessageExtra != null) {
                        // read item.messageExtra.get()
                        MessageItemViewModelMessageExtraGet = MessageItemViewModelMessageExtra.get();
                    }


                    // A missing message extra leaves the time at 0, which formatChatTime still
                    // receives.
                    MessageItemViewModelMessageExtraGetTime = 0;
                    if (MessageItemViewModelMessageExtraGet != null) {
                        // read item.messageExtra.get().getTime()
                        MessageItemViewModelMessageExtraGetTime = MessageItemViewModelMessageExtraGet.getTime();
                    }

                        // MessageItemViewModelRedPackIconExtra is the same reference as
                        // MessageItemViewModelMessageExtraGet, null included, so the icon and the
                        // other binders below always see one snapshot.
                        MessageItemViewModelRedPackIconExtra = MessageItemViewModelMessageExtraGet;

            }
            // 0x34 adds the item and full-refresh bits to the playingState bit. With no item or no
            // playingState, the state reads as false.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read item.playingState
                    MessageItemViewModelPlayingStateItemViewModel = Item != null ? Item.getPlayingState() : null;
                    updateRegistration(2, MessageItemViewModelPlayingStateItemViewModel);


                        // read item.playingState.get()
                        MessageItemViewModelPlayingStateJavaGet = MessageItemViewModelPlayingStateItemViewModel != null ? MessageItemViewModelPlayingStateItemViewModel.get() : false;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(MessageItemViewModelPlayingStateJavaGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read View.VISIBLE : View.INVISIBLE
                        MessageItemViewModelPlayingStateViewVISIBLEViewINVISIBLE = ((MessageItemViewModelPlayingStateJavaGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x38 adds the item and full-refresh bits to the displayTime bit. A missing item or
            // displayTime leaves the value at 0.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read item.displayTime
                    MessageItemViewModelDisplayTime = Item != null ? Item.time : null;
                    updateRegistration(3, MessageItemViewModelDisplayTime);


                    MessageItemViewModelDisplayTimeGet = 0;
                    if (MessageItemViewModelDisplayTime != null) {
                        // read item.displayTime.get()
                        MessageItemViewModelDisplayTimeGet = MessageItemViewModelDisplayTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // May receive null when the item, its field or the field's value is missing.
            app.message.binding.MessageBinders.bindGroupRoleBadge(this.nameView, MessageItemViewModelGroupMemberExtraGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // avatarView gets the red-pack icon, while the sender's picture goes to imageView
            // below, both from the same message extra.
            app.message.binding.MessageIconBinder.setGroupRedPackIcon(this.avatarView, MessageItemViewModelRedPackIconExtra);
            app.message.binding.MessageBinders.bindUserReadPack(this.timeView, MessageItemViewModelMessageExtraGet);
            // contentView shows the message extra's time; its visibility is set separately from
            // the playing state below.
            app.message.binding.MessageBinders.formatChatTime(this.contentView, MessageItemViewModelMessageExtraGetTime);
            app.ui.binding2.ImageBinding.loadAvatar(this.imageView, MessageItemViewModelMessageExtraGet);
            app.ui.binding2.TextBinding.setMessageDisplayName(this.label, MessageItemViewModelMessageExtraGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // true maps to View.VISIBLE and false to View.INVISIBLE, so contentView keeps its
            // layout space. For example, a missing playingState reads as false and hides it.
            this.contentView.setVisibility(MessageItemViewModelPlayingStateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The sender avatar opens onAvatarMessageClick on tap and onMessageLongMenu on long
            // press.
            this.imageView.setOnClickListener(rootOnAvatarMessageClickJava);
            this.imageView.setOnLongClickListener(rootOnMessageLongMenuJava);
            // The red-pack frame runs onRedPackClick on tap and onMessageLongClick on long press.
            this.frame.setOnClickListener(rootOnRedPackClickJava);
            this.frame.setOnLongClickListener(rootOnMessageLongClickJava);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // detailText shows the item's displayTime, unlike contentView, which shows the message
            // extra's time.
            app.message.binding.MessageBinders.formatSessionTime(this.detailText, MessageItemViewModelDisplayTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.groupMember
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item.playingState
        flag 3 (0x8L): item.time
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): !item.playingState.get()
        flag 7 (0x80L): item.playingState.get()
    flag mapping end*/
}
