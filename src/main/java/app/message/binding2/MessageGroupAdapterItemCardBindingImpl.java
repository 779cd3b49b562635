/*
 * Binds a card message row to a MessageItemViewModel. The extra drives the send-state icon, the
 * card avatar and name, the progress bar, the chat time and the sender avatar. The item's
 * timestamp feeds the session time title, and select mode toggles the status text. Listeners for
 * resend, card click and long click come from the item. As in the other rows, writers set bits in
 * mDirtyFlags under the lock and executeBindings consumes them. Here, though, the slot order is
 * message extra 0, select mode 1 and timestamp 2, so the masks differ from the image and video
 * rows.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import app.message.binding.VisibilityBindingAdapter;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;

public class MessageGroupAdapterItemCardBindingImpl extends MessageGroupAdapterItemCardBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final TextView statusText;

  public MessageGroupAdapterItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine views are collected, at indices 0 to 8 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MessageGroupAdapterItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Following the base constructor's order, slot 7 becomes leftIcon, 2 rightIcon, 3 cardView and
    // 1 titleText; three observable slots follow.
    super(bindingComponent, root, 3
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (CardView) bindings[3]
        , (TextView) bindings[1]
    );
    this.leftIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.avatar = (ImageView) bindings[4];
    this.avatar.setTag(null);
    this.nameText = (TextView) bindings[5];
    this.nameText.setTag(null);
    this.progress = (ProgressBar) bindings[6];
    this.progress.setTag(null);
    this.statusText = (TextView) bindings[8];
    this.statusText.setTag(null);
    this.rightIcon.setTag(null);
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets 0x10 and requests the first bind, which runs every block below.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout's variable id is BR.item, not BR.item; any other id returns false.
    if (BR.item == variableId) {
      setItem((MessageItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x8, which is in every mask, so all views and registrations follow the new item on the
   * next bind.
   */
  public void setItem(@Nullable MessageItemViewModel Item) {
    this.item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow this class's registration order, so 0 casts to the extra field and 2 to
    // the timestamp; swapping the updateRegistration ids would break these casts.
    switch (localFieldId) {
      case 0: {
        return onChangeExtraField((ObservableField<MessageExtra>) object, fieldId);
      }
      case 1: {
        return onChangeBoolField((ObservableBoolean) object, fieldId);
      }
      case 2: {
        return onChangeLongField((ObservableLong) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeExtraField(ObservableField<MessageExtra> ObservableField, int fieldId) {
    // Only BR._all is handled; other property ids return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeBoolField(ObservableBoolean ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLongField(ObservableLong ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The dirty bits are copied and reset atomically, so concurrent setters are not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item
    MessageItemViewModel item = this.item;
    MessageExtra messageExtra;
    int messageExtraState;
    View.OnLongClickListener _item_longClick;
    View.OnClickListener _item_resendClick;
    View.OnClickListener _item_cardClick;
    long _item_timestamp;
    int statusTextVisibility;
    long messageExtraTime;

    if ((dirtyFlags & 0x1fL) != 0) {
      // The 0x19 mask is extra, item or full. Example: the extra alone fires (0x1), so only the
      // six extra-driven view updates run; the listeners, visibility and title keep their state.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<MessageExtra> itemMessageExtra;
        if (item != null) {
          itemMessageExtra = item.message;
        } else {
          itemMessageExtra = null;
        }
        updateRegistration(0, itemMessageExtra);
        if (itemMessageExtra != null) {
          messageExtra = itemMessageExtra.get();
        } else {
          messageExtra = null;
        }
        // A missing extra yields state 0 and time 0, which bindSendState and formatChatTime then
        // receive.
        if (messageExtra != null) {
          messageExtraState = messageExtra.getState();
          messageExtraTime = messageExtra.getTime();
        } else {
          messageExtraTime = 0;
          messageExtraState = 0;
        }
      } else {
        messageExtraTime = 0;
        messageExtra = null;
        messageExtraState = 0;
      }
      long selectModeFlags = dirtyFlags & 0x1aL;
      if (selectModeFlags != 0) {
        ObservableBoolean itemSelectMode;
        if (item != null) {
          itemSelectMode = item.getPlayingState();
        } else {
          itemSelectMode = null;
        }
        updateRegistration(1, itemSelectMode);
        boolean selectMode;
        if (itemSelectMode != null) {
          selectMode = itemSelectMode.get();
        } else {
          selectMode = false;
        }
        if (selectModeFlags != 0) {
          dirtyFlags |= selectMode ? 0x40L : 0x20L;
        }
        // Status text is visible only in select mode and INVISIBLE otherwise, so the row's layout
        // does not shift when it toggles.
        statusTextVisibility = selectMode ? View.VISIBLE : View.INVISIBLE;
      } else {
        statusTextVisibility = 0;
      }
      // The resend, card and long-click listeners are taken from the item on 0x8 or 0x10 only; a
      // null item gives null listeners.
      if ((dirtyFlags & 0x18L) != 0 && item != null) {
        _item_cardClick = item.cardClick;
        _item_longClick = item.longClick;
        _item_resendClick = item.resendClick;
      } else {
        _item_cardClick = null;
        _item_longClick = null;
        _item_resendClick = null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableLong itemTimestamp;
        if (item != null) {
          itemTimestamp = item.time;
        } else {
          itemTimestamp = null;
        }
        // Slot 2 is registered on the timestamp, whose changes come back as onChangeLongField and
        // bit 0x4.
        updateRegistration(2, itemTimestamp);
        if (itemTimestamp != null) {
          _item_timestamp = itemTimestamp.get();
        } else {
          _item_timestamp = 0;
        }
      } else {
        _item_timestamp = 0;
      }
    } else {
      messageExtraTime = 0;
      _item_timestamp = 0;
      _item_cardClick = null;
      messageExtra = null;
      messageExtraState = 0;
      _item_longClick = null;
      _item_resendClick = null;
      statusTextVisibility = 0;
    }
    // Every view fed by the extra shares this guard, so one extra change refreshes icon, avatar,
    // name, progress, time and sender avatar together.
    if ((dirtyFlags & 0x19L) != 0) {
      VisibilityBindingAdapter.setVisibleByType(this.leftIcon, messageExtraState);
      MessageIconBinder.loadCardAvatar(this.avatar, messageExtra);
      MessageBinders.bindCardName(this.nameText, messageExtra);
      VisibilityBindingAdapter.updateProgress(this.progress, messageExtra);
      MessageBinders.formatChatTime(this.statusText, messageExtraTime);
      ImageBinding.loadAvatar(this.rightIcon, messageExtra);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The resend click is on the left icon, and the card gets the click and long-click
      // listeners; nulls remove any earlier ones.
      this.leftIcon.setOnClickListener(_item_resendClick);
      this.cardView.setOnClickListener(_item_cardClick);
      this.cardView.setOnLongClickListener(_item_longClick);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.statusText.setVisibility(statusTextVisibility);
    }
    // Example: timestamp fires alone, so dirty is 0x4; only this title update runs, since 0x4
    // misses the 0x19, 0x18 and 0x1a masks.
    if ((dirtyFlags & 0x1cL) != 0) {
      MessageBinders.formatSessionTime(this.titleText, _item_timestamp);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * flag mapping
   * flag 0 (0x1L): item.messageExtra
   * flag 1 (0x2L): selectMode
   * flag 2 (0x4L): timestamp
   * flag 3 (0x8L): item
   * flag 4 (0x10L): null
   * flag 5 (0x20L): selectMode ? 0 : INVISIBLE
   * flag 6 (0x40L): selectMode ? 0 : INVISIBLE
   * flag mapping end
   */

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
    synchronized (this) {
    mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
