/*
 * Binds one received video message row to a UserMessageItemViewModel: it sets the session time, the
 * chat time, the video cover thumbnail and the sender avatar, and puts the click and long-click
 * listeners on the video frame and the avatar. Changes reach the row as bits in mDirtyFlags, set
 * by setItem, by the observable callbacks or by invalidateAll. executeBindings consumes the bits
 * and touches only the views tied to them. The slot order is timestamp 0, select mode 1 and
 * message extra 2, and bit 0x1, 0x2 or 0x4 matches each slot.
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

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.ImageBindingAdapter;
import app.message.binding.MessageBinders;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;

public class MessageUserAdapterItemVideoReceiveBindingImpl extends MessageUserAdapterItemVideoReceiveBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  public final TextView timeText;

  public MessageUserAdapterItemVideoReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects six views into indices 0 to 5 of the array cast by the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MessageUserAdapterItemVideoReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Three observable slots; array slots 2, 3 and 1 are passed to the base class, and only the
    // ConstraintLayout, thumbnail and time text stay in this class.
    super(bindingComponent, root, 3
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[1]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.thumbImage = (ImageView) bindings[4];
    this.thumbImage.setTag(null);
    this.timeText = (TextView) bindings[5];
    this.timeText.setTag(null);
    this.avatarView.setTag(null);
    this.videoFrame.setTag(null);
    this.sessionTimeText.setTag(null);
    setRootTag(root);
    // The first full bind is requested here with bit 0x10, after the field initializer has set its
    // start value.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than item is rejected with false.
    if (BR.item == variableId) {
      setItem((UserMessageItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable UserMessageItemViewModel Item) {
    // Stores the item before marking 0x8, so a bind triggered by requestRebind already sees the
    // new item.
    this.viewModel = Item;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot; the casts hold only while slots keep the types registered
    // in executeBindings.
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
    // Changes other than BR._all are ignored and reported as not handled.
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
    // The shared field is read and zeroed in one locked step; bits raised later trigger another
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserMessageItemViewModel item = viewModel;
    View.OnClickListener videoClickListener;
    View.OnLongClickListener longClickListener;
    View.OnClickListener profileClickListener;
    long timestamp;
    int timeTextVisibility;
    MessageExtra messageExtra;
    long messageExtraTime;

    // If no bit in 0x1f is set, the locals get defaults and none of the view updates below run.
    if ((dirtyFlags & 0x1fL) != 0) {
      // The video frame's click and long-click and the avatar's click are taken from the item only
      // when the item changed or all was invalidated.
      if ((dirtyFlags & 0x18L) != 0 && item != null) {
        longClickListener = item.longClickListener;
        videoClickListener = item.videoClickListener;
        profileClickListener = item.profileClickListener;
      } else {
        profileClickListener = null;
        videoClickListener = null;
        longClickListener = null;
      }
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableLong itemTimestamp;
        if (item != null) {
          itemTimestamp = item.timestamp;
        } else {
          itemTimestamp = null;
        }
        // Registering null for a missing item leaves slot 0 with nothing to listen to, and the
        // timestamp falls back to 0.
        updateRegistration(0, itemTimestamp);
        if (itemTimestamp != null) {
          timestamp = itemTimestamp.get();
        } else {
          timestamp = 0;
        }
      } else {
        timestamp = 0;
      }
      // Example: select mode toggles on, so dirty is 0x2 and the 0x1a mask hits; selectMode is
      // true, so the time text becomes VISIBLE and nothing else is rebound.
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
        // The extra feeds the cover, the avatar and the chat time; a null extra gives time 0.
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
      profileClickListener = null;
      videoClickListener = null;
      timeTextVisibility = 0;
      longClickListener = null;
    }
    // The cover, chat time and avatar depend on the extra, the item or a full invalidation, so
    // they share the 0x1c guard.
    if ((dirtyFlags & 0x1cL) != 0) {
      ImageBindingAdapter.bindVideoCover(this.thumbImage, messageExtra);
      MessageBinders.formatChatTime(this.timeText, messageExtraTime);
      ImageBinding.loadAvatar(this.avatarView, messageExtra);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.timeText.setVisibility(timeTextVisibility);
    }
    // Listeners are reassigned even when null, which removes any listener left from the row's
    // previous item.
    if ((dirtyFlags & 0x18L) != 0) {
      this.avatarView.setOnClickListener(profileClickListener);
      this.videoFrame.setOnClickListener(videoClickListener);
      this.videoFrame.setOnLongClickListener(longClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      MessageBinders.formatSessionTime(this.sessionTimeText, timestamp);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * flag mapping
   * flag 0 (0x1L): timestamp
   * flag 1 (0x2L): selectMode
   * flag 2 (0x4L): messageExtra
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
