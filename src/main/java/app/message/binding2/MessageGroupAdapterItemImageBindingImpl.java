/*
 * Keeps a group-chat image message row in step with a MessageItemViewModel. setItem stores the
 * item and sets flag 0x10. Four observables read from it (message, playing state, state and time)
 * are registered in slots 0 to 3 and report changes through onFieldChange. executeBindings
 * snapshots the flags and refreshes only the views fed by each changed value. The flag field here
 * is named dirtyFlags, the same as the local variable in executeBindings.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import app.message.binding.VisibilityBindingAdapter;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageGroupAdapterItemImageBindingImpl extends MessageGroupAdapterItemImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id, so all nine slots from mapBindings come from binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout itemLayout;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView retryIcon;

  public MessageGroupAdapterItemImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public MessageGroupAdapterItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots: 0 message, 1 playingState, 2 state, 3 time, matching onFieldChange.
    super(bindingComponent, root, 4
        , (ImageView) bindings[7]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // icon is assigned by the superclass constructor, so its tag can be cleared before this
    // class's own fields are set.
    this.icon.setTag(null);
    this.itemLayout = (ConstraintLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.avatarImage = (ImageView) bindings[4];
    this.avatarImage.setTag(null);
    this.statusText = (TextView) bindings[5];
    this.statusText.setTag(null);
    this.progressBar = (ProgressBar) bindings[6];
    this.progressBar.setTag(null);
    this.retryIcon = (TextView) bindings[8];
    this.retryIcon.setTag(null);
    this.container.setTag(null);
    this.image.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is invalidate-all and is part of every mask in executeBindings.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings, and each dirty bit is 1
    // shifted left by the slot; for example, slot 2 (state) sets 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeExtra((ObservableField<MessageExtra>) object, fieldId);
      case 1 :
        return onChangePlayingState((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeState((ObservableInt) object, fieldId);
      case 3 :
        return onChangeTime((ObservableLong) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeExtra(ObservableField<MessageExtra> Extra, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePlayingState(ObservableBoolean PlayingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeState(ObservableInt State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTime(ObservableLong Time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The variable is exposed as messageItem but stored through setItem.
    if (BR.item == variableId) {
      setItem((MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MessageItemViewModel Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local shadows the field, so this. is needed to read and clear the shared flags;
      // without it only the local would be cleared and hasPendingBindings would stay true.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MessageItemViewModel item = this.item;
    ObservableField<MessageExtra> itemMessage = null;
    MessageExtra itemMessageContent = null;
    int itemMessageState = 0;
    long itemMessageContentTime = 0;
    ObservableBoolean itemMessagePlayingState = null;
    boolean itemMessagePlayingStateGet = false;
    int itemMessagePlayingStateVisibility = 0;
    View.OnClickListener itemPreviewCallback = null;
    View.OnLongClickListener itemLongClickCallback = null;
    View.OnClickListener itemResendCallback = null;
    ObservableInt itemState = null;
    int itemStateGet = 0;
    ObservableLong itemTime = null;
    long itemTimeGet = 0;

    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x31 is message, item or invalidate-all; the message state and time both come from one
      // MessageExtra snapshot and stay 0 when the message is absent.
      if ((dirtyFlags & 0x31L) != 0) {

        if (item != null) {
          // read item.message
          itemMessage = item.message;
        }
        updateRegistration(0, itemMessage);

        if (itemMessage != null) {
          // read item.message.get()
          itemMessageContent = itemMessage.get();
        }

        if (itemMessageContent != null) {
          // read item.message.get().getState()
          itemMessageState = itemMessageContent.getState();
          // read item.message.get().getTime()
          itemMessageContentTime = itemMessageContent.getTime();
        }
      }
      // 0x32 is playingState together with item and invalidate-all.
      if ((dirtyFlags & 0x32L) != 0) {

        if (item != null) {
          // read item.playingState
          itemMessagePlayingState = item.getPlayingState();
        }
        updateRegistration(1, itemMessagePlayingState);

        if (itemMessagePlayingState != null) {
          // read item.playingState.get()
          itemMessagePlayingStateGet = itemMessagePlayingState.get();
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(itemMessagePlayingStateGet) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        // INVISIBLE, not GONE, keeps retryIcon's space in the layout while it is hidden, so a
        // change in playing state does not shift the row.
        itemMessagePlayingStateVisibility = itemMessagePlayingStateGet ? View.VISIBLE : View.INVISIBLE;
      }
      // Listeners depend only on the item, so only 0x10 and 0x20 refresh them.
      if ((dirtyFlags & 0x30L) != 0) {

        if (item != null) {
          // read item.previewClick
          itemPreviewCallback = item.imageClick;
          // read item.longClick
          itemLongClickCallback = item.longClick;
          // read item.resendClick
          itemResendCallback = item.resendClick;
        }
      }
      // 0x34: a state change alone refreshes only statusText's percent text.
      if ((dirtyFlags & 0x34L) != 0) {

        if (item != null) {
          // read item.state
          itemState = item.state;
        }
        updateRegistration(2, itemState);

        if (itemState != null) {
          // read item.state.get()
          itemStateGet = itemState.get();
        }
      }
      // 0x38: a time change alone refreshes only timeText.
      if ((dirtyFlags & 0x38L) != 0) {

        if (item != null) {
          // read item.time
          itemTime = item.time;
        }
        updateRegistration(3, itemTime);

        if (itemTime != null) {
          // read item.time.get()
          itemTimeGet = itemTime.get();
        }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // icon's visibility follows the message state, and icon also carries the resend listener set
      // below.
      VisibilityBindingAdapter.setVisibleByType(this.icon, itemMessageState);
      ImageBinding.loadMessageImage(this.avatarImage, itemMessageContent);
      // When both message and state are dirty, statusText is written twice in one pass: first here
      // from the message, then with its percent text from item.state further down.
      TextBinding.setVisibilityByState(this.statusText, itemMessageContent);
      VisibilityBindingAdapter.updateProgress(this.progressBar, itemMessageContent);
      // retryIcon shows the message time through formatChatTime, while timeText shows item.time
      // through formatSessionTime.
      MessageBinders.formatChatTime(this.retryIcon, itemMessageContentTime);
      ImageBinding.loadAvatar(this.image, itemMessageContent);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.icon.setOnClickListener(itemResendCallback);
      this.container.setOnClickListener(itemPreviewCallback);
      this.container.setOnLongClickListener(itemLongClickCallback);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Example: a new item.state value sets only 0x4; 0x4 & 0x34 is nonzero and 0x4 & 0x31 is
      // zero, so only this call runs.
      TextBinding.setPercentText(this.statusText, itemStateGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.retryIcon.setVisibility(itemMessagePlayingStateVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      MessageBinders.formatSessionTime(this.timeText, itemTimeGet);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item.message
        flag 1 (0x2L): item.playingState
        flag 2 (0x4L): item.state
        flag 3 (0x8L): item.time
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
