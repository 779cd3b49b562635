/*
 * Keeps a received group video message row in step with a MessageItemViewModel. setItem stores the
 * item under flag 0x10, and four observables from it (group member, message, playing state and
 * time) sit in registration slots 0 to 3. executeBindings refreshes only the views fed by the
 * values whose flags are set. The member feeds the nickname badge; the message feeds the cover,
 * avatar, display name and chat time; playing state shows or hides timeText; and item.time goes to
 * subtitleText.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import app.message.binding.ImageBindingAdapter;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class MessageGroupAdapterItemVideoReceiveBindingImpl extends MessageGroupAdapterItemVideoReceiveBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No ids are mapped, so all eight slots come from binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout itemLayout;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final ImageView roleIcon;
  @NonNull
  public final TextView timeText;

  public MessageGroupAdapterItemVideoReceiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public MessageGroupAdapterItemVideoReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, in onFieldChange order: 0 groupMember, 1 message, 2 playingState, 3
    // time.
    super(bindingComponent, root, 4
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[5]
        );
    // icon is assigned by the superclass constructor, so its tag can be cleared before this
    // class's own fields are set.
    this.icon.setTag(null);
    this.itemLayout = (ConstraintLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.nicknameText = (TextView) bindings[4];
    this.nicknameText.setTag(null);
    this.roleIcon = (ImageView) bindings[6];
    this.roleIcon.setTag(null);
    // This class's own timeText field, slot 7, is the view executeBindings writes the chat time
    // and the playing-state visibility to.
    this.timeText = (TextView) bindings[7];
    this.timeText.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is invalidate-all; each mask below includes it together with 0x10 for the item.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Bits follow the slot, not the method order: onChangeMessage is declared first but handles
    // slot 1 and sets 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeGroupMember((ObservableField<GroupMemberExtra>) object, fieldId);
      case 1 :
        return onChangeMessage((ObservableField<MessageExtra>) object, fieldId);
      case 2 :
        return onChangePlayingState((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeTime((ObservableLong) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMessage(ObservableField<MessageExtra> Message, int fieldId) {
    // Only BR._all, which ObservableField.set reports, marks the message dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeGroupMember(ObservableField<GroupMemberExtra> GroupMember, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePlayingState(ObservableBoolean PlayingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTime(ObservableLong Time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only messageItem is accepted; other ids return false.
    if (BR.item == variableId) {
      setItem((MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MessageItemViewModel Item) {
    // The item is stored before it is flagged, so the rebind reads the new item. A null item leads
    // to null listeners, a null member and message, time 0 and an INVISIBLE timeText.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock; bits set during the pass schedule
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnLongClickListener itemLongClick2Callback = null;
    int itemTimeVISIBLE4 = 0;
    androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra> itemGroupMember = null;
    com.selmetix.imlib.db.inner.GroupMemberExtra itemGroupMemberGet = null;
    long itemTimeOfItemMessageTime = 0;
    android.view.View.OnLongClickListener itemLongClickCallback = null;
    android.view.View.OnClickListener itemContentCallback = null;
    com.selmetix.imlib.db.entity.MessageExtra itemMessageGet = null;
    androidx.databinding.ObservableLong itemTime = null;
    androidx.databinding.ObservableBoolean itemPlayingState = null;
    android.view.View.OnClickListener itemPortraitCallback = null;
    long itemTimeOfItemMessageTimeCS = 0;
    boolean itemPlayingStateGet = false;
    androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> itemMessage = null;
    MessageItemViewModel item = this.item;

    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x30: the four listeners change only with the item, so an observable update alone leaves
        // them as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            if (item != null) {
                // read item.contentClick
                itemContentCallback = item.videoClick;
                // read item.portraitLongClick
                itemLongClick2Callback = item.longClickMenu;
                // read item.longClick
                itemLongClickCallback = item.longClick;
                // read item.portraitClick
                itemPortraitCallback = item.avatarClick;
            }
        }
        // 0x31: the group member is re-read when it or the item changes; registering null drops
        // any listener on a previous item's field.
        if ((dirtyFlags & 0x31L) != 0) {

            if (item != null) {
                // read item.groupMember
                itemGroupMember = item.groupMember;
            }
        updateRegistration(0, itemGroupMember);

        if (itemGroupMember != null) {
          // read item.groupMember.get()
          itemGroupMemberGet = itemGroupMember.get();
        }
        }
        // 0x32: one MessageExtra snapshot feeds the cover, avatar, name and chat time; the time is
        // 0 if there is no message.
        if ((dirtyFlags & 0x32L) != 0) {

        if (item != null) {
          // read item.message
          itemMessage = item.message;
        }
        updateRegistration(1, itemMessage);

        if (itemMessage != null) {
          // read item.message.get()
          itemMessageGet = itemMessage.get();
        }

        if (itemMessageGet != null) {
          // read item.message.get().getTime()
          itemTimeOfItemMessageTime = itemMessageGet.getTime();
        }
        }
        // 0x34: for example, playingState.set(true) sets 0x4, passes here, and timeText becomes
        // VISIBLE while no other view is refreshed.
        if ((dirtyFlags & 0x34L) != 0) {

            if (item != null) {
                // read item.playingState
                itemPlayingState = item.getPlayingState();
            }
        updateRegistration(2, itemPlayingState);

        if (itemPlayingState != null) {
          // read item.playingState.get()
          itemPlayingStateGet = itemPlayingState.get();
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(itemPlayingStateGet) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
            // read item.playingState.get()
            itemTimeVISIBLE4 = itemPlayingStateGet ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x38: item.time goes to subtitleText, separate from the message's own time.
        if ((dirtyFlags & 0x38L) != 0) {

            if (item != null) {
                // read item.time
                itemTime = item.time;
            }
        updateRegistration(3, itemTime);

            if (itemTime != null) {
                // read item.time.get()
                itemTimeOfItemMessageTimeCS = itemTime.get();
            }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The group member may be null when the item or member is absent; bindGroupRoleBadge
      // receives it as is.
      MessageBinders.bindGroupRoleBadge(this.nicknameText, itemGroupMemberGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // roleIcon shows the video cover from the message.
      ImageBindingAdapter.bindVideoCover(this.roleIcon, itemMessageGet);
      MessageBinders.formatChatTime(this.timeText, itemTimeOfItemMessageTime);
      ImageBinding.loadAvatar(this.icon, itemMessageGet);
      TextBinding.setMessageDisplayName(this.titleText, itemMessageGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // INVISIBLE keeps timeText's space while it is hidden, so the row does not shift.
      this.timeText.setVisibility(itemTimeVISIBLE4);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The portrait and the content area each get a click and a long-click listener; when the
      // item is null, nulls clear the earlier listeners.
      this.icon.setOnClickListener(itemPortraitCallback);
      this.icon.setOnLongClickListener(itemLongClick2Callback);
      this.container.setOnClickListener(itemContentCallback);
      this.container.setOnLongClickListener(itemLongClickCallback);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      MessageBinders.formatSessionTime(this.subtitleText, itemTimeOfItemMessageTimeCS);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item.groupMember
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item.playingState
        flag 3 (0x8L): item.time
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
