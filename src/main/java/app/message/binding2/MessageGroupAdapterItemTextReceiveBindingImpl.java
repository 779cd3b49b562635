/*
 * Binds a received group-chat text message row to a MessageItemViewModel. Slots 0 to 3 watch the
 * sender member, the message extra, the playing state and the time; 0x10 marks a new view model
 * and 0x20 a full rebind. Callbacks and setters only set bits and request a rebind.
 * executeBindings reads only the inputs whose bits are set, passes the message extra to
 * ImageBinding, TextBinding and MessageBinders helpers, and wires the avatar click, the avatar
 * long-click and the content long-click listeners from the item.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.entity.MessageExtra;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class MessageGroupAdapterItemTextReceiveBindingImpl extends MessageGroupAdapterItemTextReceiveBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  public final TextView timeText;

  public final TextView countText;

  /**
   * Bits: 0x1 member, 0x2 message, 0x4 playing state, 0x8 time, 0x10 view model replaced, 0x20
   * full rebind. The -1 start value is replaced by 0x20 in invalidateAll.
   */
  public long dirtyFlags = -1L;

  public MessageGroupAdapterItemTextReceiveBindingImpl(DataBindingComponent _bindingComponent,
      View _root) {
    // mapBindings collects 7 views by index: 0 is the root layout, 4 and 6 are this class's text
    // views, and 1, 2, 3 and 5 go to the base class constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }
  public MessageGroupAdapterItemTextReceiveBindingImpl(DataBindingComponent _bindingComponent,
      View _root, Object[] _bindings) {
    // 4 observable slots, matching the cases of onFieldChange and the updateRegistration calls
    // below.
    super(_bindingComponent, _root, 4
        , (ImageView) _bindings[2]
        , (TextView) _bindings[3]
        , (TextView) _bindings[5]
        , (TextView) _bindings[1]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.timeText = (TextView) _bindings[4];
    this.timeText.setTag(null);
    this.countText = (TextView) _bindings[6];
    this.countText.setTag(null);
    this.imageView.setTag(null);
    this.nameView.setTag(null);
    this.timeView.setTag(null);
    this.contentView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setViewModel((MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MessageItemViewModel item) {
    this.item = item;
    synchronized(this) {
      // Sets only 0x10, which every mask in executeBindings includes, so a new item refreshes all
      // views and re-registers all observables.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object _ref, int fieldId) {
    // The case number is the slot given to updateRegistration; other ids return false and cause no
    // rebind.
    switch (id) {
      case 0 :
        return onMemberChanged((ObservableField<GroupMemberExtra>) _ref, fieldId);
      case 1 :
        return onMessageChanged((ObservableField<MessageExtra>) _ref, fieldId);
      case 2 :
        return onFlagChanged((ObservableBoolean) _ref, fieldId);
      case 3 :
        return onTimeChanged((ObservableLong) _ref, fieldId);
    }
    return false;
  }
  public final boolean onMemberChanged(ObservableField<GroupMemberExtra> member, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit; returning true asks the binding to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onMessageChanged(ObservableField<MessageExtra> message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTimeChanged(ObservableLong time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh bits and
    // trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int flagFlagFlagProg = 0;
    boolean playingStateBoolean = false;
    long time = 0;
    long messageTime = 0L;
    android.view.View.OnLongClickListener longClickMenu = null;
    androidx.databinding.ObservableBoolean playingState = null;
    androidx.databinding.ObservableLong timeField = null;
    android.view.View.OnClickListener avatarClick = null;
    MessageItemViewModel item = this.item;
    android.view.View.OnLongClickListener longClickListener = null;
    androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> messageI2 = null;
    androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra> memberI = null;
    com.selmetix.imlib.db.inner.GroupMemberExtra memberValue = null;
    com.selmetix.imlib.db.entity.MessageExtra messageIMessage = null;

    // 0x3f covers every input bit; when none is set, no value is read and every later block is
    // skipped.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 covers member, model or full; memberValue stays null when the item or its member
      // field is null.
      if ((dirtyFlags & 0x31L) != 0) {

        if (item != null) {
          memberI = item.groupMember;
        }
        updateRegistration(0, memberI);


        if (memberI != null) {
          memberValue = memberI.get();
        }
      }
      if ((dirtyFlags & 0x30L) != 0) {

        if (item != null) {
          longClickMenu = item.longClickMenu;
          longClickListener = item.longClick;
          avatarClick = item.avatarClick;
        }
      }
      // 0x32 covers message, model or full. With no message extra, messageIMessage stays null and
      // messageTime stays 0; both are still passed on.
      if ((dirtyFlags & 0x32L) != 0) {

        if (item != null) {
          messageI2 = item.message;
        }
        updateRegistration(1, messageI2);


        if (messageI2 != null) {
          messageIMessage = messageI2.get();
        }


        if (messageIMessage != null) {
          messageTime = messageIMessage.getTime();
        }
      }
      // A null playing state counts as false, giving INVISIBLE, so the count text keeps its space
      // but is hidden.
      if ((dirtyFlags & 0x34L) != 0) {

        if (item != null) {
          playingState = item.getPlayingState();
        }
        updateRegistration(2, playingState);


        if (playingState != null) {
          playingStateBoolean = playingState.get();
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(playingStateBoolean) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        flagFlagFlagProg = ((playingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // time stays 0 when the item or its time field is null.
      if ((dirtyFlags & 0x38L) != 0) {

        if (item != null) {
          timeField = item.time;
        }
        updateRegistration(3, timeField);


        if (timeField != null) {
          time = timeField.get();
        }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {

            MessageBinders.bindGroupRoleBadge(this.timeText, memberValue);
    }
    // All four message-based views are updated together from the same, possibly null, message
    // extra.
    if ((dirtyFlags & 0x32L) != 0) {

            MessageBinders.formatChatTime(this.countText, messageTime);

            ImageBinding.loadAvatar(this.imageView, messageIMessage);

            TextBinding.setMessageDisplayName(this.nameView, messageIMessage);

            MessageBinders.bindAtText(this.timeView, messageIMessage);
    }
    if ((dirtyFlags & 0x34L) != 0) {

            this.countText.setVisibility(flagFlagFlagProg);
    }
    // Listeners are refreshed only on model or full passes; a null item sets null listeners and
    // removes the old ones. timeView gets only a long-click listener here.
    if ((dirtyFlags & 0x30L) != 0) {

            this.imageView.setOnClickListener(avatarClick);

            this.imageView.setOnLongClickListener(longClickMenu);

            this.timeView.setOnLongClickListener(longClickListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            MessageBinders.formatSessionTime(this.contentView, time);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites all bits with 0x20, so the next pass runs every block once.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }
}
