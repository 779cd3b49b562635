/*
 * Binds a received group-chat card message row to a MessageItemViewModel. Four observables of the
 * item are watched through slots 0 to 3: the sender member, the message extra, the playing state
 * and the time. Each change, a new view model or invalidateAll sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, reads only the inputs whose
 * bits are set, hands them to the MessageBinders, MessageIconBinder, ImageBinding and TextBinding
 * helpers, and wires click listeners.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

public class MessageGroupAdapterItemCardReceiveBindingImpl extends MessageGroupAdapterItemCardReceiveBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  public final TextView timeText;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView countText;

  /**
   * Bits: 0x1 member, 0x2 message, 0x4 playing state, 0x8 time, 0x10 view model replaced, 0x20
   * full rebind. Every mask in executeBindings includes 0x30, so a new model or a full pass
   * refreshes everything.
   */
  public long dirtyFlags = -1L;

  public MessageGroupAdapterItemCardReceiveBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings collects 9 views by index: 0 is the root layout, 4, 6, 7 and 8 are this class's
    // own views, and 1, 2, 3 and 5 go to the base class constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }
  public MessageGroupAdapterItemCardReceiveBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // 4 observable slots, matching the cases of onFieldChange and the updateRegistration calls.
    super(_bindingComponent, _root, 4
        , (ImageView) _bindings[2]
        , (TextView) _bindings[3]
        , (CardView) _bindings[5]
        , (TextView) _bindings[1]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.timeText = (TextView) _bindings[4];
    this.timeText.setTag(null);
    this.avatarImage = (ImageView) _bindings[6];
    this.avatarImage.setTag(null);
    this.nameText = (TextView) _bindings[7];
    this.nameText.setTag(null);
    this.countText = (TextView) _bindings[8];
    this.countText.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    this.timeView.setTag(null);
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
      // Sets only 0x10; because every mask includes that bit, one new item refreshes all views and
      // re-registers all four observables.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object _ref, int fieldId) {
    // id is the slot number given to updateRegistration; unknown ids are ignored and return false.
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
    // Only a whole-value change (BR._all) counts as dirty; returning true tells the binding to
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
    // Reading and clearing under the lock means that bits set while this pass runs start a new
    // pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int flagCardProgress = 0;
    com.selmetix.imlib.db.entity.MessageExtra lastMessage = null;
    boolean playingStateBoolean = false;
    android.view.View.OnClickListener cardClick = null;
    long messageTime = 0L;
    MessageItemViewModel item = this.item;
    com.selmetix.imlib.db.inner.GroupMemberExtra memberExtraRole = null;
    long time = 0;
    android.view.View.OnLongClickListener longClickMenu = null;
    android.view.View.OnClickListener avatarClick = null;
    android.view.View.OnLongClickListener longClick = null;
    androidx.databinding.ObservableBoolean playingState = null;
    androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupMemberExtra> member = null;
    androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> message = null;
    androidx.databinding.ObservableLong timeField = null;

    // 0x3f covers every input bit. When none is set, no value is read, and the later blocks are
    // skipped too because their masks are subsets of it.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (item != null) {
          member = item.groupMember;
        }
        updateRegistration(0, member);


        if (member != null) {
          memberExtraRole = member.get();
        }
      }
      if ((dirtyFlags & 0x30L) != 0) {

        if (item != null) {
          longClickMenu = item.longClickMenu;
          cardClick = item.cardClick;
          longClick = item.longClick;
          avatarClick = item.avatarClick;
        }
      }
      // 0x32 covers message, model or full. With no item or no message extra, lastMessage stays
      // null and messageTime stays 0, and both values are still passed to the helpers below.
      if ((dirtyFlags & 0x32L) != 0) {

        if (item != null) {
          message = item.message;
        }
        updateRegistration(1, message);


        if (message != null) {
          lastMessage = message.get();
        }


        if (lastMessage != null) {
          messageTime = lastMessage.getTime();
        }
      }
      // 0x34 covers playing state, model or full. True maps to VISIBLE and false to INVISIBLE,
      // which keeps the count text's layout space; a null state counts as not playing.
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


        flagCardProgress = ((playingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // time stays 0 when the item or its time field is null, and that 0 is what formatSessionTime
      // receives.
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

            // The member value goes to bindGroupRoleBadge even when it is null, after a member
            // change, a new model or a full pass.
            MessageBinders.bindGroupRoleBadge(this.timeText, memberExtraRole);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            MessageIconBinder.loadCardAvatar(this.avatarImage, lastMessage);

            MessageBinders.bindCardName(this.nameText, lastMessage);

            MessageBinders.formatChatTime(this.countText, messageTime);

            ImageBinding.loadAvatar(this.iconView, lastMessage);

            TextBinding.setMessageDisplayName(this.titleView, lastMessage);
    }
    // countText receives both the chat time from the message block and this visibility, so it is
    // visible only while the playing state is true.
    if ((dirtyFlags & 0x34L) != 0) {

            this.countText.setVisibility(flagCardProgress);
    }
    // Listeners come straight from the item on model or full passes only; a null item sets null
    // listeners, which removes the previous ones.
    if ((dirtyFlags & 0x30L) != 0) {

            this.iconView.setOnClickListener(avatarClick);

            this.iconView.setOnLongClickListener(longClickMenu);

            this.cardView.setOnClickListener(cardClick);

            this.cardView.setOnLongClickListener(longClick);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            MessageBinders.formatSessionTime(this.timeView, time);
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
      // Replaces all bits, including the -1 start value, with 0x20, so the next pass runs every
      // block once.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }
}
