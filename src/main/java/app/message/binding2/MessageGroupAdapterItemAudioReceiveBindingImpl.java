/*
 * Binds a received group audio message row to a MessageItemViewModel, driven by a bit mask of
 * pending changes. The item and its four observables (group member extra, message extra, playing
 * state and display time) each own one bit in mDirtyFlags. setItem and the onChange handlers only
 * set bits; a() later takes and clears the mask and updates only the views those bits reach. The
 * message extra feeds the duration text, the chat time, the bubble width, the avatar and the
 * display name. The playing state shows or hides timeView, the display time fills subtitle, and
 * the item's listener fields are attached to the bubble container and the avatar icon.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import message.databinding.BR;
import message.item.MessageItemViewModel;
import androidx.databinding.DataBindingComponent;

public  class MessageGroupAdapterItemAudioReceiveBindingImpl extends MessageGroupAdapterItemAudioReceiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only one view is looked up by id: the audio animation view goes into slot 8, the last of
        // the nine slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_group_item_audio_anim, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;

    public MessageGroupAdapterItemAudioReceiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the other constructor reads indices 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MessageGroupAdapterItemAudioReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, that b(...) dispatches. The five views
        // cast here are stored by MessageGroupAdapterItemAudioReceiveBinding, and four of them have their tags cleared
        // below through container, icon, title and subtitle.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root, name, content and time views come from slots 0, 4, 6 and 7. Each cast must
        // agree with the view type in that slot, or it throws a ClassCastException.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.timeView = (TextView) bindings[7];
        this.timeView.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first pass in a() finds them all in
        // place.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20 and drops any earlier bits. 0x20 lies in every group mask in
                // a() (0x31, 0x32, 0x30, 0x34, 0x38), so the next pass rebinds all views.
                this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still pending, the 0x20 full-refresh bit included.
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
        // Only BR.item is accepted, and its value is cast to MessageItemViewModel, so a value of
        // another type under that id throws. Other ids return false without changing anything.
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
        // Ids 0 to 3 are the slots a() uses for groupMemberExtra, messageExtra, playingState and
        // displayTime, in that order. An unknown id returns false.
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
        // The item is stored before bit 0x10 is set, so a pass that reads the mask always sees the
        // new item.
        this.viewModel = Item;
        synchronized(this) {
            // Bit 0x10 belongs to every group mask in a(). Swapping the item therefore redoes
            // every view, including the listeners, which only 0x10 and 0x20 can refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public final boolean onChangeMemberExtraField(ObservableField<GroupMemberExtra> observable,
                 int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
            // set nothing. The three handlers below follow the same rule for bits 0x2, 0x4 and
            // 0x8.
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
        // Reading and clearing the mask under one lock means a change flagged during this pass
        // keeps its bit for the next one instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.view.View.OnClickListener rootPlayAudioMessageJava = null;
        java.lang.String MessageItemViewModelContentJava1 = null;
        android.view.View.OnClickListener rootOnAvatarMessageClickJava = null;
        com.selmetix.imlib.db.entity.MessageExtra MessageItemViewModelMessageExtraGet = null;
        boolean MessageItemViewModelPlayingStateJavaGet = false;
        com.selmetix.imlib.db.inner.GroupMemberExtra MessageItemViewModelGroupMemberExtraGet = null;
        android.view.View.OnLongClickListener rootOnMessageLongMenuJava = null;
        android.view.View.OnLongClickListener rootOnMessageLongClickJava = null;
        int MessageItemViewModelPlayingStateJavaViewVISIBLEViewINVISIBLE = 0;
        // observable fields
        ObservableBoolean MessageItemViewModelPlayingStateItemViewModel = null;
        ObservableField<com.selmetix.imlib.db.entity.MessageExtra> MessageItemViewModelMessageExtra = null;
        ObservableField<GroupMemberExtra> MessageItemViewModelGroupMemberExtra = null;
        ObservableLong MessageItemViewModelDisplayTime = null;
        MessageItemViewModel Item = this.viewModel;
        // observable values
        long messageExtraGetTimeLong3 = 0;
        long MessageItemViewModelDisplayTimeGet = 0;

        // 0x3f covers bits 0x1 to 0x20. When none of them is set, every value below keeps its
        // default and every view update below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x1 | 0x10 | 0x20. The member extra is reread for its own change, a new item
            // or a full refresh, but not for a change to messageExtra, playingState or
            // displayTime.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read item.groupMemberExtra
                    MessageItemViewModelGroupMemberExtra = Item != null ? Item.groupMember : null;
                    // A null item gives a null field here, which leaves
                    // MessageItemViewModelGroupMemberExtraGet null for bindGroupRoleBadge.
                    updateRegistration(0, MessageItemViewModelGroupMemberExtra);


                    MessageItemViewModelGroupMemberExtraGet = null;
                    if (MessageItemViewModelGroupMemberExtra != null) {
                        // read item.groupMemberExtra.get()
                        MessageItemViewModelGroupMemberExtraGet = MessageItemViewModelGroupMemberExtra.get();
                    }
            }
            // 0x32 is 0x2 | 0x10 | 0x20. A single messageExtra change refreshes five views at
            // once, from the duration text to the display name.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read item.messageExtra
                    MessageItemViewModelMessageExtra = Item != null ? Item.message : null;
                    updateRegistration(1, MessageItemViewModelMessageExtra);


                    MessageItemViewModelMessageExtraGet = null;
                    if (MessageItemViewModelMessageExtra != null) {
                        // read item.messageExtra.get()
                        MessageItemViewModelMessageExtraGet = MessageItemViewModelMessageExtra.get();
                    }


                    // Without a message extra, the time falls back to 0 and the content stays
                    // null. Those defaults are still handed to the binders below.
                    messageExtraGetTimeLong3 = 0;
                    if (MessageItemViewModelMessageExtraGet != null) {
                        // read item.messageExtra.get().getTime()
                        messageExtraGetTimeLong3 = MessageItemViewModelMessageExtraGet.getTime();


                        // read item.messageExtra.get().getContent()
                        MessageItemViewModelContentJava1 = MessageItemViewModelMessageExtraGet.getContent();
                    }
            }
            // The listeners are plain item fields, not observables, so they are read again only
            // for a new item or a full refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no item, all four listeners stay null. Passing null to
                    // setOnClickListener and setOnLongClickListener then removes any handlers left
                    // from an earlier item.
                    if (Item != null) {
                        // read item::playAudioMessage
                        rootPlayAudioMessageJava = (Item).audioClick;
                        // read item::onMessageLongClick
                        rootOnMessageLongClickJava = (Item).longClick;
                        // read item::onMessageLongMenu
                        rootOnMessageLongMenuJava = (Item).longClickMenu;
                        // read item::onAvatarMessageClick
                        rootOnAvatarMessageClickJava = (Item).avatarClick;
                    }
            }
            // 0x34 is 0x4 | 0x10 | 0x20. A missing item or playingState reads as false here.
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
                        MessageItemViewModelPlayingStateJavaViewVISIBLEViewINVISIBLE = ((MessageItemViewModelPlayingStateJavaGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x38 is 0x8 | 0x10 | 0x20. A missing item or displayTime leaves the value at 0,
            // which is still handed to formatSessionTime.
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

            app.message.binding.MessageBinders.bindGroupRoleBadge(this.nameView, MessageItemViewModelGroupMemberExtraGet);
        }
        // All five calls share one message extra snapshot, which is null when the item, its field
        // or the field's value is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            app.message.binding.MessageBinders.bindAudioDuration(this.contentView, MessageItemViewModelContentJava1);
            app.message.binding.MessageBinders.formatChatTime(this.timeView, messageExtraGetTimeLong3);
            // The bubble width is applied to container, the same view that receives the play and
            // long-click listeners below.
            app.message.binding.AudioBubbleSizer.applyAudioWidth(this.container, MessageItemViewModelMessageExtraGet);
            app.ui.binding2.ImageBinding.loadAvatar(this.icon, MessageItemViewModelMessageExtraGet);
            app.ui.binding2.TextBinding.setMessageDisplayName(this.title, MessageItemViewModelMessageExtraGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // true gives View.VISIBLE and false gives View.INVISIBLE, so timeView keeps its space
            // in the layout while hidden. For example, a null playingState reads as false and
            // hides the view.
            this.timeView.setVisibility(MessageItemViewModelPlayingStateJavaViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A tap on the bubble runs the item's playAudioMessage listener, and a long press runs
            // onMessageLongClick.
            this.container.setOnClickListener(rootPlayAudioMessageJava);
            this.container.setOnLongClickListener(rootOnMessageLongClickJava);
            // The avatar icon gets onAvatarMessageClick for taps and onMessageLongMenu for long
            // presses.
            this.icon.setOnClickListener(rootOnAvatarMessageClickJava);
            this.icon.setOnLongClickListener(rootOnMessageLongMenuJava);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // subtitle shows the item's displayTime, while timeView above shows the message
            // extra's own time.
            app.message.binding.MessageBinders.formatSessionTime(this.subtitle, MessageItemViewModelDisplayTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.groupMember
        flag 1 (0x2L): Item.message
        flag 2 (0x4L): Item.playingState
        flag 3 (0x8L): Item.time
        flag 4 (0x10L): Item
        flag 5 (0x20L): null
        flag 6 (0x40L): !Item.playingState.get()
        flag 7 (0x80L): Item.playingState.get()
    flag mapping end*/
}
