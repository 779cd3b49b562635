/*
 * Binds one received image message row to a UserMessageItemViewModel: it shows the session time, the
 * chat time, the image and the sender avatar, and wires the click and long-click listeners.
 * setItem and the three onChange handlers only OR bits into mDirtyFlags under the object's lock
 * and then ask for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. Every update mask includes 0x18, so a new item or a full
 * invalidation refreshes everything.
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

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;

public class MessageUserAdapterItemImageReceiveBindingImpl extends MessageUserAdapterItemImageReceiveBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView timeText;

  /**
   * Inflation path: mapBindings fills a five-slot array (indices 0 to 4) with the layout's views,
   * and the other constructor then casts each slot by index.
   */
  public MessageUserAdapterItemImageReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MessageUserAdapterItemImageReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 3 is the number of observable slots, matching registration ids 0 to 2 used in
    // executeBindings and onFieldChange; slots 3, 2 and 1 of the array go to the base class.
    super(bindingComponent, root, 3
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.timeText = (TextView) bindings[4];
    this.timeText.setTag(null);
    this.imageView.setTag(null);
    this.avatarView.setTag(null);
    this.sessionTimeText.setTag(null);
    setRootTag(root);
    // Field initializers have already run by now, so this replaces the all-ones start value with
    // 0x10 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the item variable is accepted; any other id returns false so the caller can tell this
    // layout has no such variable.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((UserMessageItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x8, which lies in every mask, so the next bind rereads all values and re-registers the
   * new item's observables; a null item leads to empty defaults and cleared listeners.
   */
  public void setItem(@Nullable UserMessageItemViewModel Item) {
    this.viewModel = Item;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the timestamp, 1 for select mode
    // and 2 for the message extra; an unknown slot returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeLongField((ObservableLong) object, fieldId);
      }
      case 1: {
        return onChangeBoolField((ObservableBoolean) object, fieldId);
      }
      case 2: {
        return onChangeExtraField((ObservableField<MessageExtra>) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeLongField(ObservableLong ObservableField, int fieldId) {
    // Only a whole-object change (BR._all) marks the row dirty; any other property id returns
    // false and leaves the bits alone.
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

  public final boolean onChangeExtraField(ObservableField<MessageExtra> ObservableField, int fieldId) {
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
    // Snapshot and clear under the lock, so bits set while binding runs survive for the next pass
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserMessageItemViewModel item = viewModel;
    View.OnClickListener profileClickListener;
    View.OnLongClickListener longClickListener;
    View.OnClickListener imageClickListener;
    long timestamp;
    int timeTextVisibility;
    MessageExtra messageExtra;
    long messageExtraTime;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Listeners depend only on the item itself, so they are read on 0x8 or 0x10; a null item
      // yields null listeners, which removes the old ones.
      if ((dirtyFlags & 0x18L) != 0 && item != null) {
        longClickListener = item.longClickListener;
        profileClickListener = item.profileClickListener;
        imageClickListener = item.imageClickListener;
      } else {
        imageClickListener = null;
        profileClickListener = null;
        longClickListener = null;
      }
      // Example: only the timestamp fired, so dirty is 0x1; this block and the session time update
      // run, while the 0x1a and 0x1c blocks miss and those views keep their values.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableLong itemTimestamp;
        if (item != null) {
          itemTimestamp = item.timestamp;
        } else {
          itemTimestamp = null;
        }
        // Points registration slot 0 at the current item's timestamp, so its later changes reach
        // onFieldChange with id 0.
        updateRegistration(0, itemTimestamp);
        if (itemTimestamp != null) {
          timestamp = itemTimestamp.get();
        } else {
          timestamp = 0;
        }
      } else {
        timestamp = 0;
      }
      long selectModeFlags = dirtyFlags & 0x1aL;
      if (selectModeFlags != 0) {
        ObservableBoolean itemSelectMode;
        if (item != null) {
          itemSelectMode = item.getSelectMode();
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
        // The chat time shows only in select mode; otherwise INVISIBLE hides it but keeps its
        // space in the layout.
        timeTextVisibility = selectMode ? View.VISIBLE : View.INVISIBLE;
      } else {
        timeTextVisibility = 0;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField<MessageExtra> itemMessageExtra;
        if (item != null) {
          itemMessageExtra = item.messageExtra;
        } else {
          itemMessageExtra = null;
        }
        updateRegistration(2, itemMessageExtra);
        if (itemMessageExtra != null) {
          messageExtra = itemMessageExtra.get();
        } else {
          messageExtra = null;
        }
        messageExtraTime = messageExtra != null ? messageExtra.getTime() : 0;
      } else {
        messageExtraTime = 0;
        messageExtra = null;
      }
    } else {
      timestamp = 0;
      messageExtraTime = 0;
      messageExtra = null;
      imageClickListener = null;
      profileClickListener = null;
      timeTextVisibility = 0;
      longClickListener = null;
    }
    // Image, avatar and chat time all derive from the same extra, so they are refreshed together;
    // a missing extra passes null and time 0.
    if ((dirtyFlags & 0x1cL) != 0) {
      MessageBinders.formatChatTime(this.timeText, messageExtraTime);
      ImageBinding.loadMessageImage(this.imageView, messageExtra);
      ImageBinding.loadAvatar(this.avatarView, messageExtra);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.timeText.setVisibility(timeTextVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.imageView.setOnClickListener(imageClickListener);
      this.imageView.setOnLongClickListener(longClickListener);
      this.avatarView.setOnClickListener(profileClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      MessageBinders.formatSessionTime(this.sessionTimeText, timestamp);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * flag mapping
   * flag 0 (0x1L): item.timestamp
   * flag 1 (0x2L): item.selectMode
   * flag 2 (0x4L): item.messageExtra
   * flag 3 (0x8L): item
   * flag 4 (0x10L): null
   * flag 5 (0x20L): item.selectMode ? 0 : INVISIBLE
   * flag 6 (0x40L): item.selectMode ? 0 : INVISIBLE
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
